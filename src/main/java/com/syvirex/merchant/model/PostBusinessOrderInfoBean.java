/*
 * Holds four order statistics, all as Strings behind getters and setters.
 */
package com.syvirex.merchant.model;

public class PostBusinessOrderInfoBean {
    private String totalMoney;
    private String dealNum;
    private String fansNum;
    private String realMoney;

    /**
     * Counts arrive as text too, so summing or comparing them needs Integer.parseInt, which throws
     * NumberFormatException on a blank or non-numeric value.
     */
    public String getDealNum() {
        return dealNum;
    }

    public void setDealNum(String dealNum) {
        this.dealNum = dealNum;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getFansNum() {
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public String getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(String realMoney) {
        this.realMoney = realMoney;
    }
}
