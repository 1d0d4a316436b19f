package com.syvirex.merchant.del.view;

/**
 * Callbacks of AmendPasswordPresenter, SetWithdrawPasswordPresenter to ActivityAmendPassWord, SetWithdrawPasswordActivity
 */
public interface SetWithdrawPasswordView {
    void success(String msg);
    void error(String msg);
    void checkSuccess();
    void goSetPassword();
}
