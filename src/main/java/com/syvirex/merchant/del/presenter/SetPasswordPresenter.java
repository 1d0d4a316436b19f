/*
 * Sends the phone number, password and registration id to WanService.register through the io_main
 * and handleResult transformers. An RxObserver typed for UserBean then reports progress, the new
 * user or the error text to SetPassView.
 */
package com.syvirex.merchant.del.presenter;

import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.del.view.SetPassView;
import com.syvirex.merchant.helper.rxjavahelper.RxObserver;
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper;
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper;
import com.syvirex.merchant.model.pojo.UserBean;
import com.syvirex.merchant.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

/**
 * Presenter that registers a new account with a phone, password and push registration id, and hands the
 * returned user to the view.
 */
public class SetPasswordPresenter extends BasePresenter<SetPassView> {
    /**
     * The arguments reach the service in the order tel, pass, registerId; nothing is checked here,
     * and there is no connectivity test before subscribing.
     */
    public void toregister(String tel ,String pass,String registerId ){
        WanService.register(tel, pass, registerId).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<UserBean>() {
            @Override
            public void _onSubscribe(Disposable d) {
                // Progress opens at subscription and is closed on error or when a non-null user
                // arrives.
                getView().showProgress("正在注册...");
            }

            @Override
            public void _onNext(UserBean userBean) {
                // A null UserBean leaves the progress showing and calls no view method.
                if (userBean!=null){
                    getView().hideProgress();
                    getView().setPassSuccess(userBean);
                }
            }

            @Override
            public void _onError(String message) {
                getView().hideProgress();
                getView().setPassFail(message);
            }

            @Override
            public void _onComplete() {

            }
        });
    }
}
