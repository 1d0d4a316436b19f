/*
 * Describes one entry in a business list: identifiers, principal and contact phone, avatar URL, a
 * status code and a flag for the current selection, all behind getters and setters.
 */
package com.syvirex.merchant.model;

public class GetBusinessListBean {
    /**
     * A String here, while GetBusinessInfoByIdResponse keeps businessId as an int, so converting
     * between them needs parsing.
     */
    private String businessId;
    private String businessName;
    private String businessCode;
    private String businessPrincipal;
    private String principalPhone;
    private String headUrl;
    //*商家状态（0：暂停营业，1：营业中，2：异常，3：审核中，4：审核失败，5：锁定，6：下线）
    private int businessStatus;
    //是否是当前选择商家，0非当前，1是当前
    private int isUsing;

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getBusinessPrincipal() {
        return businessPrincipal;
    }

    public void setBusinessPrincipal(String businessPrincipal) {
        this.businessPrincipal = businessPrincipal;
    }

    public String getPrincipalPhone() {
        return principalPhone;
    }

    public void setPrincipalPhone(String principalPhone) {
        this.principalPhone = principalPhone;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    /**
     * Unset reads as 0, which is also a valid status code, so absence cannot be told apart.
     */
    public int getBusinessStatus() {
        return businessStatus;
    }

    public void setBusinessStatus(int businessStatus) {
        this.businessStatus = businessStatus;
    }

    /**
     * An int flag, not a boolean; test it against 1, and note that an unset value reads as 0.
     */
    public int getIsUsing() {
        return isUsing;
    }

    public void setIsUsing(int isUsing) {
        this.isUsing = isUsing;
    }
}
