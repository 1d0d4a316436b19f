/*
 * Serializable feedback payload of content text, a raw feedbackPicUrl list and a nullable Integer
 * type, all assigned in the constructor.
 */
package com.syvirex.merchant.model;

import java.io.Serializable;
import java.util.List;

public class BusinessFeedbackResponse implements Serializable {

    public String feedbackContent;
    public List feedbackPicUrl;
    public Integer feedbackType;

    public BusinessFeedbackResponse(String feedbackContent, List feedbackPicUrl, Integer feedbackType) {
        this.feedbackContent = feedbackContent;
        this.feedbackPicUrl = feedbackPicUrl;
        this.feedbackType = feedbackType;
    }
}
