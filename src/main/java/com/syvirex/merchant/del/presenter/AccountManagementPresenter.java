/*
 * Drives the account management screen: one method loads a business's details by id and the other
 * sends edited details back. Each builds an observable from WanService and composes the helper
 * transformers, so the subscriber receives the unwrapped payload instead of the ResponseData
 * wrapper. Results are reported to the view from getView(). Failures of either request reach the
 * view's getCodeFail with the message the helpers supply.
 */
package com.syvirex.merchant.del.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.app.App;
import com.syvirex.merchant.del.view.AccountManagementView;
import com.syvirex.merchant.helper.rxjavahelper.RxObserver;
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper;
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper;
import com.syvirex.merchant.model.GetBusinessInfoResponse;
import com.syvirex.merchant.model.ResponseData;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class AccountManagementPresenter  extends BasePresenter<AccountManagementView> {


    public void getBusinessInfo(String id) {
        // Offline, the user sees a toast and no request is made. The view gets no callback, so no
        // progress indicator is left showing.
        if (!NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            ToastUtils.showShort("您当前无网络");
            return;
        }
        Observable<ResponseData<GetBusinessInfoResponse>> observable = WanService.getBusinessInfo(id);
        observable.compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<GetBusinessInfoResponse>() {
            @Override
            public void _onSubscribe(Disposable d) {
                // Progress is shown when the subscription starts and is hidden in _onNext or
                // _onError, whichever ends the request.
                getView().showProgress("获取成功");
            }

            @Override
            public void _onNext(GetBusinessInfoResponse getBusinessInfoResponse) {
                // A null payload produces no view callback.
                if (getBusinessInfoResponse != null) {
                    getView().hideProgress();
                    getView().getAccountManagementSuccess(getBusinessInfoResponse);
                }
            }

            @Override
            public void _onError(String msg) {
                getView().hideProgress();
                getView().getCodeFail(msg);
            }

            @Override
            public void _onComplete() {

            }
        });
    }

    /**
     * Forwards all nine fields to WanService in the same order and passes the raw picture list
     * through unchanged. On success the view receives the returned string.
     */
    public void updateBusinessInfo(String businessAddress, String businessEnvironment, String businessFeature, String businessOpenDayTime, String businessOpenHourTime, String businessPhone, List businessPicList,String businessServer,String headPicUrl) {
        Observable<ResponseData<String>> observable= WanService.updateBusinessInfo(businessAddress, businessEnvironment, businessFeature, businessOpenDayTime, businessOpenHourTime,businessPhone,businessPicList,businessServer,headPicUrl);
        observable.compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<String>() {
                    @Override
                    public void _onSubscribe(Disposable d) {

                    }

                    @Override
                    public void _onNext(String s) {
                        if (s!=null){
                            getView().hideProgress();
                            getView().savaBusinessActivitySuccess(s);
                        }
                    }

                    @Override
                    public void _onError(String msg) {
                        getView().hideProgress();
                        getView().getCodeFail(msg);

                    }

                    @Override
                    public void _onComplete() {

                    }
                });

    }
}
