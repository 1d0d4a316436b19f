/*
 * Sends one login password change built from a caller-supplied JSON string and reports the outcome
 * to the view's success or error callback. The request passes through the shared helper
 * transformers, so the subscriber sees the unwrapped string payload.
 */
package com.syvirex.merchant.del.presenter;

import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.app.App;
import com.syvirex.merchant.del.view.SetWithdrawPasswordView;
import com.syvirex.merchant.helper.rxjavahelper.RxObserver;
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper;
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper;
import com.syvirex.merchant.model.ResponseData;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class AmendPasswordPresenter extends BasePresenter<SetWithdrawPasswordView> {
    /**
     * @param json 原密码、新密码与确认密码
     */
    public void updateLoginPassword(String json) {
        // Offline, it returns with no toast and no view callback, so the screen gets no feedback
        // at all.
        if (!NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            return;
        }
        Observable<ResponseData<String>> observable =
                WanService.updateLoginPassword(json);

        observable.compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<String>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                    }

                    @Override
                    public void _onNext(String s) {
                        // The returned string is not read. Any delivered value shows the same
                        // fixed success message.
                        getView().success("登录密码修改成功！");
                    }

                    @Override
                    public void _onError(String msg) {
                        getView().error(msg);
                    }

                    @Override
                    public void _onComplete() {

                    }
                });
    }
}
