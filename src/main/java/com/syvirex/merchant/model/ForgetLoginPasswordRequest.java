/*
 * Carries a password and its confirmation; nothing here checks that they match.
 */
package com.syvirex.merchant.model;

/**
 * 修改登录密码
 */
public class ForgetLoginPasswordRequest {
    public String confirmPassword;//确认密码
    public String nowPassword;//密码

    /**
     * The confirmation comes first, then the password; swapped arguments still compile.
     */
    public ForgetLoginPasswordRequest(String confirmPassword, String nowPassword) {
        this.confirmPassword = confirmPassword;
        this.nowPassword = nowPassword;
    }
}
