/*
 * Generic page wrapper whose list holds the rows of type T.
 */
package com.syvirex.merchant.model.bean;

import java.util.List;

/**
 * 分页列表
 */
public class ListEntry<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
