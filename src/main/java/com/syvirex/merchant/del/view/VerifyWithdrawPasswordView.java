package com.syvirex.merchant.del.view;

/**
 * Callbacks of VerifyWithdrawPasswordPresenter to VerifyWithdrawalPasswordActivity
 */
public interface VerifyWithdrawPasswordView {
    void checkSuccess();
    void error(String msg);
}
