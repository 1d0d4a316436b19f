/*
 * Handles the merchant data form for DataView. getCategory loads the first-level category list,
 * getRegisterBusinessBaseInfoById fetches the registered business base info, and todata submits
 * the address, names, category, region ids and picture URLs. Each method builds a WanService
 * request, composes the scheduler and result helpers, reports through view callbacks and sends
 * errors to getCodeFail. getCategory and getRegisterBusinessBaseInfoById check connectivity and
 * show a toast when offline; todata has no such check. The base-info call uses handleResult2 and
 * receives the whole ResponseData wrapper, while the others receive the payload type directly.
 */
package com.syvirex.merchant.del.presenter;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.app.App;
import com.syvirex.merchant.del.view.DataView;
import com.syvirex.merchant.helper.rxjavahelper.RxObserver;
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper;
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper;
import com.syvirex.merchant.model.CateGoryResponse;
import com.syvirex.merchant.model.GetRegisterBusinessBaseInfoByIdResponse;
import com.syvirex.merchant.model.ResponseData;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.NetworkUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class DataPresenter extends BasePresenter<DataView> {
    /**
     * 提交资料
     */
    public void todata(String areaId
            , String businessAddress
            , String businessName
            , String categoryId
            , String categoryName
            , String cityId
            , String crashTablePicUrl
            , String doorPicUrl
            , List environmentPicUrl
            , String provinceId) {
        // No connectivity check comes before this request, unlike the other two methods. The
        // arguments reach WanService.data in the same order they arrive here.
        WanService.data(
                areaId
                , businessAddress
                , businessName
                , categoryId
                , categoryName
                , cityId
                , crashTablePicUrl
                , doorPicUrl
                , environmentPicUrl
                , provinceId)
                .compose(RxSchedulersHelper.io_main())//后台线程取数据，主线程显示
                .compose(RxResultHelper.handleResult())//对结果进行预处理
                .subscribe(new RxObserver<String>() {

                    @Override
                    public void _onSubscribe(Disposable d) {
                        // An empty message is passed to showProgress. It is hidden in _onNext for
                        // a non-null result or in _onError.
                        getView().showProgress("");
                    }

                    @Override
                    public void _onNext(String s) {

                        // Only a non-null result hides progress and reaches dateSuccess, which
                        // receives the server's string.
                        if (s != null) {
                            getView().hideProgress();
                            getView().dateSuccess(s);
                        }

                    }

                    @Override
                    public void _onError(String errorMsg) {
                        getView().hideProgress();
                        getView().getCodeFail(errorMsg);
                    }

                    @Override
                    public void _onComplete() {

                    }
                });
    }

    /**
     * 加载一级目录
     */
    public void getCategory() {
        if (!NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            ToastUtils.showShort("您当前无网络");
            return;
        }
        WanService.getCategory()
                .compose(RxSchedulersHelper.io_main())//后台线程取数据，主线程显示
                .compose(RxResultHelper.handleResult())//对结果进行预处理
                .subscribe(new RxObserver<List<CateGoryResponse>>() {
                    @Override
                    public void _onNext(List<CateGoryResponse> list) {
                        // A non-null list is forwarded even when it is empty, so the view must
                        // cope with zero categories.
                        if (list != null) {
                            getView().getCategory(list);
                        }
                    }


                    @Override
                    public void _onError(String errorMsg) {
                        getView().getCodeFail(errorMsg);
                    }

                    @Override
                    public void _onComplete() {

                    }

                    // No progress is shown while categories load, so neither result path calls
                    // hideProgress.
                    @Override
                    public void _onSubscribe(Disposable d) {

                    }
                });
    }

    public void getRegisterBusinessBaseInfoById() {
        if (!NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            ToastUtils.showShort("您当前无网络");
            return;
        }
        WanService.getRegisterBusinessBaseInfoById()
                .compose(RxSchedulersHelper.io_main())//后台线程取数据，主线程显示
                .compose(RxResultHelper.handleResult2())//对结果进行预处理
                .subscribe(new RxObserver<ResponseData<GetRegisterBusinessBaseInfoByIdResponse>>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        getView().showProgress("");
                    }

                    @Override
                    public void _onNext(ResponseData<GetRegisterBusinessBaseInfoByIdResponse> data) {
                        // Logs the whole wrapper at debug level before the null check, so a null
                        // result is logged as well.
                        Log.d("数据：=================", "_onNext: "+data);
                        // Only a non-null wrapper hides progress and reaches the success callback,
                        // which receives the wrapper rather than its contents.
                        if (data!=null){
                            getView().hideProgress();
                            getView().getRegisterBusinessBaseInfoByIdSuccess(data);
                        }
                    }

                    @Override
                    public void _onError(String errorMsg) {

                        getView().hideProgress();
                        getView().getCodeFail(errorMsg);

                    }

                    @Override
                    public void _onComplete() {

                    }
                });
    }
}
