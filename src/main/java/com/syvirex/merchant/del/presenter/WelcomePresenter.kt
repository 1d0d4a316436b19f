package com.syvirex.merchant.del.presenter

import com.syvirex.merchant.del.view.WelcomeView
import com.syvirex.merchant.ui.base.BasePresenter

/**
 * 功能描述  启动界面（页面内容为本地数据，无请求）
 */
class WelcomePresenter : BasePresenter<WelcomeView?>()
