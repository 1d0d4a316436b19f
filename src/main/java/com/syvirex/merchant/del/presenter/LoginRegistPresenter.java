/*
 * Sends a login request with the user name, password and a registration id, then reports either
 * the user or the error message to the LoginView. It makes no connectivity check before calling
 * the service.
 */
package com.syvirex.merchant.del.presenter;

import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.del.view.LoginView;
import com.syvirex.merchant.helper.rxjavahelper.RxObserver;
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper;
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper;
import com.syvirex.merchant.model.pojo.UserBean;
import com.syvirex.merchant.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

public class LoginRegistPresenter extends BasePresenter<LoginView> {

    public void toLogin(String username, String password, String registerId) {
            WanService.login(username, password, registerId).compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<UserBean>() {
                        @Override
                        public void _onSubscribe(Disposable d) {
                            // The progress dialog appears as soon as the subscription starts,
                            // before any response arrives.
                            getView().showProgress("正在登陆...");
                        }

                        @Override
                        public void _onNext(UserBean entity) {
                            if (entity != null) {
                                // The dialog is hidden here before loginSuccess and again in
                                // _onError; _onComplete does nothing, so these two paths are the
                                // only places it is closed.
                                getView().hideProgress();
                                getView().loginSuccess(entity);
                            }
                        }

                        @Override
                        public void _onError(String errorMsg) {
                            getView().hideProgress();
                            getView().loginFail(errorMsg);
                        }

                        @Override
                        public void _onComplete() {

                        }
                    });
    }
}
