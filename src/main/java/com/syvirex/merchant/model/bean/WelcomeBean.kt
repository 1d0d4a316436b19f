/*
 * img starts at 0, which is not a valid Android resource id, until it is set.
 */
package com.syvirex.merchant.model.bean

/**
 * 引导页的一页：标题、描述和图片资源id
 */
class WelcomeBean {
    var title: String? = null
    var description: String? = null
    var img: Int = 0
}
