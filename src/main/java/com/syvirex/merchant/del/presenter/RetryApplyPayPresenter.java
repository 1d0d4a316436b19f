/*
 * Resubmits an application through WanService.reCommit and reports the outcome to
 * RetryApplyPayView, showing progress while the request runs.
 */
package com.syvirex.merchant.del.presenter;

import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.del.view.RetryApplyPayView;
import com.syvirex.merchant.helper.rxjavahelper.RxObserver;
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper;
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper;
import com.syvirex.merchant.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

public class RetryApplyPayPresenter extends BasePresenter<RetryApplyPayView> {
    public void getRetryApplyPay(){
        WanService.reCommit().compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<String>() {
            @Override
            public void _onSubscribe(Disposable d) {
                // Progress opens at subscription. Both onNext and onError close it before calling
                // the view, so the dialog is hidden however the request ends.
                getView().showProgress("申请中...");
            }

            @Override
            public void _onNext(String data) {
                // Any payload counts as success; its value is never read.
                getView().hideProgress();
                getView().retryApplyPaySuccess();
            }

            @Override
            public void _onError(String message) {
                getView().hideProgress();
                getView().getCodeFail(message);
            }

            @Override
            public void _onComplete() {

            }
        });
    }
}
