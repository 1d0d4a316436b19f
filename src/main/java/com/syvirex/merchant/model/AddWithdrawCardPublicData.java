/*
 * Serializable public-account card data with public fields only. payAmount is a primitive double
 * that defaults to 0, while payMoney is a Number that can be null.
 */
package com.syvirex.merchant.model;

import java.io.Serializable;

public class AddWithdrawCardPublicData implements Serializable {

    public String bankAcctNo;
    public String bankName;

    public String deadline;
    public String destAcctName;
    public String destAcctNo;
    public String msgId;
    public String payeeAccount;
    public String payeeAccountName;
    public String publicAccount;
    public String myBankNo;
    public double payAmount;
    public Number payMoney;


}
