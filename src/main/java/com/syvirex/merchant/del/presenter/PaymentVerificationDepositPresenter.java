/*
 * Submits a personal withdrawal card to the service in one call after a connectivity check. With
 * no network it shows a short toast and sends nothing.
 */
package com.syvirex.merchant.del.presenter;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.app.App;
import com.syvirex.merchant.del.view.EnterpriseView;
import com.syvirex.merchant.helper.rxjavahelper.RxObserver;
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper;
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.NetworkUtils;

import io.reactivex.disposables.Disposable;

/**
 * Adds a personal withdrawal card; success only goes to the log, an error reaches the
 * EnterpriseView's getCodeFail.
 */
public class PaymentVerificationDepositPresenter extends BasePresenter<EnterpriseView> {

    /**
     * The account number, account type, bank name and SMS code are forwarded unchanged in this
     * order, and no field is checked for emptiness here.
     */
    public void addWithdrawCardPersonal(String bankAcctNo, String bankAcctType, String bankName, String smsCode) {
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            WanService.addWithdrawCardPersonal(bankAcctNo, bankAcctType, bankName, smsCode)
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<String>() {
                        // Subscription and completion do nothing, so no progress indicator is
                        // shown or hidden at any stage of the request.
                        @Override
                        public void _onSubscribe(Disposable d) {

                        }

                        @Override
                        public void _onNext(String s) {
                            // Success is only logged; errors go to the view below.
                            Log.e("cnn", "=====================可以=============");
                        }

                        @Override
                        public void _onError(String errorMsg) {
                            getView().getCodeFail(errorMsg);
                        }

                        @Override
                        public void _onComplete() {

                        }
                    });
        } else {
            ToastUtils.showShort("您当前无网络");
        }


    }
}
