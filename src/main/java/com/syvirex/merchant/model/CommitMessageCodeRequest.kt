/*
 * Holds a verification code with its phone number; both are non-null.
 */
package com.syvirex.merchant.model

data class CommitMessageCodeRequest (
        /**
         * 验证码
         */
        var code: String,
        /**
         * 手机号码
         */
        var phoneNum: String
){
}
