/*
 * Verifies a withdrawal password with the server and tells a VerifyWithdrawPasswordView whether it
 * passed. The single method checks the network, subscribes to WanService.checkWithdrawPassword,
 * and maps any emitted value to checkSuccess and any error message to error.
 */
package com.syvirex.merchant.del.presenter;

import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.app.App;
import com.syvirex.merchant.del.view.VerifyWithdrawPasswordView;
import com.syvirex.merchant.helper.rxjavahelper.RxObserver;
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper;
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.NetworkUtils;

import io.reactivex.disposables.Disposable;

public class VerifyWithdrawPasswordPresenter extends BasePresenter<VerifyWithdrawPasswordView> {

    /**
     *验证提现密码
     * @param password
     */
    public void checkWithdrawPassword(String password) {
        // There is no offline branch: with no network the method returns without a request, a
        // toast or a view callback.
        if(NetworkUtils.isNetWorkAvailable(App.getmContext())){

            WanService.checkWithdrawPassword(password)
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<String>() {

                        @Override
                        public void _onNext(String result) {
                            // The result string is not inspected; any emission counts as a
                            // successful check.
                            getView().checkSuccess();
                        }

                        @Override
                        public void _onError(String message) {
                                                        getView().error(message);

                        }

                        @Override
                        public void _onComplete() {

                        }

                        @Override
                        public void _onSubscribe(Disposable subscription) {

                        }
                    });
        }
    }
}
