/*
 * Declares callbacks only: progress show and hide, business info and home-page alert messages
 * wrapped in ResponseData, a load failure message, an int count for messageNums, hidMessage, and a
 * logout success and error pair.
 */
package com.syvirex.merchant.del.view;

import com.syvirex.merchant.model.GetBusinessAlterMsgHomePageResponse;
import com.syvirex.merchant.model.GetBusinessInfoByIdResponse;
import com.syvirex.merchant.model.ResponseData;
import java.util.List;

/**
 * Callbacks of MainPresenter to MainActivity
 */
public interface MainView {
    void showProgress(String msg);
    void hideProgress();
    void loadDataSuccess(ResponseData<GetBusinessInfoByIdResponse> responseData);
    void loadDataFail(String msg);
    void messageNums(int num);
    void getBusinessAlterMsgHomePageSuccess(ResponseData<List<GetBusinessAlterMsgHomePageResponse>> responseData);
    void hidMessage();
    void loginOutSucceed(String msg);
    void loginOuterror(String msg);
}
