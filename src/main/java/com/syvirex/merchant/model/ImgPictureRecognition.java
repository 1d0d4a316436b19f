/*
 * Holds the bl number, company name and address, expiration date and a business type code, each
 * behind a getter and setter.
 */
package com.syvirex.merchant.model;

public class ImgPictureRecognition {
    private String blNumber;
    private String blCompanyAddress;
    private String blCompanyName;
    /**
     * Kept as a String; nothing here parses the date or checks its format.
     */
    private String expirationDate;
    private Integer businessType;//1是机构，2是企业

    public String getBlNumber() {
        return blNumber;
    }

    public void setBlNumber(String blNumber) {
        this.blNumber = blNumber;
    }

    public String getBlCompanyAddress() {
        return blCompanyAddress;
    }

    public void setBlCompanyAddress(String blCompanyAddress) {
        this.blCompanyAddress = blCompanyAddress;
    }

    public String getBlCompanyName() {
        return blCompanyName;
    }

    public void setBlCompanyName(String blCompanyName) {
        this.blCompanyName = blCompanyName;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    /**
     * Returns an Integer that may be null; assigning it to an int throws NullPointerException.
     */
    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }
}
