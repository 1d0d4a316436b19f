/*
 * Login request made of business account, SMS code and registerId, set once in the constructor.
 */
package com.syvirex.merchant.model;

public class CodeLoginRequest {


    public String businessAccount;
    public String msgCode;
    public String registerId;


    public CodeLoginRequest(String businessAccount, String msgCode, String registerId) {
        this.businessAccount = businessAccount;
        this.msgCode = msgCode;
        this.registerId = registerId;
    }
}
