/*
 * Fetches the remittance information for an id and confirms that a remittance has been made. Each
 * is a WanService request unwrapped by RxResultHelper.handleResult and delivered on the thread
 * chosen by RxSchedulersHelper.io_main. Results go to the view's success callbacks and failure
 * messages to getCodeFail. Both calls check the network first and only show a toast when it is
 * unavailable.
 */
package com.syvirex.merchant.del.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.app.App;
import com.syvirex.merchant.del.view.GetPublicAccountRemitInfoView;
import com.syvirex.merchant.helper.rxjavahelper.RxObserver;
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper;
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper;
import com.syvirex.merchant.model.GetPublicAccountRemitInfoResponse;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.NetworkUtils;

import io.reactivex.disposables.Disposable;

public class GetPublicAccountRemitInfoPresenter extends BasePresenter<GetPublicAccountRemitInfoView> {

//获取汇款信息
    public void getPublicAccountRemitInfo(String id) {
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            // The id is passed through unchanged, and a null result from the response is ignored
            // without any view callback.
            WanService.getPublicAccountRemitInfo(id)
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<GetPublicAccountRemitInfoResponse>() {
                        @Override
                        public void _onSubscribe(Disposable d) {

                        }

                        @Override
                        public void _onNext(GetPublicAccountRemitInfoResponse result) {
                            if(result!=null){
                                getView().getPublicAccountRemitInfoSuccess(result);
                            }
                        }

                        @Override
                        public void _onError(String msg) {
                            getView().getCodeFail(msg);
                        }

                        @Override
                        public void _onComplete() {

                        }
                    });
        } else {
            ToastUtils.showShort("您当前无网路");
        }
    }

    //确认已汇款
    public void setConfirmRemit() {
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            // confirmRemit is called without an id, unlike getPublicAccountRemitInfo.
            WanService.confirmRemit()
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<String>() {
                        @Override
                        public void _onSubscribe(Disposable d) {

                        }

                        @Override
                        public void _onNext(String result) {
                            // The String payload is not inspected, so any value that reaches
                            // _onNext, null included, counts as confirmed.
                            getView().showProgress("");
                            getView().confirmRemitSuccess();
                        }

                        @Override
                        public void _onError(String msg) {
                            // The error path hides progress and then reports the message through
                            // the same getCodeFail used by the info request.
                            getView().hideProgress();
                            getView().getCodeFail(msg);
                        }

                        @Override
                        public void _onComplete() {

                        }
                    });
        } else {
            ToastUtils.showShort("您当前无网路");
        }
    }
}
