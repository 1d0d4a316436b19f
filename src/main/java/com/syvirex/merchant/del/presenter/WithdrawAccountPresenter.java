/*
 * Drives the withdrawal-account screen: it loads the bound bank card list, asks whether a
 * withdrawal password has been set, and checks an entered withdrawal password, reporting to a
 * WithdrawAccountDepositView. Each method guards on network availability and shows a short toast
 * when offline. Otherwise it subscribes to a WanService call through the same scheduler and result
 * transformers. Most failures go to the shared checlerror callback, but the two password-related
 * calls treat the error message "-3" as a separate case and send it to a dedicated view method
 * instead.
 */
package com.syvirex.merchant.del.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.app.App;
import com.syvirex.merchant.del.view.WithdrawAccountDepositView;
import com.syvirex.merchant.helper.rxjavahelper.RxObserver;
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper;
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper;
import com.syvirex.merchant.model.BindingBankBean;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.NetworkUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class WithdrawAccountPresenter extends BasePresenter<WithdrawAccountDepositView> {

    /**
     * 获取已绑定银行卡
     */
    public void getBindingBank() {

        // All three methods repeat this guard. When it fails, no observer is created, so no view
        // callback can fire.
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {

            WanService.getbindingbank()
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<List<BindingBankBean>>() {
                        @Override
                        public void _onNext(List<BindingBankBean> bindingBankBeans) {
                            // A null list is dropped without a callback; errors below go to
                            // checlerror.
                            if (bindingBankBeans != null) {
                                getView().onSuccess(bindingBankBeans);
                            }

                        }

                        @Override
                        public void _onError(String message) {
                            getView().checlerror(message);
                        }

                        @Override
                        public void _onComplete() {

                        }

                        @Override
                        public void _onSubscribe(Disposable subscription) {

                        }
                    });

        } else {
            ToastUtils.showShort("您当前无网路");
        }


    }


    /**
     * 判断是否有提现密码
     */
    public void isSetWithdrawCode() {

        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {

            WanService.isSetWithdrawCode()
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<String>() {
                        @Override
                        public void _onNext(String s) {

                            // The emitted string is not read: any successful response is taken to
                            // mean a withdrawal password exists.
                            getView().isSetWithdrawCode();

                        }

                        // Only the code "-3" means no password is set; other failures go to
                        // checlerror.
                        @Override
                        public void _onError(String message) {
                            // The comparison is exact and null-safe: a null message or any other
                            // code such as "-1" falls through to checlerror.
                            if ("-3".equals(message)) {
                                getView().noSetWithdrawCode();
                            } else {
                                getView().checlerror(message);
                            }
                        }

                        @Override
                        public void _onComplete() {

                        }

                        @Override
                        public void _onSubscribe(Disposable subscription) {

                        }
                    });


        } else {
            ToastUtils.showShort("您当前无网路");
        }


    }

    /**
     * 验证提现密码
     *
     * @param password
     */
    public void checkWithdrawPassword(String password) {

        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {

            WanService.checkWithdrawPassword(password)
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<String>() {


                        @Override
                        public void _onNext(String s) {
                            // checkSuccess fires for any emitted value; the string is not
                            // examined.
                            getView().checkSuccess();
                        }

                        @Override
                        public void _onError(String message) {
                            // This is the same "-3" check as in isSetWithdrawCode, but it leads to
                            // goSetPassword. For example, the message "-3" calls goSetPassword,
                            // while "-1" goes to checlerror.
                            if ("-3".equals(message)) {
                                getView().goSetPassword();
                            } else {
                                getView().checlerror(message);
                            }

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

}
