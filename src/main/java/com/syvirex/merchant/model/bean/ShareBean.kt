package com.syvirex.merchant.model.bean

/**
 * 功能描述  分享海报
 */
class ShareBean {
    /**
     * 海报图片地址
     */
    var posterUrl: String? = null
    /**
     * 分享文案
     */
    var copyContent: String? = null
    /**
     * 用户端二维码图片地址
     */
    var qrcodeUrlToUser: String? = null
}
