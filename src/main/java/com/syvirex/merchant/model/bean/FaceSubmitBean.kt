/*
 * Holds a nullable list of strings to send as a face submission.
 */
package com.syvirex.merchant.model.bean

class FaceSubmitBean {
    var list: List<String>? = null
}
