/*
 * Wraps a list of RedPacketInfo entries; the list stays null until setList is called.
 */
package com.syvirex.merchant.model;

import java.util.List;

public class RedPacketListBean {

    private List<RedPacketInfo> list;

    public List<RedPacketInfo> getList() {
        return list;
    }

    public void setList(List<RedPacketInfo> list) {
        this.list = list;
    }
}
