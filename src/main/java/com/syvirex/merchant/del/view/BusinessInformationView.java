/*
 * Declares callbacks only: progress show and hide, a failure message, a success message,
 * registered business info wrapped in ResponseData, and two recognition results, an
 * ImgPictureRecognition and an IdCardFont.
 */
package com.syvirex.merchant.del.view;

import com.syvirex.merchant.model.GetRegisterBusinessInfoResponse;
import com.syvirex.merchant.model.IdCardFont;
import com.syvirex.merchant.model.ImgPictureRecognition;
import com.syvirex.merchant.model.ResponseData;

/**
 * Callbacks of BusinessInformationPresenter to CommerceActivity
 */
public interface BusinessInformationView {
    void showProgress(String msg);
    void hideProgress();
    void commerceActivitydateSuccess(String msg);
    void getCodeFail(String msg);
    void getRegisterBusinessInfoeSuccess(ResponseData<GetRegisterBusinessInfoResponse> responseData);
    void getbusinessLicense(ImgPictureRecognition imgPictureRecognition);
    void getIcCardFont(IdCardFont idCardFont);
}
