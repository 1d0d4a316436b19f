/*
 * Declares callbacks only, grouped by the data they carry. There is a progress show and hide pair,
 * and plain message strings report outcomes. ResponseData wraps registered business, public bank
 * and personal bank info, and parsed models carry bank lists, bank info and organization type.
 */
package com.syvirex.merchant.del.view;

import com.syvirex.merchant.model.BankInfoResponse;
import com.syvirex.merchant.model.GetBankListByBankNameResponse;
import com.syvirex.merchant.model.GetRegisterBusinessInfoResponse;
import com.syvirex.merchant.model.GetRegisterPersonalBankInfoResponse;
import com.syvirex.merchant.model.GetRegisterPublicBankInfoResponse;
import com.syvirex.merchant.model.OrganizationTypeBean;
import com.syvirex.merchant.model.ResponseData;
import java.util.List;

/**
 * Callbacks of EnterprisePresenter, PaymentVerificationDepositPresenter to CommercialTenantActivity, DataActivity
 */
public interface EnterpriseView {
    void showProgress(String msg);
    void hideProgress();
    void enterprisecommonalitySuccess(String msg);
    void getCodeFail(String msg);
    /**
     * Receives the same ResponseData<GetRegisterPublicBankInfoResponse> type as
     * getRegisterPublicBankInfoSuccess, so an implementation tells the two apart only by which
     * callback fired.
     */
    void getRegisterBusinessBillingInfoSuccess(ResponseData<GetRegisterPublicBankInfoResponse> responseData);
    void personagePublic(String msg);
    void getRegisterPublicBankInfoSuccess(ResponseData<GetRegisterPublicBankInfoResponse> responseData);
    void personagePrivate(String msg);
    void getRegisterPersonalBankInfoSuccess(ResponseData<GetRegisterPersonalBankInfoResponse> responseData);
    void getBankListByBankNameSuccess(List<GetBankListByBankNameResponse> getBankListByBankNameResponses);
    void imagePathSuccess(BankInfoResponse bankInfoResponse);
    void registerCommitSuccess(String msg);
    void getRegisterCommit(String msg);
    /**
     * The message-only counterpart of getRegisterCommit, kept apart from registerCommitSuccess;
     * all three carry just a string.
     */
    void getRegisterCommitError(String msg);
    void getBusinessOrganizationType(OrganizationTypeBean organizationTypeBean);
    void getRegisterBusinessInfoeSuccess(ResponseData<GetRegisterBusinessInfoResponse> responseData);
}
