package com.syvirex.merchant.del.presenter

import com.syvirex.merchant.del.view.PrivacyPolicyView
import com.syvirex.merchant.ui.base.BasePresenter

/**
 * 功能描述  协议页面（网页加载，无请求）
 */
class PrivacyPolicyPresenter : BasePresenter<PrivacyPolicyView?>()
