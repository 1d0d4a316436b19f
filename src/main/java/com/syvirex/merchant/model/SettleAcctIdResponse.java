/*
 * Holds one settleAcctId string, given to the constructor and publicly writable.
 */
package com.syvirex.merchant.model;

public class SettleAcctIdResponse {
    public String settleAcctId;

    public SettleAcctIdResponse(String settleAcctId) {
        this.settleAcctId = settleAcctId;
    }
}
