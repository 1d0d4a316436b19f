/*
 * Serializable request for adding a public bank account. Account number, bank type, bank name and
 * bank code are all kept as strings, the numeric-looking type and code included, and all are set
 * in the constructor.
 */
package com.syvirex.merchant.model;

import java.io.Serializable;

public class AddWithdrawCardPublicRequest implements Serializable {


    /**
     * bankAcctNo : 22222222222222222
     * bankType : 1
     * bankName : 中国银行
     * bankCode : 111
     */


    public String bankAcctNo;
    public String bankType;
    public String bankName;
    public String bankCode;

    public AddWithdrawCardPublicRequest(String bankAcctNo, String bankType, String bankName, String bankCode) {
        this.bankAcctNo = bankAcctNo;
        this.bankType = bankType;
        this.bankName = bankName;
        this.bankCode = bankCode;
    }
}
