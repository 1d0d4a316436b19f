/*
 * Handles the SMS-code step of registration. getCode asks WanService for a code for a mobile
 * number, and commitCode sends the mobile number and code back for checking. Each chain passes
 * through the RxSchedulersHelper.io_main and RxResultHelper.handleResult transformers before an
 * RxObserver hands the result or error text to RegistView.
 */
package com.syvirex.merchant.del.presenter;

import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.del.view.RegistView;
import com.syvirex.merchant.helper.rxjavahelper.RxObserver;
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper;
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper;
import com.syvirex.merchant.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

public class RegistPresenter extends BasePresenter<RegistView> {
    public void getCode(String mobile){
        WanService.getRegisterMessageCode(mobile).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<String>() {
            @Override
            public void _onSubscribe(Disposable d) {

            }

            @Override
            public void _onNext(String s) {
                // Only a non-null payload counts as success; a null one reaches neither view
                // callback, so the view hears nothing.
                if (s!=null){
                    getView().getCodeSuccess();
                }
            }

            @Override
            public void _onError(String message) {
                getView().getCodeFail(message);
            }

            @Override
            public void _onComplete() {

            }
        });
    }

    public void commitCode(String mobile,String code){
        WanService.commitRegisterMessageCode(mobile,code).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<String>() {
            @Override
            public void _onSubscribe(Disposable d) {
                // Progress opens at subscription, so it is already showing while the verification
                // request runs.
                getView().showProgress("验证中...");
            }

            @Override
            public void _onNext(String s) {

                // hideProgress sits inside the null check, so a null payload leaves the progress
                // dialog showing and makes no view call.
                if (s!=null){
                    getView().hideProgress();
                    getView().commitMessageCodeSuccess();
                }
            }

            @Override
            public void _onError(String message) {
                // An error whose message is exactly "The item is null" is still reported as a
                // successful commit; any other message goes to commitMessageCodeFail. Progress is
                // hidden after either branch.
                if("The item is null".equals(message)) {
                    getView().commitMessageCodeSuccess();
                }else {
                    getView().commitMessageCodeFail(message);
                }
                getView().hideProgress();
            }

            @Override
            public void _onComplete() {

            }
        });
    }
}
