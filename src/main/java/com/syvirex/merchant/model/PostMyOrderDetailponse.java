/*
 * Carries a deal type filter, page number, page size and time for a paged query; dealType is a
 * String, so pass "20", not 20.
 */
package com.syvirex.merchant.model;

import java.io.Serializable;

public class PostMyOrderDetailponse implements Serializable {

    public String dealType;//类型 20 充值 10提现 30系统扣款 40粉丝红包 50粉丝佣金 60菜粉红包 70菜粉佣金
    public Integer pageNum;
    public Integer pageSize;
    public String time;

    public PostMyOrderDetailponse(String dealType, Integer pageNum, Integer pageSize, String time) {
        this.dealType = dealType;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.time = time;
    }


}
