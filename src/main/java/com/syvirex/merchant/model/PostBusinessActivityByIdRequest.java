/*
 * Carries page number and page size as Integers, so either may be null.
 */
package com.syvirex.merchant.model;

public class PostBusinessActivityByIdRequest {
    public Integer pageNum;
    public Integer pageSize;

    public PostBusinessActivityByIdRequest(Integer pageNum, Integer pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
