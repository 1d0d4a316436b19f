package com.syvirex.merchant.model;

import java.util.List;

/**
 * Request body for the store base info; each field name is sent as the key.
 */
public class DataRequest {
    public String areaId;//商家所在区id
    public String businessAddress;//商家地址
    public String businessName;//	商家名称
    public String categoryId;//	商家分类id
    public String categoryName;//	商家分类名称
    public String cityId;//	商家所在城市id
    public String crashTablePicUrl;//	碰桌照片URL
    public String doorPicUrl;//	门头照片URL
    /**
     * Raw list with no element type; the server side holds EnvironmentPicUrl entries with order
     * and URL.
     */
    public List environmentPicUrl;//环境照片URL
    public String provinceId;//	商家所在省id

    /**
     * Arguments come in the order of the field list; swapping two String ids compiles without
     * error.
     */
    public DataRequest(String areaId, String businessAddress, String businessName,
                       String categoryId, String categoryName, String cityId,
                       String crashTablePicUrl, String doorPicUrl, List environmentPicUrl, String provinceId) {
        this.areaId = areaId;
        this.businessAddress = businessAddress;
        this.businessName = businessName;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.cityId = cityId;
        this.crashTablePicUrl = crashTablePicUrl;
        this.doorPicUrl = doorPicUrl;
        this.environmentPicUrl = environmentPicUrl;
        this.provinceId = provinceId;

    }
}
