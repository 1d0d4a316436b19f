/*
 * Holds a personal bank account's registration details; accountStatus is an Integer, so it can be
 * null and must be checked before unboxing.
 */
package com.syvirex.merchant.model;

import java.io.Serializable;

public class GetRegisterPersonalBankInfoResponse implements Serializable {
    public String saType;// string	个人银行账户类型
    public String contactMobileNumber;// 联系人手机号
    public Integer accountStatus;// 银行账户状态(0：待审核，1：审核成功，2：审核拒绝)
    public String saBankAcctNo;// 个人银行账号(银行账户)
    public String msgCode;// 短信验证码
}
