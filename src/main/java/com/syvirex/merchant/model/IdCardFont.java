/*
 * Carries the name, ID number and validity period read from the front of an identity card, as
 * text.
 */
package com.syvirex.merchant.model;

/**
 * 身份证正面识别结果
 */
public class IdCardFont {
    private String name; //姓名
    private String idcard; //身份证号
    private String timelimit; //有效期

    public String getName() {
        return name;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getTimelimit() {
        return timelimit;
    }
}
