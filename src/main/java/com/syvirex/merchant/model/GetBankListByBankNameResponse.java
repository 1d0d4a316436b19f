package com.syvirex.merchant.model;

import java.io.Serializable;

/**
 * Serializable so a chosen bank can travel between screens in an intent.
 */
public class GetBankListByBankNameResponse implements Serializable {
    public String bankName;//	string	银行名称
    public String bankCode;//	string	大额行号
}
