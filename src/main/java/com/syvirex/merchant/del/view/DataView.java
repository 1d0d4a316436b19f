/*
 * Declares callbacks only: progress show and hide, a failure message, a success message, a
 * category list, and base business info wrapped in ResponseData.
 */
package com.syvirex.merchant.del.view;

import com.syvirex.merchant.model.CateGoryResponse;
import com.syvirex.merchant.model.GetRegisterBusinessBaseInfoByIdResponse;
import com.syvirex.merchant.model.ResponseData;
import java.util.List;

/**
 * Callbacks of DataPresenter to BasicMessageActivity
 */
public interface DataView {
    void showProgress(String msg);
    void hideProgress();
    void dateSuccess(String msg);
    void getCodeFail(String msg);
    void getCategory(List<CateGoryResponse> cateGoryResponses);
    void getRegisterBusinessBaseInfoByIdSuccess(ResponseData<GetRegisterBusinessBaseInfoByIdResponse> responseData);
}
