/*
 * Carries the bank details of an enterprise account as four public Strings.
 */
package com.syvirex.merchant.model;

public class EnterpriseRequest {
    public String bankName;//开户行名称
    public String saBankAcctNo;//农行卡号
    public String bankCode;//行号
    public String saType;//农行卡户名

    /**
     * Arguments follow field order; all are Strings, so a swap still compiles.
     */
    public EnterpriseRequest(String bankName, String saBankAcctNo, String bankCode, String saType) {
        this.bankName = bankName;
        this.saBankAcctNo = saBankAcctNo;
        this.bankCode = bankCode;
        this.saType = saType;
    }
}
