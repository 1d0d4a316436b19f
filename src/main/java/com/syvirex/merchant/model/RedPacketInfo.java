/*
 * One red-packet application: apply time, amount and review status, all strings exposed through
 * getters.
 */
package com.syvirex.merchant.model;

/**
 * 红包申请记录
 */
public class RedPacketInfo {
    private String applyTime; //申请时间
    private String applyMoney; //申请金额
    private String status; //审核中/已到账/已驳回

    public String getApplyTime() {
        return applyTime;
    }

    public String getApplyMoney() {
        return applyMoney;
    }

    public String getStatus() {
        return status;
    }
}
