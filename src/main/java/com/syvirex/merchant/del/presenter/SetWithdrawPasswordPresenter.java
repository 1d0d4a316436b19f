/*
 * Sets, checks and changes the withdrawal password through WanService, reporting to
 * SetWithdrawPasswordView. Each method tests connectivity, sends its request through io_main and
 * handleResult, then maps the observer's outcome onto success, checkSuccess, error or
 * goSetPassword. Error text is matched against fixed strings before falling back to error, so some
 * error messages end on the success path. The presenter holds no fields.
 */
package com.syvirex.merchant.del.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.app.App;
import com.syvirex.merchant.del.view.SetWithdrawPasswordView;
import com.syvirex.merchant.helper.rxjavahelper.RxObserver;
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper;
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.NetworkUtils;

import io.reactivex.disposables.Disposable;

public class SetWithdrawPasswordPresenter extends BasePresenter<SetWithdrawPasswordView> {
    public void saveTransactionPassword(String password){
        if(NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            WanService.saveTransactionPassword(password).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<String>() {
                @Override
                public void _onSubscribe(Disposable d) {

                }

                @Override
                public void _onNext(String s) {
                    // Any payload, null included, is shown as success.
                    getView().success("设置提现密码成功！");
                }

                @Override
                public void _onError(String message) {
                    // An error message of exactly "The item is null" shows the same success text;
                    // any other message goes to error.
                    if("The item is null".equals(message)) {
                        getView().success("设置提现密码成功！");
                    }else {
                        getView().error(message);
                    }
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
     * There is no else branch here: when offline, this method returns without a toast or view
     * call.
     */
    public void checkWithdrawPassword(String password){
        if(NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            WanService.checkWithdrawPassword(password).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<String>() {
            @Override
            public void _onSubscribe(Disposable d) {

            }

            @Override
            public void _onNext(String s) {
                getView().checkSuccess();
            }

            @Override
            public void _onError(String message) {
                // Checks run in order: "-3" sends the view to goSetPassword, then "The item is
                // null" counts as a passed check, and anything else is shown as an error. A
                // message of "-3" therefore never reaches the second test.
                if("-3".equals(message)){
                    getView().goSetPassword();
                }else {
                    if("The item is null".equals(message)) {
                        getView().checkSuccess();
                    }else {
                        getView().error(message);
                    }
                }

            }

            @Override
            public void _onComplete() {

            }
        });
        }
    }

    public void updateWithdrawPassword(String oldPassword,String newPassword){
        if(NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            WanService.updateWithdrawPassword(oldPassword, newPassword).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<String>() {
                @Override
                public void _onSubscribe(Disposable d) {

                }

                @Override
                public void _onNext(String s) {
                    // Any payload, null included, shows the change-success text.
                    getView().success("修改提现密码成功！");
                }

                @Override
                public void _onError(String message) {
                    // Uses the same mapping as checkWithdrawPassword: "-3" calls goSetPassword,
                    // "The item is null" shows the change-success text, and any other text goes to
                    // error.
                    if ("-3".equals(message)) {
                        getView().goSetPassword();
                    } else {
                        if("The item is null".equals(message)) {
                            getView().success("修改提现密码成功！");
                        }else {
                            getView().error(message);
                        }
                    }
                }

                @Override
                public void _onComplete() {

                }
            });
        }else{
            ToastUtils.showShort("您当前无网路");
        }
    }
}
