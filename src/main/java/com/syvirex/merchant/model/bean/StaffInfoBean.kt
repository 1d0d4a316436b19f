package com.syvirex.merchant.model.bean

/**
 * 功能描述  收银员信息
 */
class StaffInfoBean {
    /**
     * 姓名
     */
    var name: String? = null
    /**
     * 手机号
     */
    var phoneNum: String? = null
    /**
     * 用户ID
     */
    var userId: String? = null
}
