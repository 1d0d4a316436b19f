/*
 * Pairs a String code with a UserBean; the fields are declared after the methods, which Java
 * allows, and both stay mutable through setters.
 */
package com.syvirex.merchant.model;

import com.syvirex.merchant.model.pojo.UserBean;

public class LoginEventBusEntity {
    public String getCode() {
        return code;
    }

    public LoginEventBusEntity(String code, UserBean userBean) {
        this.code = code;
        this.userBean = userBean;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public UserBean getUserBean() {
        return userBean;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }

    private String code;
    private UserBean userBean;

}
