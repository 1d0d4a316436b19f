/*
 * Describes a withdrawal bank card as a mutable bean with one getter and one setter per field,
 * every field starting null or zero until set.
 */
package com.syvirex.merchant.model;

public class WithdrawCardDetails {
    private String bankAcctNo;
    /**
     * The only int field, so it reads 0 rather than null when never set.
     */
    private int bankAcctType;
    private String bankName;
    private String lpidName;
    private String saName;
    /**
     * Kept as a String, not a number, so callers compare it as text.
     */
    private String status;

    public String getBankAcctNo() {
        return bankAcctNo;
    }

    public void setBankAcctNo(String bankAcctNo) {
        this.bankAcctNo = bankAcctNo;
    }

    public int getBankAcctType() {
        return bankAcctType;
    }

    public void setBankAcctType(int bankAcctType) {
        this.bankAcctType = bankAcctType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getLpidName() {
        return lpidName;
    }

    public void setLpidName(String lpidName) {
        this.lpidName = lpidName;
    }

    public String getSaName() {
        return saName;
    }

    public void setSaName(String saName) {
        this.saName = saName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
