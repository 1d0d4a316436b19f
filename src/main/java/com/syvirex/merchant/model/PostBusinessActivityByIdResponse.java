/*
 * Has the same two paging fields and constructor as PostBusinessActivityByIdRequest; nothing here
 * checks the values.
 */
package com.syvirex.merchant.model;

import java.io.Serializable;

public class PostBusinessActivityByIdResponse implements Serializable {

    public Integer pageNum;
    public Integer pageSize;

    public PostBusinessActivityByIdResponse(Integer pageNum, Integer pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
