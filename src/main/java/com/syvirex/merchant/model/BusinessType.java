/*
 * Company name, business type code and legal person name behind getter and setter pairs.
 * businessType is a primitive int, so an unset value reads as 0 rather than null, unlike the
 * Integer in CommerceDataRequest.
 */
package com.syvirex.merchant.model;

public class BusinessType {
    private String blCompanyName;
    private int businessType;
    private String lpidName;

    public String getBlCompanyName() {
        return blCompanyName;
    }

    public void setBlCompanyName(String blCompanyName) {
        this.blCompanyName = blCompanyName;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public String getLpidName() {
        return lpidName;
    }

    public void setLpidName(String lpidName) {
        this.lpidName = lpidName;
    }
}
