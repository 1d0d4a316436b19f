/*
 * Request body for a business's profile details: address, environment, features, opening days and
 * hours, phone, picture list, services and head picture URL. Every field is public and set once
 * through the constructor, whose parameters follow the field order.
 */
package com.syvirex.merchant.model;

import java.util.List;

public class AccountManagementRequest {

    public String businessAddress;
    public String businessEnvironment;
    public String businessFeature;
    public String businessOpenDayTime;
    public String businessOpenHourTime;
    public String businessPhone;
    /**
     * A raw List, so element types are not checked at compile time.
     */
    public List businessPicList;
    public String businessServer;
    public String headPicUrl;


    public AccountManagementRequest(String businessAddress, String businessEnvironment, String businessFeature, String businessOpenDayTime, String businessOpenHourTime, String businessPhone, List businessPicList, String businessServer, String headPicUrl) {
        this.businessAddress = businessAddress;
        this.businessEnvironment = businessEnvironment;
        this.businessFeature = businessFeature;
        this.businessOpenDayTime = businessOpenDayTime;
        this.businessOpenHourTime = businessOpenHourTime;
        this.businessPhone = businessPhone;
        this.businessPicList = businessPicList;
        this.businessServer = businessServer;
        this.headPicUrl = headPicUrl;
    }
}
