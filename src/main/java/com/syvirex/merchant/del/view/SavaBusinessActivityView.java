/*
 * Declares callbacks only: progress show and hide, a failure message, a message for
 * savaBusinessActivitySuccess, a BusinessActivityListInfo list with an isFirst flag, and a
 * no-argument setFirstSuccess.
 */
package com.syvirex.merchant.del.view;

import com.syvirex.merchant.model.BusinessActivityListInfo;
import java.util.List;

/**
 * Callbacks of SavaBusinessActivityPresenter to ApplyActivity, ApplyListActivity
 */
public interface SavaBusinessActivityView {
    void hideProgress();
    void savaBusinessActivitySuccess(String msg);
    void getCodeFail(String msg);
    void getBusinessActivityByIdSuccess(List<BusinessActivityListInfo> businessActivityListInfos, boolean isFirst);
    void showProgress(String msg);
    void setFirstSuccess();
}
