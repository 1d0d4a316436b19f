/*
 * Contract preview data: the signing mode as an int and the PDF address.
 */
package com.syvirex.merchant.model.contract;

/**
 * 合同预览
 */
public class ContractPreViewReq {
    private int type; //1：短信签署 2：先手写签名
    private String url; //合同PDF地址

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
