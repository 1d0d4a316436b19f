/*
 * Backs the withdrawal screen: it checks the withdrawal password, submits a withdrawal, asks
 * whether a withdrawal password is set, fetches the withdrawal rule text and quotes the service
 * fee for an amount. Each method subscribes to a WanService call through the scheduler and result
 * transformers and passes the outcome to a success callback on the WithdrawDepositView. Error text
 * goes to an error callback specific to that operation, so the view can tell which request failed.
 * All methods but withdraw check the network first and show a toast instead of sending a request
 * when offline.
 */
package com.syvirex.merchant.del.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.app.App;
import com.syvirex.merchant.del.view.WithdrawDepositView;
import com.syvirex.merchant.helper.rxjavahelper.RxObserver;
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper;
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper;
import com.syvirex.merchant.model.GetWithdrawRuleData;
import com.syvirex.merchant.model.WithdrawBean;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.NetworkUtils;

import io.reactivex.disposables.Disposable;

public class WithdrawDepositPresenter extends BasePresenter<WithdrawDepositView> {


    /**
     * 校验提现密码
     *
     * @param password
     */
    public void checkWithdrawCode(String password) {
        // This calls the service's checkWithdrawCode rather than checkWithdrawPassword. Any
        // emission reaches onSuccess, and the string is ignored.
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {

            WanService.checkWithdrawCode(password)
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<String>() {
                        @Override
                        public void _onNext(String s) {
                            getView().onSuccess();
                        }

                        @Override
                        public void _onError(String message) {
                            // No error code is singled out here; every message goes to
                            // error_onWithdrawpassword.
                            getView().error_onWithdrawpassword(message);
                        }

                        @Override
                        public void _onComplete() {

                        }

                        @Override
                        public void _onSubscribe(Disposable subscription) {

                        }
                    });

        } else {
            ToastUtils.showShort("您当前无网络");
        }
    }


    /**
     * 提现
     *
     * @param body
     */
public void withdraw(String body) {

    // body goes to the service as one prebuilt string. There is no network check or toast here, so
    // the request is always attempted, and the outcome arrives only through the observer below.
    WanService.withdraw(body)
            .compose(RxSchedulersHelper.io_main())
            .compose(RxResultHelper.handleResult())
            .subscribe(new RxObserver<WithdrawBean>() {
                @Override
                public void _onNext(WithdrawBean o) {
                    // A null WithdrawBean triggers neither callback, so the view receives nothing
                    // for it.
                    if(o != null){
                        getView().onWithdrawSuccess(o);
                    }

                }

                @Override
                public void _onError(String message) {
                    getView().error_onWithdraw(message);
                }

                @Override
                public void _onComplete() {

                }

                @Override
                public void _onSubscribe(Disposable subscription) {

                }
            });

}


    /**
     * Checks whether a withdrawal password is set. Success is reported through the view's
     * isSetWithdrawCode, which takes no argument.
     */
    public void isSetWithdrawCode() {

        if(NetworkUtils.isNetWorkAvailable(App.getmContext())){

            WanService.isSetWithdrawCode()
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<String>() {
                        @Override
                        public void _onNext(String s) {
                            // Unlike the method of the same name in WithdrawAccountPresenter, this
                            // one filters a null string and has no noSetWithdrawCode path: a "-3"
                            // error goes to error_isSetWithdraw like any other message.
                            if(s != null){
                                getView().isSetWithdrawCode();
                            }

                        }

                        @Override
                        public void _onError(String message) {
                            getView().error_isSetWithdraw(message);
                        }

                        @Override
                        public void _onComplete() {

                        }

                        @Override
                        public void _onSubscribe(Disposable subscription) {

                        }
                    });


        }else {
            ToastUtils.showShort("您当前无网路");
        }

    }

    public void getWithdrawRule() {
        if(NetworkUtils.isNetWorkAvailable(App.getmContext())){

            // The rule arrives as a plain string and is passed to the view unparsed.
            WanService.getWithdrawRule()
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<String>() {
                        @Override
                        public void _onNext(String s) {
                            if(s != null){
                                getView().getWithdrawRule(s);
                            }

                        }

                        @Override
                        public void _onError(String message) {
                            getView().error_getWithdrawRule(message);
                        }

                        @Override
                        public void _onComplete() {

                        }

                        @Override
                        public void _onSubscribe(Disposable subscription) {

                        }
                    });


        }else {
            ToastUtils.showShort("您当前无网路");
        }

    }

    /**
     * withdrawMoney is sent as text, so formatting and validating the amount fall to the caller.
     * The response is a GetWithdrawRuleData object rather than a string.
     */
    public void getWithdrawServiceFee(String withdrawMoney) {
        if(NetworkUtils.isNetWorkAvailable(App.getmContext())){

            WanService.getWithdrawServiceFee(withdrawMoney)
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<GetWithdrawRuleData>() {
                        @Override
                        public void _onNext(GetWithdrawRuleData getWithdrawRuleData) {
                            if(getWithdrawRuleData != null){
                                // The fee data is passed whole to getWithdrawServiceFee on the
                                // view; a null response sends no callback.
                                getView().getWithdrawServiceFee(getWithdrawRuleData);
                            }

                        }

                        @Override
                        public void _onError(String message) {
                            getView().error_getWithdrawServiceFee(message);
                        }

                        @Override
                        public void _onComplete() {

                        }

                        @Override
                        public void _onSubscribe(Disposable subscription) {

                        }
                    });


        }else {
            ToastUtils.showShort("您当前无网路");
        }




    }
}
