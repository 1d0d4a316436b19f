/*
 * Declares callbacks only: progress show and hide, a failure message, and one success that
 * receives the parsed PostBusinessOrderInfoBean.
 */
package com.syvirex.merchant.del.view;

import com.syvirex.merchant.model.PostBusinessOrderInfoBean;

/**
 * Callbacks of GetBusinessOrderInfoPresenter to DetailFragment, DataStatisticsActivity
 */
public interface GetBusinessOrderInfoView {
    void showProgress(String msg);
    void hideProgress();
    void getBusinessOrderInfoSucceed(PostBusinessOrderInfoBean postBusinessOrderInfoBean);
    void getCodeFail(String msg);
}
