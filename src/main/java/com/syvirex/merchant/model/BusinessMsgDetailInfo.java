/*
 * Holds the eight text fields of a bill or withdrawal detail and flattens them into a Parcel so
 * the object can travel in an Intent extra. writeToParcel and the Parcel constructor must handle
 * the fields in the same order. CREATOR rebuilds an instance on the receiving side by calling that
 * constructor. Every field is a String, so amounts and times arrive exactly as whoever set them
 * formatted them.
 */
package com.syvirex.merchant.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 账单/提现详情，经 Intent 在界面之间传递
 */
public class BusinessMsgDetailInfo implements Parcelable {
    private String bankName; //到账银行
    private String money; //金额
    private String realMoney; //实收金额
    private String userName; //付款人
    private String createTime; //创建时间
    private String arrivalTime; //到账时间
    private String serviceFee; //手续费
    private String orderCode; //订单号

    public BusinessMsgDetailInfo() {
    }

    /**
     * Reads back in the same order writeToParcel writes: bank, money, real money, payer, create
     * time, arrival time, fee, order code. Adding, removing or reordering a field on only one side
     * shifts later values into the wrong fields.
     */
    protected BusinessMsgDetailInfo(Parcel in) {
        bankName = in.readString();
        money = in.readString();
        realMoney = in.readString();
        userName = in.readString();
        createTime = in.readString();
        arrivalTime = in.readString();
        serviceFee = in.readString();
        orderCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bankName);
        dest.writeString(money);
        dest.writeString(realMoney);
        dest.writeString(userName);
        dest.writeString(createTime);
        dest.writeString(arrivalTime);
        dest.writeString(serviceFee);
        dest.writeString(orderCode);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Parcelable requires this; newArray only allocates an empty typed array of the requested
     * size.
     */
    public static final Creator<BusinessMsgDetailInfo> CREATOR = new Creator<BusinessMsgDetailInfo>() {
        @Override
        public BusinessMsgDetailInfo createFromParcel(Parcel in) {
            return new BusinessMsgDetailInfo(in);
        }

        @Override
        public BusinessMsgDetailInfo[] newArray(int size) {
            return new BusinessMsgDetailInfo[size];
        }
    };

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(String realMoney) {
        this.realMoney = realMoney;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
