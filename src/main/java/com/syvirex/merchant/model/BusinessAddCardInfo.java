/*
 * Holds the legal person's name, the phone number bound to the card, the account name and the
 * account type. Each is a private string behind a plain getter and setter pair with no validation.
 */
package com.syvirex.merchant.model;

public class BusinessAddCardInfo {
    private String lpidName;//法人名字
    private String phoneNum;//绑定银行卡的手机号
    private String saName; //开户名
    /**
     * A String here, while BankMsgCodeRequest holds saType as an int.
     */
    private String saType; //开户类型

    public String getLpidName() {
        return lpidName;
    }

    public void setLpidName(String lpidName) {
        this.lpidName = lpidName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getSaName() {
        return saName;
    }

    public void setSaName(String saName) {
        this.saName = saName;
    }

    public String getSaType() {
        return saType;
    }

    public void setSaType(String saType) {
        this.saType = saType;
    }
}
