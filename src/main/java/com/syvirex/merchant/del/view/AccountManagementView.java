/*
 * Declares callbacks only: progress show and hide, a failure message, and successes delivering
 * either parsed business info or a message string.
 */
package com.syvirex.merchant.del.view;

import com.syvirex.merchant.model.GetBusinessInfoResponse;

/**
 * Callbacks of AccountManagementPresenter to StoreAdministratorActivity, CompileAccountActivity
 */
public interface AccountManagementView {
    void showProgress(String msg);
    void hideProgress();
    void getAccountManagementSuccess(GetBusinessInfoResponse getBusinessInfoResponse);
    void getCodeFail(String msg);
    void savaBusinessActivitySuccess(String msg);
}
