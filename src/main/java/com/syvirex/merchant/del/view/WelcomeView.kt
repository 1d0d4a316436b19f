package com.syvirex.merchant.del.view

/**
 * 功能描述  启动界面
 */
interface WelcomeView
