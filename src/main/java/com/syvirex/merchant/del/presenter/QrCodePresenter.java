/*
 * Handles the merchant QR screen: switching the voice function, fetching the business QR code, and
 * checking a QR code by merchant id. Each call first checks connectivity and, offline, only shows
 * a short toast. The two QR calls share their view callbacks, qrString on success and noQrString
 * on error, so the view cannot tell which request produced a result. setVoiceFunction reports
 * nothing back.
 */
package com.syvirex.merchant.del.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.app.App;
import com.syvirex.merchant.del.view.QrCodeView;
import com.syvirex.merchant.helper.rxjavahelper.RxObserver;
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper;
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.NetworkUtils;

import io.reactivex.disposables.Disposable;

public class QrCodePresenter extends BasePresenter<QrCodeView> {

    /**
     * voice is sent unchanged. Every callback is empty, so neither success nor failure of the
     * voice setting reaches the view.
     */
    public void setVoiceFunction(String voice) {

        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            WanService.setVoiceFunction(voice).compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<String>() {
                        @Override
                        public void _onSubscribe(Disposable d) {

                        }

                        @Override
                        public void _onNext(String s) {

                        }

                        @Override
                        public void _onError(String errorMsg) {

                        }

                        @Override
                        public void _onComplete() {

                        }
                    });
        } else {
            ToastUtils.showShort("您当前无网路");
        }
    }

    public void getBusinessQrcode() {
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            WanService.getBusinessQrcode().compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<String>() {
                        @Override
                        public void _onSubscribe(Disposable d) {

                        }

                        @Override
                        public void _onNext(String entity) {
                            // The body goes to qrString as received. On error the message itself
                            // is dropped and only noQrString is called.
                            getView().qrString(entity);
                        }

                        @Override
                        public void _onError(String errorMsg) {
                            getView().noQrString();
                        }

                        @Override
                        public void _onComplete() {

                        }
                    });
        } else {
            ToastUtils.showShort("您当前无网路");
        }


    }

    /**
     * merId is sent as given, and the result lands in the same qrString and noQrString callbacks
     * as getBusinessQrcode.
     */
    public void checkQrcode(String merId) {
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            WanService.checkQrcode(merId)
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<String>() {
                        @Override
                        public void _onSubscribe(Disposable d) {

                        }

                        @Override
                        public void _onNext(String entity) {
                            getView().qrString(entity);
                        }

                        @Override
                        public void _onError(String errorMsg) {
                            getView().noQrString();
                        }

                        @Override
                        public void _onComplete() {

                        }
                    });
        } else {
            ToastUtils.showShort("您当前无网络");
        }


    }
}
