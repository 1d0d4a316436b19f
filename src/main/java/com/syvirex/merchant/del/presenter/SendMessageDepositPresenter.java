/*
 * Runs the steps for adding a personal withdrawal card: fetching a mobile number, sending a bank
 * message code to a mobile number, and submitting the card details with a code. Every method first
 * checks connectivity through NetworkUtils; when offline it only shows a short toast and makes no
 * view call. When online, each method sends a WanService request through io_main and handleResult
 * and hands the string result or error text to its own SendMessageDepositView callback. The
 * methods share no state.
 */
package com.syvirex.merchant.del.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.app.App;
import com.syvirex.merchant.del.view.SendMessageDepositView;
import com.syvirex.merchant.helper.rxjavahelper.RxObserver;
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper;
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.NetworkUtils;

import io.reactivex.disposables.Disposable;

public class SendMessageDepositPresenter extends BasePresenter<SendMessageDepositView> {
    public void getMobileNumber(){
        if(NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            WanService.getMobileNumber().compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<String>() {
                @Override
                public void _onSubscribe(Disposable d) {

                }

                @Override
                public void _onNext(String s) {
                    // The string is passed to the view without a null check, unlike the card
                    // submission below.
                    getView().getMobileNumberSuccess(s);
                }

                @Override
                public void _onError(String message) {
                    getView().getCodeFail(message);
                }

                @Override
                public void _onComplete() {

                }
            });
        }else{
            ToastUtils.showShort("您当前无网络");
        }
    }



    public void getBankMsgCode(String mobile){
        if(NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            WanService.getBankMsgCode(mobile).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<String>() {
                @Override
                public void _onSubscribe(Disposable d) {

                }

                @Override
                public void _onNext(String s) {
                    // The returned string is forwarded as is; failures go to a dedicated callback
                    // rather than getCodeFail.
                    getView().getgetBankMsgCodeSuccess(s);
                }

                @Override
                public void _onError(String message) {
                    getView().getgetBankMsgCodeFaiL(message);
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
     * All four strings go to the service unchanged; nothing is validated here, so empty values
     * reach the request.
     */
    public void addWithdrawCardPersonal(String bankAcctNo,String bankAcctType,String bankName,String smsCode){
        if(NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            WanService.addWithdrawCardPersonal(bankAcctNo, bankAcctType, bankName, smsCode).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<String>() {
                @Override
                public void _onSubscribe(Disposable d) {

                }

                @Override
                public void _onNext(String s) {
                    // Success needs a non-null payload; a null one produces no view call at all.
                    if(s!=null){
                        getView().success();
                    }
                }

                @Override
                public void _onError(String message) {
                    getView().getaddWithdrawCardPersonalFail(message);
                }

                @Override
                public void _onComplete() {

                }
            });
        }else{
            ToastUtils.showShort("您当前无网络");
        }
    }
}
