/*
 * Declares callbacks only: card details on success, a no-argument onDelSuccess, and one shared
 * failure message.
 */
package com.syvirex.merchant.del.view;

import com.syvirex.merchant.model.WithdrawCardDetails;

/**
 * Callbacks of ShroffAccountDepositPresenter to ShroffAccountNumberActivity
 */
public interface ShroffAccountDepositView {
    void onDetailSuccess(WithdrawCardDetails withdrawCardDetails);
    void onDelSuccess();
    void onFail(String msg);
}
