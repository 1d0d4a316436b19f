/*
 * Wraps one String flag, newOrOld, stored as given.
 */
package com.syvirex.merchant.model;

public class PreviewSignRequest {
    public String newOrOld;//0传2个地址,1 传一个地址

    public PreviewSignRequest(String newOrOld) {
        this.newOrOld = newOrOld;
    }
}
