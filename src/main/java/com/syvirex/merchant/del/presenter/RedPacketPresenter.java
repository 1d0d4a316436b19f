/*
 * Requests two values for the RedPacketView: the account sum and the red packet money. Each method
 * checks connectivity and, offline, shows only a short toast. Online, it forwards a non-null
 * result to its own view callback. The calls share no state and can run in either order, and their
 * errors stay apart, with getCodeFail for the account sum and getCodeFailgetRedpacketMoney for the
 * red packet money.
 */
package com.syvirex.merchant.del.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.app.App;
import com.syvirex.merchant.del.view.RedPacketView;
import com.syvirex.merchant.helper.rxjavahelper.RxObserver;
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper;
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper;
import com.syvirex.merchant.model.AccountSumBean;
import com.syvirex.merchant.model.GetRedpacketMoneyBean;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.NetworkUtils;

import io.reactivex.disposables.Disposable;

public class RedPacketPresenter extends BasePresenter<RedPacketView> {

    public void getaccountmoney() {
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            WanService.getaccountmoney()
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<AccountSumBean>() {
                        @Override
                        public void _onSubscribe(Disposable d) {

                        }

                        @Override
                        public void _onNext(AccountSumBean entity) {
                            if (entity != null) {
                                // A null AccountSumBean produces no callback, and _onComplete does
                                // nothing, so in that case the view gets neither a success nor an
                                // error.
                                getView().getCategorySucceed(entity);
                            }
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

    public void getRedpacketMoney() {
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            WanService.getRedpacketMoney().compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<GetRedpacketMoneyBean>() {
                        @Override
                        public void _onSubscribe(Disposable d) {

                        }

                        @Override
                        public void _onNext(GetRedpacketMoneyBean entity) {
                            if (entity != null) {
                                getView().getRedpacketMoney(entity);
                            }
                        }

                        @Override
                        public void _onError(String errorMsg) {
                            // This error path has its own view method, so a failure here can be
                            // shown apart from a getaccountmoney failure.
                            getView().getCodeFailgetRedpacketMoney(errorMsg);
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
