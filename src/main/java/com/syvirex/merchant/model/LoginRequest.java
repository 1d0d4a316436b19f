/*
 * Carries account, password and an optional registerId for login.
 */
package com.syvirex.merchant.model;

public class LoginRequest {
    public String businessAccount;//	string	管理号，业务后台注册时候填的
    public String businessPassword;//string	密码
    public String registerId;

    /**
     * Leaves registerId null; the three-argument form sets it from regId.
     */
    public LoginRequest(String businessAccount, String businessPassword) {
        this.businessAccount = businessAccount;
        this.businessPassword = businessPassword;
    }

    public LoginRequest(String businessAccount, String businessPassword, String regId) {
        this.businessAccount = businessAccount;
        this.businessPassword = businessPassword;
        this.registerId = regId;
    }
}
