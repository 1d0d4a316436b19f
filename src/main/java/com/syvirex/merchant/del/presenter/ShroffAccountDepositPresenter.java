/*
 * Loads the details of one withdrawal card and deletes a withdrawal card, reporting each outcome
 * to a ShroffAccountDepositView. Both methods check network availability first. They then
 * subscribe to a WanService call through the scheduler and result transformers, and an anonymous
 * RxObserver sends a non-null payload to a success callback and any error message to onFail, which
 * both operations share. When offline, no request is made and only a short toast is shown.
 */
package com.syvirex.merchant.del.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.app.App;
import com.syvirex.merchant.del.view.ShroffAccountDepositView;
import com.syvirex.merchant.helper.rxjavahelper.RxObserver;
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper;
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper;
import com.syvirex.merchant.model.WithdrawCardDetails;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.NetworkUtils;

import io.reactivex.disposables.Disposable;

public class ShroffAccountDepositPresenter extends BasePresenter<ShroffAccountDepositView> {


    /**
     * cardCode goes to the service unchanged. The result arrives asynchronously, so this method
     * returns before either view callback fires.
     */
    public void getWithdrawCardDetails(String cardCode){
        if(NetworkUtils.isNetWorkAvailable(App.getmContext())){

            WanService.getWithdrawCardDetails(cardCode)
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<WithdrawCardDetails>() {

                        @Override
                        public void _onNext(WithdrawCardDetails withdrawCardDetails) {
                            // A null payload produces neither onDetailSuccess nor onFail, so the
                            // view hears nothing in that case.
                            if(withdrawCardDetails != null){
                                getView().onDetailSuccess(withdrawCardDetails);
                            }

                        }

                        // A failed detail load reaches the view's onFail.
                        @Override
                        public void _onError(String message) {
                            getView().onFail(message);
                        }

                        @Override
                        public void _onComplete() {

                        }

                        @Override
                        public void _onSubscribe(Disposable subscription) {

                        }
                    });



        }else{
            // The offline branch calls no view method, so the view stays in whatever state it was
            // already in.
            ToastUtils.showShort("您当前无网络");
        }

    }


    /**
     * 删除提现卡
     * @param settleAcctId
     */
    public void deleteWithdrawCard(String settleAcctId) {
        if(NetworkUtils.isNetWorkAvailable(App.getmContext())){

            WanService.deleteWithdrawCard(settleAcctId).compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<String>() {

                        @Override
                        public void _onNext(String result) {
                            // Success is signalled only by a non-null result; its content is never
                            // read, and onDelSuccess takes no arguments.
                            if(null != result){
                                getView().onDelSuccess();
                            }
                        }

                        @Override
                        public void _onError(String message) {
                            getView().onFail(message);
                        }

                        @Override
                        public void _onComplete() {

                        }

                        @Override
                        public void _onSubscribe(Disposable subscription) {

                        }
                    });

        }else{
            ToastUtils.showShort("您当前无网路");
        }
    }
}
