/*
 * Describes one cart line with its name, specification, prices and count, all as strings; only the
 * count can change after construction.
 */
package com.syvirex.merchant.model.test;

public class ShoppingCartGoodBean {
    private String name;
    private String specification;
    /**
     * Prices are strings, so any formatting or arithmetic is up to the caller.
     */
    private String price;
    private String originalPrice;
    /**
     * The count is a String too, so callers must parse it before adding or comparing numerically.
     */
    private String goodNum;

    public void setGoodNum(String goodNum) {
        this.goodNum = goodNum;
    }

    public String getGoodNum() {
        return goodNum;
    }

    public ShoppingCartGoodBean(String name, String specification, String price, String originalPrice, String goodNum) {
        this.name = name;
        this.specification = specification;
        this.price = price;
        this.originalPrice = originalPrice;
        this.goodNum = goodNum;
    }

    public String getName() {
        return name;
    }

    public String getSpecification() {
        return specification;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }
}
