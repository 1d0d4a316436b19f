/*
 * Declares callbacks only, with no progress pair: a bank list, public-card data and a business
 * type arrive as parsed models, and errors arrive as a message string.
 */
package com.syvirex.merchant.del.view;

import com.syvirex.merchant.model.AddWithdrawCardPublicData;
import com.syvirex.merchant.model.BusinessType;
import com.syvirex.merchant.model.GetBankListByBankNameResponse;
import java.util.List;

/**
 * Callbacks of AddWithdrawDepositPresenter to AddWithdrawDepositActivity
 */
public interface AddWithdrawDepositView {
    void getBankList(List<GetBankListByBankNameResponse> getBankListByBankNameResponses);
    void addCardPublic(AddWithdrawCardPublicData addWithdrawCardPublicData);
    void setErrorCode(String msg);
    void businessType(BusinessType businessType);
}
