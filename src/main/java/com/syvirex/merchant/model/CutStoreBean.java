/*
 * Holds one store entry for the store-switching screen: account, principal, name and status code,
 * each read and written through plain accessors.
 */
package com.syvirex.merchant.model;

/**
 * 商家切换model
 */
public class CutStoreBean {
    private String account;
    //商家负责人
    private String businessPrincipal;
    //商家名称
    private String businessName;
    //   *商家状态（0：暂停营业，1：营业中，2：异常，3：审核中，4：审核失败，5：锁定，6：下线）
    private int businessStatus;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getBusinessPrincipal() {
        return businessPrincipal;
    }

    public void setBusinessPrincipal(String businessPrincipal) {
        this.businessPrincipal = businessPrincipal;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    /**
     * An int, so a status that was never set reads as 0, the same value as a real status code
     * rather than an absent one.
     */
    public int getBusinessStatus() {
        return businessStatus;
    }

    public void setBusinessStatus(int businessStatus) {
        this.businessStatus = businessStatus;
    }
}
