/*
 * Holds a business's profile: contract state, display text, opening days and hours, phone, and a
 * list of environment photos. Every field is private behind a getter and setter pair, and the
 * photo entries live in the nested PicUrlDTO type. Two fields are typed Object, so their runtime
 * type depends on whatever fills them.
 */
package com.syvirex.merchant.model;

import java.io.Serializable;
import java.util.List;

public class GetBusinessInfoResponse implements Serializable {

    /**
     * A primitive int, so an unset value reads as 0 and cannot be told apart from the not-signed
     * code.
     */
    private int contractState;//签约合同状态  0 未签约 1签约成功 2签约失败
    /**
     * Object rather than a number or String; cast only after checking the runtime type.
     */
    private Object businessId;
    private String businessName;//	string	商家名称
    private String businessPrincipal;//	string	商家负责人名称
    private String headPicUrl;//	string	商家头像URL
    private String businessAddress;//	string	商家地址
    private String businessEnvironment;//	string	商家环境
    private String businessFeature;//	string	商家特色
    private String businessServer;//	string	商家服务
    /**
     * Opening day and hour are free-form Strings; nothing here parses or validates them.
     */
    private String businessOpenDayTime;//	string	商家营业日期
    private String businessOpenHourTime;//	string	商家营业时间
    private String businessPhone;//	string	商家电话
    private List<PicUrlDTO> picUrl;
    /**
     * Typed Object like businessId, so callers must check its runtime type before use.
     */
    private Object businessParticularsAuditState;

    public int getContractState() {
        return contractState;
    }

    public void setContractState(int contractState) {
        this.contractState = contractState;
    }

    public Object getBusinessId() {
        return businessId;
    }

    public void setBusinessId(Object businessId) {
        this.businessId = businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessPrincipal() {
        return businessPrincipal;
    }

    public void setBusinessPrincipal(String businessPrincipal) {
        this.businessPrincipal = businessPrincipal;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public String getBusinessEnvironment() {
        return businessEnvironment;
    }

    public void setBusinessEnvironment(String businessEnvironment) {
        this.businessEnvironment = businessEnvironment;
    }

    public String getBusinessFeature() {
        return businessFeature;
    }

    public void setBusinessFeature(String businessFeature) {
        this.businessFeature = businessFeature;
    }

    public String getBusinessServer() {
        return businessServer;
    }

    public void setBusinessServer(String businessServer) {
        this.businessServer = businessServer;
    }

    public String getBusinessOpenDayTime() {
        return businessOpenDayTime;
    }

    public void setBusinessOpenDayTime(String businessOpenDayTime) {
        this.businessOpenDayTime = businessOpenDayTime;
    }

    public String getBusinessOpenHourTime() {
        return businessOpenHourTime;
    }

    public void setBusinessOpenHourTime(String businessOpenHourTime) {
        this.businessOpenHourTime = businessOpenHourTime;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }

    public void setBusinessPhone(String businessPhone) {
        this.businessPhone = businessPhone;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes show up in this
     * object.
     */
    public List<PicUrlDTO> getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(List<PicUrlDTO> picUrl) {
        this.picUrl = picUrl;
    }

    public Object getBusinessParticularsAuditState() {
        return businessParticularsAuditState;
    }

    public void setBusinessParticularsAuditState(Object businessParticularsAuditState) {
        this.businessParticularsAuditState = businessParticularsAuditState;
    }

    /**
     * One environment photo; nothing here sorts the list by picOrder, so entries with orders 2
     * then 1 stay in that sequence unless the caller sorts them.
     */
    public static class PicUrlDTO implements Serializable {

        private int picOrder;//	商家环境照片顺序
        private String picUrl;//		string	商家环境照片URL

        public int getPicOrder() {
            return picOrder;
        }

        public void setPicOrder(int picOrder) {
            this.picOrder = picOrder;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}
