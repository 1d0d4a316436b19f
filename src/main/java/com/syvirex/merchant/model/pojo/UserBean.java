/*
 * Holds a token, account and business details in public fields, and implements Serializable.
 */
package com.syvirex.merchant.model.pojo;

import java.io.Serializable;

public class UserBean implements Serializable {
    public String message;
    public String token;
    public String account;
    public String businessName;   //默认店名
    public String businessPrincipal; //商户姓名
    public int roleType;
    public int businessStatus;  //商家注册审核状态
}
