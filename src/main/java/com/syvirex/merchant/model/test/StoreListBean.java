/*
 * Holds four string fields for one store list row, each with a getter and a setter, filled
 * together by the constructor.
 */
package com.syvirex.merchant.model.test;

public class StoreListBean {
    private String title;
    private String rulPrice;
    /**
     * Capitalised field name, so the constructor and setter assign it without this.; that works
     * only because their parameter is the lower-case originalPrice.
     */
    private String OriginalPrice;
    private String stoce;

    public StoreListBean(String title, String rulPrice, String originalPrice, String stoce) {
        this.title = title;
        this.rulPrice = rulPrice;
        OriginalPrice = originalPrice;
        this.stoce = stoce;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRulPrice() {
        return rulPrice;
    }

    public void setRulPrice(String rulPrice) {
        this.rulPrice = rulPrice;
    }

    public String getOriginalPrice() {
        return OriginalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        OriginalPrice = originalPrice;
    }

    public String getStoce() {
        return stoce;
    }

    public void setStoce(String stoce) {
        this.stoce = stoce;
    }
}
