/*
 * One slot in an image picker grid, either the add tile or a picture. local marks a picture that
 * has not been uploaded, and url then holds a local path instead of a remote address.
 */
package com.syvirex.merchant.model;

/**
 * 选择的图片，type 1 为添加按钮
 */
public class SelectImageBean {
    private int type; //1：添加按钮 0：图片
    private boolean local; //true：本地未上传的图片
    private String url; //图片地址或本地路径

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
