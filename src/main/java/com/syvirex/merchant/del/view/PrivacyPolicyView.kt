package com.syvirex.merchant.del.view

/**
 * 功能描述  协议页面
 */
interface PrivacyPolicyView
