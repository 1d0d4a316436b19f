package com.syvirex.merchant.model;

import java.io.Serializable;

/**
 * Registration review result; each item has a value, an Integer state and a reason.
 */
public class GetRegisterBusinessInfoResponse implements Serializable {

    public String blCompanyAddress;//	string	营业执照公司地址
    public Integer blCompanyAddressState;//	营业执照公司地址审核状态(0：待审核，1：审核成功，2：审核失败)
    public String blCompanyAddressRefuteReason;// 营业执照公司地址驳回原因
    public String blCompanyName;//	string	营业执照公司名称
    public Integer blCompanyNameState;//		营业执照公司名称审核状态(0：待审核，1：审核成功，2：审核失败)
    public String blCompanyNameRefuteReason;//		营业执照公司名称驳回原因
    public String blCopy;//	营业执照复印件URL
    public Integer blCopyState;//	营业执照复印件审核状态(0：待审核，1：审核成功，2：审核失败)
    public String blCopyRefuteReason;//		营业执照复印件驳回原因
    public String blNumber;//		string	营业执照号码
    public Integer blNumberState;//营业执照号码审核状态(0：待审核，1：审核成功，2：审核失败)
    public String blNumberRefuteReason;//	营业执照号码驳回原因
    public String blValidTime;//	string	营业执照有效期
    public Integer blValidTimeState;//营业执照有效期审核状态(0：待审核，1：审核成功，2：审核失败)
    public String blValidTimeRefuteReason;//		营业执照有效期驳回原因
    /**
     * Store status here uses 0 to 2, a different scale from the 0 to 6 list status.
     */
    public Integer businessStatus;//	商家状态(0：未审核，1：已审核，2：审核失败)
    public Integer businessType;//	商家类型
    public String contactEmailRefuteReason;//	string	商家联系邮箱驳回原因
    public Integer contactEmailState;//商家联系邮箱审核状态(0：待审核，1：审核成功，2：审核失败)
    public String email;//商家联系邮箱
    public String legalPersonMobileNumber;//	商家法人电话号码
    public String legalPersonMobileNumberRefuteReason;//	商家法人电话号码驳回原因
    public Integer legalPersonMobileNumberState;//	商家法人电话号码审核状态(0：待审核，1：审核成功，2：审核失败)
    public String lpidCopy;//	法人身份证复印件URL
    public String lpidCopyRefuteReason;//	法人身份证复印件驳回原因
    public Integer lpidCopyState;//	法人身份证复印件审核状态(0：待审核，1：审核成功，2：审核失败)
    public String lpidName;//	法人身份证姓名
    public String lpidNameRefuteReason;//	法人身份证姓名 驳回原因
    public Integer lpidNameState;//	法人身份证姓名 审核状态(0：待审核，1：审核成功，2：审核失败)
    public String lpidNational;//	法人身份证国籍
    public String lpidNumber;//	法人身份证号码
    public String lpidNumberRefuteReason;//	法人身份证号码驳回原因
    public Integer lpidNumberState;//		法人身份证号码审核状态(0：待审核，1：审核成功，2：审核失败)
    public String lpidValidTime;//	法人身份证有效期
    public String lpidValidTimeRefuteReason;//	法人身份证有效期驳回原因
    public Integer lpidValidTimeState;//	法人身份证有效期审核状态(0：待审核，1：审核成功，2：审核失败)
    public String ocCopy;//	组织机构代码证复印件URL
    public String ocCopyRefuteReason;//	组织机构代码证复印件驳回原因
    public Integer ocCopyState;//组织机构代码证复印件审核状态(0：待审核，1：审核成功，2：审核失败)
    public String ocNumber;//组织机构代码证号码
    public String ocNumberRefuteReason;//	组织机构代码证号码驳回原因
    public Integer ocNumberState;// 组织机构代码证号码审核状态(0：待审核，1：审核成功，2：审核失败)
    public String ocValidTime;//	组织机构代码证有效期
    public String ocValidTimeRefuteReason;//组织机构代码证有效期驳回原因
    /**
     * This item calls state 2 a refusal rather than a failure; the number is the same.
     */
    public Integer ocValidTimeState;//组织机构代码证有效期审核状态(0：待审核，1：审核成功，2：审核拒绝)
    public String shortNameRefuteReason;//	string	公司简称驳回原因
    public Integer shortNameState;//公司简称审核状态(0：待审核，1：审核成功，2：审核失败)
    public String trcCopy;//	税务登记证复印件URL
    public String trcCopyRefuteReason;//	税务登记证复印件驳回原因
    public Integer trcCopyState;//	税务登记证复印件审核状态(0：待审核，1：审核成功，2：审核失败)
    public String trcNumber;//	税务登记证号码
    /**
     * Unlike the neighbouring pairs, the state is a String.
     */
    public String trcNumberRefuteReason;//	税务登记证号码驳回原因
    public String trcNumberState;//	税务登记证号码审核状态(0：待审核，1：审核成功，2：审核失败)
}
