/*
 * Declares callbacks only: progress show and hide, plus a success and message-failure pair for
 * getting a code and another for committing it.
 */
package com.syvirex.merchant.del.view;

/**
 * Callbacks of RegistPresenter to EnterActivity
 */
public interface RegistView {
    void getCodeSuccess();
    void getCodeFail(String msg);
    void showProgress(String msg);
    void hideProgress();
    void commitMessageCodeSuccess();
    void commitMessageCodeFail(String msg);
}
