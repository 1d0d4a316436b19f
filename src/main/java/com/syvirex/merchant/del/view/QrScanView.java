package com.syvirex.merchant.del.view;

/**
 * Callbacks of QrScanPresenter to ActivityQrScanActivity
 */
public interface QrScanView {
    void success();
    void getCodeFail(String msg);
    void checkQrcode(String msg);
}
