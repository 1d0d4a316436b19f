/*
 * Result of a withdrawal: destination bank, time, amount and fee, all kept as formatted strings
 * behind getters.
 */
package com.syvirex.merchant.model;

/**
 * 提现结果
 */
public class WithdrawBean {
    private String bankName; //到账银行
    private String time; //提现时间
    private String money; //提现金额
    private String serviceFee; //手续费

    public String getBankName() {
        return bankName;
    }

    public String getTime() {
        return time;
    }

    public String getMoney() {
        return money;
    }

    public String getServiceFee() {
        return serviceFee;
    }
}
