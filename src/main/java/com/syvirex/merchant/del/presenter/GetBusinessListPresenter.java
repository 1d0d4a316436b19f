/*
 * Serves the merchant-list screen: fetching the merchant list, adding merchant info, and switching
 * to another merchant by code. Each method checks connectivity first and only toasts when offline.
 * Each one shows a progress dialog on subscribe and reports to the GetBusinessListView. A null
 * payload reaches neither hideProgress nor a success callback, while errors always hide the dialog
 * and go to getCodeFail. The presenter keeps no state, so the calls are independent.
 */
package com.syvirex.merchant.del.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.app.App;
import com.syvirex.merchant.del.view.GetBusinessListView;
import com.syvirex.merchant.helper.rxjavahelper.RxObserver;
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper;
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper;
import com.syvirex.merchant.model.CutStoreBean;
import com.syvirex.merchant.model.GetBusinessListBean;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.NetworkUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class GetBusinessListPresenter  extends BasePresenter<GetBusinessListView> {

    //商户列表查询
    public void getBusinessList(){
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())){
            // handleResult hands _onNext the payload as List<GetBusinessListBean> rather than a
            // wrapper.
            WanService.getBusinessList()
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<List<GetBusinessListBean>>() {
                        @Override
                        public void _onSubscribe(Disposable d) {
                            getView().showProgress("获取数据");
                        }

                        @Override
                        public void _onNext(List<GetBusinessListBean> getBusinessListResponseList) {
                            // An empty list is not null, so it still reaches
                            // getBusinessListSucceed and the screen must handle zero merchants.
                            // Only a null list is dropped, and then the dialog stays as it was.
                            if (getBusinessListResponseList!=null){
                                getView().hideProgress();
                                getView().getBusinessListSucceed(getBusinessListResponseList);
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
        }else {
            ToastUtils.showShort("您当前无网络");
        }
    }

    //商户信息列表添加
    public void getAddBusinessInfo(){
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())){
            // Takes no arguments, so what is added is decided inside WanService. The reply string
            // is passed unchanged to getAddBusinessInfoSucceed.
            WanService.getAddBusinessInfo()
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<String>() {
                        @Override
                        public void _onSubscribe(Disposable d) {
                            getView().showProgress("获取数据");
                        }

                        @Override
                        public void _onNext(String s) {
                            // The null check makes a null reply send no callback at all, the same
                            // rule getBusinessList uses.
                            if (s!=null){
                                getView().hideProgress();
                                getView().getAddBusinessInfoSucceed(s);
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
        }else {
            ToastUtils.showShort("您当前无网络");
        }
    }

    /**切换商户
     * @param businessCode
     */
    public void switchBusiness(String businessCode){
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())){
            // businessCode is sent as given, with no null or blank check here. The reply comes
            // back as a CutStoreBean for switchBusinessSucceed.
            WanService.switchBusiness(businessCode)
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<CutStoreBean>() {
                        @Override
                        public void _onSubscribe(Disposable d) {
                            getView().showProgress("获取数据");
                        }

                        @Override
                        public void _onNext(CutStoreBean cutStoreResponse) {
                            // Only a non-null CutStoreBean closes the dialog and reaches the view.
                            // A null reply leaves both untouched.
                            if (cutStoreResponse!=null){
                                getView().hideProgress();
                                getView().switchBusinessSucceed(cutStoreResponse);
                            }

                        }

                        @Override
                        public void _onError(String msg) {
                            // On failure the dialog is hidden and the message goes to getCodeFail.
                            getView().hideProgress();
                            getView().getCodeFail(msg);
                        }

                        @Override
                        public void _onComplete() {

                        }
                    });
        }else {
            ToastUtils.showShort("您当前无网络");
        }
    }



}
