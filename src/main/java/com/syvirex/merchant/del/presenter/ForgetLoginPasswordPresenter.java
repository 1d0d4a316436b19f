/*
 * Submits a forgotten-login-password reset. When a network is available it sends both password
 * strings through WanService and shows a progress dialog until the reply arrives. It then calls
 * forgetLoginPasswordSuccess or getCodeFail on the ForgetLoginPasswordView. When offline it only
 * toasts.
 */
package com.syvirex.merchant.del.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.app.App;
import com.syvirex.merchant.del.view.ForgetLoginPasswordView;
import com.syvirex.merchant.helper.rxjavahelper.RxObserver;
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper;
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.NetworkUtils;

import io.reactivex.disposables.Disposable;

public class ForgetLoginPasswordPresenter extends BasePresenter<ForgetLoginPasswordView> {
    /**
     * Sends the new login password and its confirmation as given; any checks on them must come before
     * this call.
     */
    public void forgetLoginPassword(String confirmPassword, String nowPassword){
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())){
            // The arguments go out in the order the method receives them, confirmation first. A
            // caller that swaps its two values sends them swapped.
            WanService.forgetLoginPassword(confirmPassword,nowPassword)
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<String>() {
                        @Override
                        public void _onSubscribe(Disposable d) {
                            getView().showProgress("提交申请中...");
                        }

                        @Override
                        public void _onNext(String o) {
                            getView().hideProgress();
                            // The server's reply string is dropped, so the view learns only that
                            // the reset succeeded and nothing from the reply text.
                            getView().forgetLoginPasswordSuccess();
                        }

                        @Override
                        public void _onError(String msg) {
                            getView().hideProgress();
                            getView().getCodeFail(msg);
                        }

                        @Override
                        public void _onComplete() {

                        }
                    });

        }else {
            ToastUtils.showShort("您当前无网络");
        }
    }
}
