/*
 * Pairs a phone number with a code; note the constructor takes the code first.
 */
package com.syvirex.merchant.model;

public class RegistCodeRequest {
    public String phoneNum;
    public String code;

    public RegistCodeRequest(String code, String phoneNum) {
        this.code = code;
        this.phoneNum = phoneNum;
    }
}
