/*
 * Backs the contract-signing flow for ContractView: it fetches a preview for a contract scene, the
 * phone number and a verification code, then submits the signature with code, phone and url. Every
 * method checks connectivity first; when offline it shows a toast and returns. Each request runs
 * through the same scheduler and result helpers and reports through view callbacks, and all four
 * methods send failures to getCodeFail. getMobileNumber and getContractCode let the caller
 * suppress the progress dialog through isShowLoading, while signedContract always shows it.
 * signedContract takes the code and phone number as arguments, so the caller holds them between
 * calls; nothing here stores them.
 */
package com.syvirex.merchant.del.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.app.App;
import com.syvirex.merchant.del.view.ContractView;
import com.syvirex.merchant.helper.rxjavahelper.RxObserver;
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper;
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper;
import com.syvirex.merchant.model.contract.ContractPreViewReq;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.NetworkUtils;

import io.reactivex.disposables.Disposable;

public class ContractPresenter extends BasePresenter<ContractView> {
    /**
     * 获取预览地址
     */
    public void getContract(String contractScene) {
        if (!NetworkUtils.isNetWorkAvailable(App.getmContext())) {

            ToastUtils.showShort("您当前无网络");
            return;
        }
        WanService.getContract(contractScene)
                .compose(RxSchedulersHelper.io_main())//后台线程取数据，主线程显示
                .compose(RxResultHelper.handleResult())//对结果进行预处理
                .subscribe(new RxObserver<ContractPreViewReq>() {

                    // The preview object goes to the view as is, with no null check.
                    @Override
                    public void _onNext(ContractPreViewReq contractPreViewReq) {
                        getView().getContractSuccess(contractPreViewReq);


                    }

                    @Override
                    public void _onError(String errorMsg) {
                        // Failures reuse getCodeFail rather than a contract-specific callback, so
                        // the view handles every error from this presenter in one method.
                        getView().getCodeFail(errorMsg);
                    }

                    @Override
                    public void _onComplete() {

                    }

                    // No progress is shown while the preview loads, so neither path calls
                    // hideProgress.
                    @Override
                    public void _onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * 获取手机号
     */
    public void getMobileNumber(boolean isShowLoading) {
        if (!NetworkUtils.isNetWorkAvailable(App.getmContext())) {

            ToastUtils.showShort("您当前无网络");
            return;
        }
        WanService.getMobileNumber()
                .compose(RxSchedulersHelper.io_main())//后台线程取数据，主线程显示
                .compose(RxResultHelper.handleResult())//对结果进行预处理
                .subscribe(new RxObserver<String>() {

                    @Override
                    public void _onSubscribe(Disposable d) {
                        // isShowLoading only controls whether progress is shown. hideProgress
                        // still runs on both result paths, so with false the view gets
                        // hideProgress without any earlier showProgress.
                        if (isShowLoading) {
                            getView().showProgress("签署中...");
                        }

                    }

                    @Override
                    public void _onNext(String mobileNumber) {
                        getView().hideProgress();
                        // The mobile number string goes to the view unchecked, including a null or
                        // empty value.
                        getView().getMobileNumberSuccess(mobileNumber);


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
     * 获取验证码
     */
    public void getContractCode(boolean isShowLoading) {
        if (!NetworkUtils.isNetWorkAvailable(App.getmContext())) {

            ToastUtils.showShort("您当前无网络");
            return;
        }
        WanService.getContractCode()
                .compose(RxSchedulersHelper.io_main())//后台线程取数据，主线程显示
                .compose(RxResultHelper.handleResult())//对结果进行预处理
                .subscribe(new RxObserver<String>() {

                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (isShowLoading) {
                            getView().showProgress("签署中...");
                        }
                    }

                    @Override
                    public void _onNext(String code) {
                        getView().hideProgress();
                        // The code returned by the server goes to the view, unlike the login
                        // presenter, where only success is signalled.
                        getView().getCodeSuccess(code);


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
     * 签署合同
     */
    public void signedContract(String code, String phoneNum, String url) {
        if (!NetworkUtils.isNetWorkAvailable(App.getmContext())) {

            ToastUtils.showShort("您当前无网络");
            return;
        }
        // code, phoneNum and url are passed as given; nothing here checks them for empty values.
        WanService.signedContract(code, phoneNum, url)
                .compose(RxSchedulersHelper.io_main())//后台线程取数据，主线程显示
                .compose(RxResultHelper.handleResult())//对结果进行预处理
                .subscribe(new RxObserver<String>() {

                    @Override
                    public void _onSubscribe(Disposable d) {
                        // Signing always shows progress, whatever isShowLoading flag the earlier
                        // steps used.
                        getView().showProgress("签署中...");
                    }

                    @Override
                    public void _onNext(String code) {
                        getView().hideProgress();
                        getView().singedContractSuccess();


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
