/*
 * Bundles the merchant account, password and registerId for registration, all set once through the
 * constructor in that order.
 */
package com.syvirex.merchant.model;

public class RegisterRequest {
    public String businessAccount; //商家手机号
    public String businessPassword; //登录密码
    public String registerId;

    public RegisterRequest(String businessAccount, String businessPassword, String registerId) {
        this.businessAccount = businessAccount;
        this.businessPassword = businessPassword;
        this.registerId = registerId;
    }
}
