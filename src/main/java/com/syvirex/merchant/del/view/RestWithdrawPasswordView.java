/*
 * Declares callbacks only, with no progress pair: phone info wrapped in ResponseData, and
 * checkMessage with its error message. It also has two mobile-number message callbacks, one shared
 * onError, closeRefresh and alert message data.
 */
package com.syvirex.merchant.del.view;

import com.syvirex.merchant.model.BusinessAddCardInfo;
import com.syvirex.merchant.model.BusinessAlertMsgInfo;
import com.syvirex.merchant.model.ResponseData;

/**
 * Callbacks of RestWithdrawPasswordPresenter to VerificationCodeActivity, RestWithdrawPasswordMessageActivity
 */
public interface RestWithdrawPasswordView {
    void onPhoneSuccess(ResponseData<BusinessAddCardInfo> responseData);
    void checkMessage();
    void checkMessageError(String msg);
    /**
     * Login-number result as a string; its failure goes to the shared onError, while the
     * legal-person number has its own error callback.
     */
    void ongetLoginMobileNumberSuucces(String msg);
    void onError(String msg);
    void ongetLegalPersonMobileNumberSuucces(String msg);
    void ongetLegalPersonMobileNumberError(String msg);
    void closeRefresh();
    void onDataSuccess(BusinessAlertMsgInfo businessAlertMsgInfo);
}
