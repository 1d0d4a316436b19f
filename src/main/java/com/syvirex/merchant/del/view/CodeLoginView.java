/*
 * Declares callbacks only: progress show and hide, a UserBean on login success, and separate
 * message failures for login and code.
 */
package com.syvirex.merchant.del.view;

import com.syvirex.merchant.model.pojo.UserBean;

/**
 * Callbacks of CodeLoginPresenter to CodeLoginActivity
 */
public interface CodeLoginView {
    void showProgress(String msg);
    void hideProgress();
    void codeloginSuccess(UserBean userBean);
    void loginFail(String msg);
    void getCodeSuccess();
    void getCodeFail(String msg);
}
