/*
 * Drives the invoice screen through three server calls: submitting an invoice application from a
 * parameter map, fetching the months that can be applied for, and fetching the amount for a given
 * month and year. Each method first checks connectivity through the application context. With no
 * network it only shows a short toast and never calls the view. Otherwise the service's observable
 * is composed with the shared scheduler and result transformers, then subscribed with an
 * RxObserver whose callbacks forward results or error messages to the attached InvoiceDepositView.
 * No state is kept between calls, so they may be issued in any order.
 */
package com.syvirex.merchant.del.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.app.App;
import com.syvirex.merchant.del.view.InvoiceDepositView;
import com.syvirex.merchant.helper.rxjavahelper.RxObserver;
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper;
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper;
import com.syvirex.merchant.model.CanApplyMonthResponseData;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.NetworkUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class InvoiceDepositPresenter extends BasePresenter<InvoiceDepositView> {
    /**
     * params is handed to the service as is. hideProgress is called on error and on completion,
     * but showProgress is never called in this method, so any indicator it hides was shown
     * elsewhere.
     */
    public void applyInvoice(Map<String, Object> params) {
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            WanService.applyInvoice(params).compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<String>() {
                        @Override
                        public void _onSubscribe(Disposable d) {

                        }

                        @Override
                        public void _onNext(String s) {
                            // A null body reaches no view, and _onComplete below only hides
                            // the progress, so success is reported once, from here.
                            if (s != null) {
                                getView().onSuccess();
                            }
                        }

                        @Override
                        public void _onError(String errorMsg) {
                            // The progress indicator is hidden here on error, and by _onComplete
                            // when the stream ends without one.
                            getView().hideProgress();
                            getView().onInvoiceError(errorMsg);
                        }

                        @Override
                        public void _onComplete() {
                            getView().hideProgress();
                        }
                    });
        } else {
            ToastUtils.showShort("您当前无网络");
        }
    }

    /**
     * Only a non-null month list reaches onMonthSuccess. Errors and completion are ignored, so on
     * failure the view gets no callback at all.
     */
    public void getCanApplyMonth() {
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            WanService.getCanApplyMonth().compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<List<CanApplyMonthResponseData>>() {
                        @Override
                        public void _onSubscribe(Disposable d) {

                        }

                        @Override
                        public void _onNext(List<CanApplyMonthResponseData> entity) {
                            if (entity != null) {
                                getView().onMonthSuccess(entity);
                            }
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

    /**
     * month and year go to the service unchanged; no checks are made here.
     */
    public void getInvoiceMoney(String month, String year) {
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            WanService.getInvoiceMoney(month, year).compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<String>() {
                        @Override
                        public void _onSubscribe(Disposable d) {

                        }

                        @Override
                        public void _onNext(String entity) {
                            if (entity != null) {
                                getView().getInvoiceMoneySuccess(entity);
                            }
                        }

                        @Override
                        public void _onError(String errorMsg) {

                            // Unlike getCanApplyMonth, this method passes failures on through
                            // error_getInvoiceMoney, while a null amount string is dropped without
                            // any callback.
                            getView().error_getInvoiceMoney(errorMsg);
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
