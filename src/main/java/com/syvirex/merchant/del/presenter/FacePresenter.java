/*
 * Submits face-certification data. faceCertification wraps the given strings in a FaceSubmitBean,
 * posts it through WanService when a network is available, and then either tells the FaceView it
 * succeeded or passes the error text to getCodeFail. When offline it only shows a toast.
 */
package com.syvirex.merchant.del.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.app.App;
import com.syvirex.merchant.del.view.FaceView;
import com.syvirex.merchant.helper.rxjavahelper.RxObserver;
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper;
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper;
import com.syvirex.merchant.model.bean.FaceSubmitBean;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.NetworkUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class FacePresenter extends BasePresenter<FaceView> {
    public void faceCertification(List<String > list){

        if (NetworkUtils.isNetWorkAvailable(App.getmContext())){
            // The list is set on the bean as given, with no null or empty check made here.
            FaceSubmitBean faceSubmitBean=new FaceSubmitBean();
            faceSubmitBean.setList(list);
            WanService.faceCertification(faceSubmitBean)
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<String>() {
                        @Override
                        public void _onSubscribe(Disposable d) {

                        }

                        @Override
                        public void _onNext(String o) {
                                // The reply string is discarded, because faceCertificationSuccess
                                // takes no argument. hideProgress runs although nothing was shown
                                // on subscribe.
                                getView().hideProgress();
                                getView().faceCertificationSuccess();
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
}
