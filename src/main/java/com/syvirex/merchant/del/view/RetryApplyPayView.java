package com.syvirex.merchant.del.view;

/**
 * Callbacks of RetryApplyPayPresenter to NewRemitActivity
 */
public interface RetryApplyPayView {
    void showProgress(String msg);
    void hideProgress();
    void retryApplyPaySuccess();
    void getCodeFail(String msg);
}
