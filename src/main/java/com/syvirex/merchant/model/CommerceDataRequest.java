/*
 * Request body for submitting company qualification data. It holds business licence, legal person
 * ID, organization code and tax registration details, each as a number with a copy address and,
 * where declared, a validity period. It also carries company address, email, legal person mobile
 * number and a business type.
 */
package com.syvirex.merchant.model;

public class CommerceDataRequest {

    public String blCompanyAddress;//公司注册地址
    public String blCompanyName; //企业名称
    public String blCopy;//营业执照复印件地址
    public String blNumber;   //统一社会信用代码
    public String blValidTime;//营业执照有效期
    public String email;//邮箱
    public String legalPersonMobileNumber; //法人手机号

    public String lpidCopy;   //法人身份证地址
    public String lpidNational;//适用的业务当地国家地址
    public String lpidNumber;//法人身份证号
    public String lpidValidTime;     //法人身份证有效期

    public String ocCopy;    //组织机构复印件地址
    public String ocNumber;//组织机构代码证
    public String ocValidTime;    //组织机构代码证有效期

    public String trcCopy;//税务复印件地址
    public String trcNumber; //税务登记证号

    public String lpidName;//法人名字
    public Integer businessType; //业务类型


    /**
     * Parameter order differs from field order: lpidName comes right after lpidCopy and before
     * lpidNational, so positional callers must follow this signature rather than the field list.
     * businessType is a nullable Integer.
     */
    public CommerceDataRequest(String blCompanyAddress, String blCompanyName, String blCopy, String blNumber, String blValidTime, String email, String legalPersonMobileNumber, String lpidCopy, String lpidName, String lpidNational, String lpidNumber, String lpidValidTime, String ocCopy, String ocNumber, String ocValidTime, String trcCopy, String trcNumber, Integer businessType) {
        this.blCompanyAddress = blCompanyAddress;
        this.blCompanyName = blCompanyName;
        this.blCopy = blCopy;
        this.blNumber = blNumber;
        this.blValidTime = blValidTime;
        this.email = email;
        this.legalPersonMobileNumber = legalPersonMobileNumber;
        this.lpidCopy = lpidCopy;
        this.lpidName = lpidName;
        this.lpidNational = lpidNational;
        this.lpidNumber = lpidNumber;
        this.lpidValidTime = lpidValidTime;
        this.ocCopy = ocCopy;
        this.ocNumber = ocNumber;
        this.ocValidTime = ocValidTime;
        this.trcCopy = trcCopy;
        this.trcNumber = trcNumber;
        this.businessType = businessType;
    }


}
