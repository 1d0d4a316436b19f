/*
 * Serializable bound-card entry: account number, settlement account id, bank name, background
 * colour and login name.
 */
package com.syvirex.merchant.model;

import java.io.Serializable;

public class BindingBankBean implements Serializable {


    public String bankAcctNo;
    public String settleAcctId;
    public String bankName;
    public String backColor;
    public String loginName;

}
