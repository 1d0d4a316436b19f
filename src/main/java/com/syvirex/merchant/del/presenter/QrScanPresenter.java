/*
 * Handles QR scanning with two calls, binding a scanned code and checking one, both guarded by a
 * connectivity check that only shows a short toast offline. Binding reports plain success and
 * ignores the reply body, while checking passes the reply string to the view's checkQrcode. Both
 * send failures to getCodeFail, so the view receives errors from either call through one method.
 */
package com.syvirex.merchant.del.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.app.App;
import com.syvirex.merchant.del.view.QrScanView;
import com.syvirex.merchant.helper.rxjavahelper.RxObserver;
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper;
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.NetworkUtils;

import io.reactivex.disposables.Disposable;

public class QrScanPresenter extends BasePresenter<QrScanView> {

    public void getBindingQrCode(String qrcode) {
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            WanService.getbindingQrcode(qrcode).compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<String>() {
                        @Override
                        public void _onSubscribe(Disposable d) {

                        }

                        @Override
                        public void _onNext(String s) {
                            // The reply string s is not used; any successful emission counts as a
                            // completed binding.
                            getView().success();
                        }

                        @Override
                        public void _onError(String errorMsg) {
                            getView().getCodeFail(errorMsg);
                        }

                        @Override
                        public void _onComplete() {

                        }
                    });
        } else {
            ToastUtils.showShort("您当前无网路");
        }


    }

    public void checkQrcode(String qrcode) {
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            // The scanned string is sent unchanged as the code to check.
            WanService.checkQrcode(qrcode).compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<String>() {
                        @Override
                        public void _onSubscribe(Disposable d) {

                        }

                        @Override
                        public void _onNext(String s) {
                            getView().checkQrcode(s);
                        }

                        @Override
                        public void _onError(String errorMsg) {
                            getView().getCodeFail(errorMsg);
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
