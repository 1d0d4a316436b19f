/*
 * Drives the SMS-code login screen for CodeLoginView: getLoginCode asks the server for a code for
 * a mobile number, and codetoLogin submits the account, code and registerId to log in. Both
 * methods check connectivity first. When offline they show a toast and return without calling the
 * view. Otherwise each builds a WanService request, composes the scheduler and result helpers, and
 * subscribes an RxObserver whose callbacks report to the view. The two calls share no state, so
 * each request stands alone.
 */
package com.syvirex.merchant.del.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.app.App;
import com.syvirex.merchant.del.view.CodeLoginView;
import com.syvirex.merchant.helper.rxjavahelper.RxObserver;
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper;
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper;
import com.syvirex.merchant.model.pojo.UserBean;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.NetworkUtils;

import io.reactivex.disposables.Disposable;

public class CodeLoginPresenter extends BasePresenter<CodeLoginView> {
    /**
     * 验证码登录
     */
    public void codetoLogin(String businessAccount, String msgCode, String registerId) {
        // Offline short-circuit: no request is made and no view callback fires, so the view stays
        // in whatever state it was in before the call.
        if (!NetworkUtils.isNetWorkAvailable(App.getmContext())) {

            ToastUtils.showShort("您当前无网络");
            return;
        }
        WanService.codeLogin(businessAccount, msgCode, registerId)
                .compose(RxSchedulersHelper.io_main())//后台线程取数据，主线程显示
                .compose(RxResultHelper.handleResult())//对结果进行预处理
                .subscribe(new RxObserver<UserBean>() {

                    @Override
                    public void _onSubscribe(Disposable d) {
                        // Progress starts at subscription, before any result arrives; the success
                        // path and the error path below both hide it.
                        getView().showProgress("正在登陆...");
                    }

                    @Override
                    public void _onNext(UserBean userBean) {

                        // hideProgress and codeloginSuccess run only for a non-null user; a null
                        // result calls neither of them.
                        if (userBean != null) {
                            getView().hideProgress();
                            getView().codeloginSuccess(userBean);
                        }

                    }

                    @Override
                    public void _onError(String errorMsg) {
                        // Progress is hidden before loginFail, so the view has left its loading
                        // state when the failure message is shown.
                        getView().hideProgress();
                        getView().loginFail(errorMsg);
                    }

                    @Override
                    public void _onComplete() {

                    }
                });
    }

    /**
     * 获取登录验证码
     */
    public void getLoginCode(String mobile) {
        if (!NetworkUtils.isNetWorkAvailable(App.getmContext())) {

            ToastUtils.showShort("您当前无网络");
            return;
        }
        WanService.getLoginCode(mobile)
                .compose(RxSchedulersHelper.io_main())//后台线程取数据，主线程显示
                .compose(RxResultHelper.handleResult())//对结果进行预处理
                .subscribe(new RxObserver<String>() {

                    @Override
                    public void _onNext(String s) {

                        // The returned string is only tested for null; its content is not passed
                        // on, because getCodeSuccess takes no argument.
                        if (s != null) {
                            getView().getCodeSuccess();
                        }

                    }

                    @Override
                    public void _onError(String errorMsg) {
                        getView().getCodeFail(errorMsg);
                    }

                    @Override
                    public void _onComplete() {

                    }

                    // No progress is shown while a code is requested, so the error path has
                    // nothing to hide.
                    @Override
                    public void _onSubscribe(Disposable d) {

                    }
                });
    }

}
