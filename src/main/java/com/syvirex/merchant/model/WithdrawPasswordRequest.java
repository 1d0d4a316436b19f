/*
 * Carries a password with its confirmation; nothing here checks that the two match.
 */
package com.syvirex.merchant.model;

public class WithdrawPasswordRequest {
    public String password;
    public String confirmPassword;

    public WithdrawPasswordRequest(String password, String confirmPassword) {
        this.password = password;
        this.confirmPassword = confirmPassword;
    }
}
