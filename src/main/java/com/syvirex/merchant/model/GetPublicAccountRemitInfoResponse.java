/*
 * Holds the details for a transfer into a public account: bank, payee account and name, amount and
 * deadline, each behind a getter and setter.
 */
package com.syvirex.merchant.model;

public class GetPublicAccountRemitInfoResponse {
    private String bankName;//银行名称
    /**
     * The deadline is stored twice, as text here and as a number in deadlineTime; nothing in this
     * class keeps the two consistent.
     */
    private String deadline;//	打款截止时间
    private String payeeAccount;//收款账号
    private String payeeAccountName;//	收款账号名称
    private String publicAccount;//	公共账号
    private long deadlineTime;//  截止时间秒级时间戳
    /**
     * A String, so arithmetic needs parsing; BigDecimal keeps its digits exact, whereas double may
     * round.
     */
    private String payMoney;//付款金额

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getPayeeAccount() {
        return payeeAccount;
    }

    public void setPayeeAccount(String payeeAccount) {
        this.payeeAccount = payeeAccount;
    }

    public String getPayeeAccountName() {
        return payeeAccountName;
    }

    public void setPayeeAccountName(String payeeAccountName) {
        this.payeeAccountName = payeeAccountName;
    }

    public String getPublicAccount() {
        return publicAccount;
    }

    public void setPublicAccount(String publicAccount) {
        this.publicAccount = publicAccount;
    }

    /**
     * A long, so second-based values beyond 2147483647 fit without overflow.
     */
    public long getDeadlineTime() {
        return deadlineTime;
    }

    public void setDeadlineTime(long deadlineTime) {
        this.deadlineTime = deadlineTime;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }
}
