package com.syvirex.merchant.model;

/**
 * Event carrying a code; "401" means the login is no longer valid.
 */
public class EventBusEntity {
    private String code;

    public EventBusEntity(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
