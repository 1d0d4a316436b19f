/*
 * Request pairing a contact mobile number and message code with a bank account number and an int
 * type, all assigned in the constructor.
 */
package com.syvirex.merchant.model;

public class BankMsgCodeRequest {

    public String contactMobileNumber;
    public String msgCode;
    public String saBankAcctNo;
    public int saType;


    public BankMsgCodeRequest(String contactMobileNumber, String msgCode, String saBankAcctNo, int saType) {
        this.contactMobileNumber = contactMobileNumber;
        this.msgCode = msgCode;
        this.saBankAcctNo = saBankAcctNo;
        this.saType = saType;
    }
}
