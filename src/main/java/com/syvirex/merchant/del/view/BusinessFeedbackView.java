/*
 * Declares callbacks only: progress show and hide, a failure message, success callbacks that
 * receive a feedback record, a message or feedback detail, and closeRefresh, which takes no data.
 */
package com.syvirex.merchant.del.view;

import com.syvirex.merchant.model.FeedbackDetailRequest;
import com.syvirex.merchant.model.GetBusinessFeedbackByIdBean;

/**
 * Callbacks of BusinessFeedbackPresenter to HistoricalDetailsActivity, ActivityFeedbackParticulars, ActivityHistory
 */
public interface BusinessFeedbackView {
    void showProgress(String msg);
    void hideProgress();
    void getBusinessFeedbackByIdSuccess(GetBusinessFeedbackByIdBean getBusinessFeedbackByIdBean);
    void getCodeFail(String msg);
    void businessFeedbackSuccess(String msg);
    void getFeedBackDetailSuccess(FeedbackDetailRequest feedbackDetailRequest);
    void closeRefresh();
}
