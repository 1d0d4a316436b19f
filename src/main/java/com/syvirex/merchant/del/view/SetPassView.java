/*
 * Declares callbacks only: progress show and hide, a UserBean on success, and a message on
 * failure.
 */
package com.syvirex.merchant.del.view;

import com.syvirex.merchant.model.pojo.UserBean;

/**
 * Callbacks of SetPasswordPresenter to SetPasswordActivity
 */
public interface SetPassView {
    void showProgress(String msg);
    void hideProgress();
    void setPassSuccess(UserBean userBean);
    void setPassFail(String msg);
}
