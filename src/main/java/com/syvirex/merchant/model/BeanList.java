/*
 * Activity record: name, remarks, store, status, start, end and apply times as strings, plus a raw
 * picUrl list.
 */
package com.syvirex.merchant.model;

import java.util.List;

public class BeanList {

    public String activityEndTime;
    public String activityName;
    public String activityRemarks;
    public String activityStartTime;
    public String activityStatus;
    public String activityStoreName;
    public String applyTime;
    public List picUrl;

}
