/*
 * Pairs a picture URL with an Integer order; both start null.
 */
package com.syvirex.merchant.model;

public class urlList {

    public String picUrl;
    public Integer picOrder;

}
