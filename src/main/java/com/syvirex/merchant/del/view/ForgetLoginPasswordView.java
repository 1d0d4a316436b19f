/*
 * Declares callbacks only: progress show and hide, a no-argument success, a failure message, and a
 * message for geBusinessMessageCodeByIdSuccess.
 */
package com.syvirex.merchant.del.view;

/**
 * Callbacks of ForgetLoginPasswordPresenter to ForgetloginPasswordActivity
 */
public interface ForgetLoginPasswordView {
    void showProgress(String msg);
    void hideProgress();
    void forgetLoginPasswordSuccess();
    void getCodeFail(String msg);
    void geBusinessMessageCodeByIdSuccess(String msg);
}
