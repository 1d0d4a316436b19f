package com.syvirex.merchant.del.view

import com.syvirex.merchant.model.bean.ShareBean

/**
 * 功能描述  分享界面
 */
interface SharePosterView {
    //获取分享内容成功
    fun getShareDetailSuccess(shareBean: MutableList<ShareBean>)

    //获取失败
    fun getCodeFail(error: String?)

    //显示进度条
    fun showProgress(tipString: String?)

    //隐藏进度条
    fun hideProgress()
}
