/*
 * Carries one home-page reminder: its id and title, plus int flags for deletability, redirect type
 * and account-opening success, read through getters only.
 */
package com.syvirex.merchant.model;

/**
 * 首页提醒消息
 */
public class GetBusinessAlterMsgHomePageResponse {
    private String id; //消息ID
    private String msgTitle; //消息标题
    private int whetherDelete; //1：可删除
    private int msgRedirectCode; //跳转类型
    private int isOpenAccountSuccess; //1：开户成功

    public String getId() {
        return id;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public int getWhetherDelete() {
        return whetherDelete;
    }

    public int getMsgRedirectCode() {
        return msgRedirectCode;
    }

    public int getIsOpenAccountSuccess() {
        return isOpenAccountSuccess;
    }
}
