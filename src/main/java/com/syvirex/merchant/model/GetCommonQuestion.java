/*
 * One help category: an id and a display title, exposed read-only.
 */
package com.syvirex.merchant.model;

/**
 * 常见问题分类
 */
public class GetCommonQuestion {
    private String id; //分类ID
    private String title; //分类标题

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
