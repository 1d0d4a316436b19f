/*
 * Backs the withdraw-password reset screen. It loads card-binding info, requests a message code,
 * commits a mobile number and code, and reads a mobile number for two different sets of view
 * callbacks. Each method builds the same chain: the WanService observable goes through
 * RxSchedulersHelper.io_main and a RxResultHelper transformer, then an RxObserver forwards the
 * payload or error text to RestWithdrawPasswordView. Only the card-info load checks connectivity
 * first; the other calls subscribe without checking. The presenter has no fields of its own.
 */
package com.syvirex.merchant.del.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.app.App;
import com.syvirex.merchant.del.view.RestWithdrawPasswordView;
import com.syvirex.merchant.helper.rxjavahelper.RxObserver;
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper;
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper;
import com.syvirex.merchant.model.BusinessAddCardInfo;
import com.syvirex.merchant.model.ResponseData;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.NetworkUtils;

import io.reactivex.disposables.Disposable;

public class RestWithdrawPasswordPresenter extends BasePresenter<RestWithdrawPasswordView> {
    /**
     * Loads the card info only when NetworkUtils reports a network; otherwise it shows a short
     * toast and never calls the view.
     */
    public void getBusinessAddCardInfo(){
        if(NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            // Uses handleResult2 rather than handleResult, so the observer is typed for the whole
            // ResponseData wrapper and passes that wrapper to the view as is.
            WanService.getBusinessAddCardInfo().compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult2()).subscribe(new RxObserver<ResponseData<BusinessAddCardInfo>>() {
                @Override
                public void _onSubscribe(Disposable d) {

                }

                @Override
                public void _onNext(ResponseData<BusinessAddCardInfo> data) {
                    // A null wrapper is dropped without reaching the view.
                    if(data!=null){
                        getView().onPhoneSuccess(data);
                    }
                }

                // Errors reach the view's onError.
                @Override
                public void _onError(String message) {
                    getView().onError(message);
                }

                @Override
                public void _onComplete() {

                }
            });
        }else{
            ToastUtils.showShort("您当前无网络");
        }
    }

    /**
     * The observer's callbacks are all empty, so neither the returned string nor an error message
     * reaches the view.
     */
    public void geBusinessMessageCodeById(){
        WanService.geBusinessMessageCodeById().compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<String>() {
            @Override
            public void _onSubscribe(Disposable d) {

            }

            @Override
            public void _onNext(String data) {

            }

            @Override
            public void _onError(String message) {

            }

            @Override
            public void _onComplete() {

            }
        });
    }

    /**
     * Any onNext payload counts as success, null or not, and triggers checkMessage; errors go to
     * checkMessageError with the message text.
     */
    public void commintCode(String mobile,String code){
        WanService.commintCode(mobile,code).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<String>() {
            @Override
            public void _onSubscribe(Disposable d) {

            }

            @Override
            public void _onNext(String s) {
                getView().checkMessage();
            }

            @Override
            public void _onError(String message) {
                getView().checkMessageError(message);
            }

            @Override
            public void _onComplete() {

            }
        });
    }

    /**
     * Forwards the returned string unchanged to the view; failures go to the same onError callback
     * as the card-info load.
     */
    public void getLoginMobileNumber() {
        WanService.getLoginMobileNumber().compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<String>() {
            @Override
            public void _onSubscribe(Disposable d) {

            }

            @Override
            public void _onNext(String s) {
                getView().ongetLoginMobileNumberSuucces(s);
            }

            @Override
            public void _onError(String message) {
                getView().onError(message);
            }

            @Override
            public void _onComplete() {

            }
        });
    }

    /**
     * Calls the same WanService.getLoginMobileNumber request as getLoginMobileNumber but reports
     * to the legal-person callbacks, so the view can tell the two requests apart by which callback
     * fires.
     */
    public void  getLegalPersonMobileNumber(){
        WanService.getLoginMobileNumber().compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<String>() {
            @Override
            public void _onSubscribe(Disposable d) {

            }

            @Override
            public void _onNext(String s) {
                getView().ongetLegalPersonMobileNumberSuucces(s);
            }

            @Override
            public void _onError(String message) {
                getView().ongetLegalPersonMobileNumberError(message);
            }

            @Override
            public void _onComplete() {

            }
        });
    }
}
