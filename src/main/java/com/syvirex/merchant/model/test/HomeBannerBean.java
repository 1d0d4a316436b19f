/*
 * Holds one int image value, set at construction and changeable through setImg.
 */
package com.syvirex.merchant.model.test;

public class HomeBannerBean {
    int Img;

    public int getImg() {
        return Img;
    }

    public void setImg(int img) {
        Img = img;
    }

    public HomeBannerBean(int img) {
        Img = img;
    }
}
