/*
 * Declares callbacks only: progress show and hide, a UserBean on login success, and two message
 * failures, loginFail and getCodeFail.
 */
package com.syvirex.merchant.del.view;

import com.syvirex.merchant.model.pojo.UserBean;

/**
 * Callbacks of LoginRegistPresenter to LoginActivity
 */
public interface LoginView {
    void showProgress(String msg);
    void hideProgress();
    void loginSuccess(UserBean userBean);
    void loginFail(String msg);
    void getCodeFail(String msg);
}
