/*
 * Requests business order info for a start and end time through WanService and hands the result to
 * the view, but only after the network check passes. The request is scheduled by
 * RxSchedulersHelper.io_main and unwrapped by RxResultHelper.handleResult before the RxObserver
 * callbacks run. A progress dialog is opened when the subscription starts and is closed in the
 * success or error callback.
 */
package com.syvirex.merchant.del.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.app.App;
import com.syvirex.merchant.del.view.GetBusinessOrderInfoView;
import com.syvirex.merchant.helper.rxjavahelper.RxObserver;
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper;
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper;
import com.syvirex.merchant.model.PostBusinessOrderInfoBean;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.NetworkUtils;

import io.reactivex.disposables.Disposable;

public class GetBusinessOrderInfoPresenter extends BasePresenter<GetBusinessOrderInfoView> {

    /**
     * Fetches the business order info between startTime and endTime, and shows a progress
     * dialog while the request runs.
     */
    public void getBusinessOrderInfo(String startTime,String endTime) {
        // With no network nothing is requested and only a toast is shown, so the view gets no
        // progress dialog and neither a success nor a failure callback.
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            WanService.getBusinessOrderInfo(startTime,endTime)
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<PostBusinessOrderInfoBean>() {
                        @Override
                        public void _onSubscribe(Disposable d) {
                            getView().showProgress("获取中");
                        }

                        @Override
                        public void _onNext(PostBusinessOrderInfoBean result) {
                            // A null result is ignored, so neither hideProgress nor the success
                            // callback runs for it.
                            if(result!=null){
                                getView().hideProgress();
                                getView().getBusinessOrderInfoSucceed(result);
                            }
                        }
                        @Override
                        public void _onError(String msg) {
                            if(msg!=null){
                                getView().hideProgress();
                                getView().getCodeFail(msg);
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
}
