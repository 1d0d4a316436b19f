package com.syvirex.merchant.del.view;

/**
 * Callbacks of FacePresenter to FaceIdentifyActivity
 */
public interface FaceView {
    void hideProgress();
    void faceCertificationSuccess();
    void getCodeFail(String msg);
    void showProgress(String msg);
}
