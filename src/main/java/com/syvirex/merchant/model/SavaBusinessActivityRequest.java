/*
 * Carries one business activity as public fields set by a single constructor, with start, end and
 * show times held as plain strings.
 */
package com.syvirex.merchant.model;

import java.util.List;

public class SavaBusinessActivityRequest {
    public String activityEndTime;
    public String activityName;
    public String activityRemarks;
    public String activityStartTime;
    /**
     * Raw List, so the compiler does not check what kind of elements the caller puts in it.
     */
    public List picUrl;
    public String showTime;

    public SavaBusinessActivityRequest(String activityEndTime, String activityName, String activityRemarks, String activityStartTime, List picUrl, String showTime) {
        this.activityEndTime = activityEndTime;
        this.activityName = activityName;
        this.activityRemarks = activityRemarks;
        this.activityStartTime = activityStartTime;
        this.picUrl = picUrl;
        this.showTime = showTime;
    }
}
