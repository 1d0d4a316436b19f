/*
 * Holds a public bank account's registration details; saType is an Integer here, whereas the
 * personal account response keeps it as a String.
 */
package com.syvirex.merchant.model;

import java.io.Serializable;

public class GetRegisterPublicBankInfoResponse implements Serializable {
    public String bankCode;// 大额行号
    public String bankName;//	string        收款账号开户银行
    public String saBankAcctNo;//原账号
    // 银行账户状态(0：待审核，1：审核成功，2：审核拒绝)
    public Integer accountStatus;
    public Integer saType;//个人或公司账户(1：个人，2：公司)
}
