/*
 * Holds four public string fields for one request, each filled by the single constructor in
 * parameter order and left writable afterwards.
 */
package com.syvirex.merchant.model;

public class PrivateRequest {
    public String contactMobileNumber;
    public String msgCode;
    public String saBankAcctNo;
    public String saType;

    public PrivateRequest(String contactMobileNumber, String msgCode, String saBankAcctNo, String saType) {
        this.contactMobileNumber = contactMobileNumber;
        this.msgCode = msgCode;
        this.saBankAcctNo = saBankAcctNo;
        this.saType = saType;
    }
}
