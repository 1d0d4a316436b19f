/*
 * One page of help questions, where ListDTO holds each question's title and content. The list is
 * returned as stored, which is null if it was never filled.
 */
package com.syvirex.merchant.model;

import java.util.List;

/**
 * 常见问题分页
 */
public class GetQuestionPageBean {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String title; //问题标题
        private String content; //问题内容

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
