/*
 * Pairs one environment photo URL with its position; picOrder is an int, so it is never null.
 */
package com.syvirex.merchant.model;

public class EnvironmentPicUrl {
    public int picOrder;//环境照片顺序
    public String picUrl;//环境照片URL

    public EnvironmentPicUrl(int picOrder, String picUrl) {
        this.picOrder = picOrder;
        this.picUrl = picUrl;
    }
}
