/*
 * Backs the main screen with five independent server calls: business earnings info, the message
 * count, the home-page alert message, deleting that top message, and logging out. Each first
 * checks connectivity and, with no network, only shows a short toast. getInfo and
 * getBusinessAlterMsgHomePage use handleResult2, so their observers receive the whole ResponseData
 * wrapper. The other three use handleResult and receive the payload type directly. The presenter
 * keeps no fields, and both the alert request and a successful delete can end in hidMessage on the
 * view.
 */
package com.syvirex.merchant.del.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.app.App;
import com.syvirex.merchant.del.view.MainView;
import com.syvirex.merchant.helper.rxjavahelper.RxObserver;
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper;
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper;
import com.syvirex.merchant.model.GetBusinessAlterMsgHomePageResponse;
import com.syvirex.merchant.model.GetBusinessInfoByIdResponse;
import com.syvirex.merchant.model.ResponseData;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.NetworkUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MainPresenter extends BasePresenter<MainView> {

    /**
     * isShowProgress only controls whether the dialog is shown on subscribe. hideProgress runs on
     * both success and error regardless, so a silent refresh still calls it.
     */
    public void getInfo(boolean isShowProgress) {
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            WanService.getBusinessEarningInfoById()
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult2())
                    .subscribe(new RxObserver<ResponseData<GetBusinessInfoByIdResponse>>() {
                        @Override
                        public void _onSubscribe(Disposable d) {
                            if (isShowProgress) {
                                getView().showProgress("加载中...");
                            }
                        }

                        @Override
                        public void _onNext(ResponseData<GetBusinessInfoByIdResponse> entity) {
                            getView().hideProgress();
                            // The whole ResponseData is forwarded as received, and checking its
                            // contents is left to loadDataSuccess.
                            getView().loadDataSuccess(entity);
                        }

                        @Override
                        public void _onError(String errorMsg) {
                            getView().hideProgress();
                            getView().loadDataFail(errorMsg);
                        }

                        @Override
                        public void _onComplete() {

                        }
                    });
        } else {
            ToastUtils.showShort("您当前无网络");
        }
    }

    /**
     * Only a non-null count reaches messageNums. Errors and completion are ignored, so on failure
     * the view gets no callback.
     */
    public void getMessageNum() {
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            WanService.getMessageNum()
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<Integer>() {
                        @Override
                        public void _onSubscribe(Disposable d) {

                        }

                        @Override
                        public void _onNext(Integer entity) {
                            if (entity != null) {
                                getView().messageNums(entity);
                            }

                        }

                        @Override
                        public void _onError(String errorMsg) {

                        }

                        @Override
                        public void _onComplete() {

                        }
                    });
        } else {
            ToastUtils.showShort("您当前无网路");
        }
    }

    public void getBusinessAlterMsgHomePage() {
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            WanService.getBusinessAlterMsgHomePage()
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult2())
                    .subscribe(new RxObserver<ResponseData<List<GetBusinessAlterMsgHomePageResponse>>>() {
                        @Override
                        public void _onSubscribe(Disposable d) {

                        }

                        @Override
                        public void _onNext(ResponseData<List<GetBusinessAlterMsgHomePageResponse>> entity) {
                            // Success forwards the wrapped list unfiltered, and deciding whether
                            // anything is shown is left to the view.
                            getView().getBusinessAlterMsgHomePageSuccess(entity);
                        }

                        @Override
                        public void _onError(String errorMsg) {
                            // An error message equal to the string "1" hides the alert message;
                            // any other error is dropped without a callback.
                            if (errorMsg.equals("1")) {
                                getView().hidMessage();
                            }

                        }

                        @Override
                        public void _onComplete() {

                        }
                    });
        } else {
            ToastUtils.showShort("您当前无网络");
        }
    }

    /**
     * id is passed to the service unchanged. A non-null reply hides the message on the view, while
     * errors are ignored, so a failed delete produces no view call from this presenter.
     */
    public void deleteTopMsg(String id) {
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            WanService.deleteTopMsg(id)
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<String>() {
                        @Override
                        public void _onSubscribe(Disposable d) {

                        }

                        @Override
                        public void _onNext(String entity) {
                            if (entity != null) {
                                getView().hidMessage();
                            }
                        }

                        @Override
                        public void _onError(String errorMsg) {

                        }

                        @Override
                        public void _onComplete() {

                        }
                    });

        } else {
            ToastUtils.showShort("您当前无网络");
        }
    }

    /**
     * 退出登录
     */
    public void loginOut() {
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            WanService.loginOut().compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<String>() {
                        @Override
                        public void _onSubscribe(Disposable d) {

                        }

                        @Override
                        public void _onNext(String s) {
                            if (s != null) {
                                // The server's reply string itself is handed to the view, which
                                // receives either it or the error message through loginOuterror.
                                getView().loginOutSucceed(s);
                            }
                        }

                        @Override
                        public void _onError(String errorMsg) {
                            getView().loginOuterror(errorMsg);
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
