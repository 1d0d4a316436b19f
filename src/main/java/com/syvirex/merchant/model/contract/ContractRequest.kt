/*
 * Request data carrying a code, phone number and optional URL.
 */
package com.syvirex.merchant.model.contract

class ContractRequest(var code: String, var phoneNum: String, var url: String? = "")
