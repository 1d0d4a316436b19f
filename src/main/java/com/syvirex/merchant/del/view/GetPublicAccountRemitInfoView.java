/*
 * Declares callbacks only: progress show and hide, a failure message, the parsed remit info, and a
 * no-argument confirmRemitSuccess.
 */
package com.syvirex.merchant.del.view;

import com.syvirex.merchant.model.GetPublicAccountRemitInfoResponse;

/**
 * Callbacks of GetPublicAccountRemitInfoPresenter to PaymentVerificationActivity
 */
public interface GetPublicAccountRemitInfoView {
    void getPublicAccountRemitInfoSuccess(GetPublicAccountRemitInfoResponse getPublicAccountRemitInfoResponse);
    void getCodeFail(String msg);
    void showProgress(String msg);
    void confirmRemitSuccess();
    void hideProgress();
}
