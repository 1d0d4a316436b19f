/*
 * Request for adding a personal withdrawal card. It carries account number, account type, bank
 * name and SMS code, all strings set in the constructor.
 */
package com.syvirex.merchant.model;

import java.io.Serializable;

public class AddWithdrawCardPersonalRequest implements Serializable {


    public String bankAcctNo;
    public String bankAcctType;
    public String bankName;
    public String smsCode;

    public AddWithdrawCardPersonalRequest(String bankAcctNo, String bankAcctType, String bankName, String smsCode) {
        this.bankAcctNo = bankAcctNo;
        this.bankAcctType = bankAcctType;
        this.bankName = bankName;
        this.smsCode = smsCode;
    }
}
