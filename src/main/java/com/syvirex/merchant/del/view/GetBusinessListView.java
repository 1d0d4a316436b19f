/*
 * Declares callbacks only: progress show and hide, a failure message, a GetBusinessListBean list,
 * a message for getAddBusinessInfoSucceed, and a CutStoreBean from switchBusinessSucceed.
 */
package com.syvirex.merchant.del.view;

import com.syvirex.merchant.model.CutStoreBean;
import com.syvirex.merchant.model.GetBusinessListBean;
import java.util.List;

/**
 * Callbacks of GetBusinessListPresenter to CutStoreActivity
 */
public interface GetBusinessListView {
    void showProgress(String msg);
    void hideProgress();
    void getBusinessListSucceed(List<GetBusinessListBean> getBusinessListBeans);
    void getCodeFail(String msg);
    void getAddBusinessInfoSucceed(String msg);
    void switchBusinessSucceed(CutStoreBean cutStoreBean);
}
