package com.syvirex.merchant.del.view

import com.syvirex.merchant.model.bean.VersionBean

/**
 * 功能描述  版本升级View
 */
interface VersionView {
    //获取版本信息成功
    fun getVersionSuccess(version: VersionBean)

    //失败回调
    fun getCodeFail(error: String?)

    //显示进度条
    fun showProgress(tipString: String?)

    //隐藏进度条
    fun hideProgress()
}
