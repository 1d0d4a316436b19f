/*
 * Holds the single non-null phone number; as a data class it also gets equals and copy.
 */
package com.syvirex.merchant.model

data class GetCodeRequest(
        /**
         * 发送手机号
         */
        var phoneNum: String
)
