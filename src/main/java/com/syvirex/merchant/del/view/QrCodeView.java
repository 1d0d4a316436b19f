/*
 * Declares callbacks only: a QR string or noQrString, progress show and hide, a failure message,
 * getQrCodeSuccess and checkQrcode.
 */
package com.syvirex.merchant.del.view;

/**
 * Callbacks of QrCodePresenter to QrCodeActivity
 */
public interface QrCodeView {
    void qrString(String msg);
    void noQrString();
    void showProgress(String msg);
    void hideProgress();
    void getCodeFail(String msg);
    void getQrCodeSuccess();
    void checkQrcode(String msg);
}
