package com.syvirex.merchant.model;

import com.syvirex.merchant.model.pojo.UserBean;

/**
 * Event posted after login, carrying a code and the user.
 */
public class LoginEventBusEntity {
    public String getCode() {
        return code;
    }

    /**
     * The UserBean argument is stored under userBean despite its parameter name.
     */
    public LoginEventBusEntity(String code, UserBean message) {
        this.code = code;
        this.userBean = message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * getMessage returns the UserBean, not a text message.
     */
    public UserBean getMessage() {
        return userBean;
    }

    public void setMessage(UserBean message) {
        this.userBean = message;
    }

    private String code;
    private UserBean userBean;

}
