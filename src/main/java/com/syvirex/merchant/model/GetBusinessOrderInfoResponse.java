/*
 * Carries a start and end time as Strings; the constructor checks neither their format nor their
 * order.
 */
package com.syvirex.merchant.model;

import java.io.Serializable;

public class GetBusinessOrderInfoResponse implements Serializable {
    public String startTime;//开始时间
    public String endTime;//结束时间

    public GetBusinessOrderInfoResponse(String startTime, String endTime) {
        this.endTime = endTime;
        this.startTime = startTime;
    }
}
