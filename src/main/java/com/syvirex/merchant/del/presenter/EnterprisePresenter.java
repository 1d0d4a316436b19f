/*
 * Drives the enterprise merchant-registration screens. Each public method fires one WanService
 * request, composes the scheduler helper and then a result handler onto it, and reports the
 * outcome to the attached EnterpriseView through callbacks opened in an RxObserver. The three
 * methods that take bank or billing details as arguments send them without checking connectivity.
 * Every other method checks NetworkUtils first and, when no network is found, only shows a toast
 * and never calls the view. The presenter holds no fields, so calls are independent and can be
 * made in any order. Every failure except the SMS-code request goes to getCodeFail.
 */
package com.syvirex.merchant.del.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.app.App;
import com.syvirex.merchant.del.view.EnterpriseView;
import com.syvirex.merchant.helper.rxjavahelper.RxObserver;
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper;
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper;
import com.syvirex.merchant.model.BankInfoResponse;
import com.syvirex.merchant.model.GetBankListByBankNameResponse;
import com.syvirex.merchant.model.GetRegisterBusinessInfoResponse;
import com.syvirex.merchant.model.GetRegisterPersonalBankInfoResponse;
import com.syvirex.merchant.model.GetRegisterPublicBankInfoResponse;
import com.syvirex.merchant.model.OrganizationTypeBean;
import com.syvirex.merchant.model.ResponseData;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.NetworkUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 注册
 */
public class EnterprisePresenter extends BasePresenter<EnterpriseView> {

    //保存企业注册商户的结算信息
    public void registerBusinessBillingInfo(String bankName, String saBankAcctNo, String bankCode, String saType){
        // No connectivity check comes before this request, so it is built even when offline. The
        // observer is typed String, so after handleResult only the reply string reaches _onNext,
        // which passes it unchanged to enterprisecommonalitySuccess.
        WanService.registerBusinessBillingInfo(bankName, saBankAcctNo, bankCode, saType)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<String>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // The dialog opens as soon as the request is subscribed. Both _onNext and
                        // _onError hide it again, so the view is not left with a dialog after a
                        // reply or an error.
                        getView().showProgress("设置中...");
                    }

                    @Override
                    public void _onNext(String o) {
                        getView().hideProgress();
                        getView().enterprisecommonalitySuccess(o);
                    }

                    @Override
                    public void _onError(String msg) {
                        getView().hideProgress();
                        // Save errors share getCodeFail with the fetch methods, so the view cannot
                        // tell from the callback alone which request failed.
                        getView().getCodeFail(msg);
                    }

                    @Override
                    public void _onComplete() {

                    }
                });
    }
    /**
     * Fetches the saved billing details for the business. It uses handleResult2, and the observer
     * is typed ResponseData, so the view gets the whole wrapper rather than just its payload. The
     * payload type is GetRegisterPublicBankInfoResponse, the same one getRegisterPublicBankInfo
     * returns.
     */
    public void getRegisterBusinessBillingInfo(){
        // When offline, only the toast in the else branch runs: no progress is shown and no view
        // callback fires, so the screen must not wait for one.
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())){
            WanService.getRegisterBusinessBillingInfo()
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult2())
                    .subscribe(new RxObserver<ResponseData<GetRegisterPublicBankInfoResponse>>() {
                        @Override
                        public void _onSubscribe(Disposable d) {
                            getView().showProgress("设置中...");
                        }

                        @Override
                        public void _onNext(ResponseData<GetRegisterPublicBankInfoResponse> responseData) {
                            getView().hideProgress();
                            getView().getRegisterBusinessBillingInfoSuccess(responseData);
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
    /**保存企业注册（对公）银行卡基本信息**/
    public void registerPublicBankInfo(String bankName, String saBankAcctNo, String bankCode, String saType){
        // Same flow as registerBusinessBillingInfo, with no connectivity check and the reply
        // passed as a String. It sends the same four kinds of argument, but success goes to
        // personagePublic.
        WanService.registerPublicBankInfo(bankName, saBankAcctNo, bankCode, saType)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<String>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        getView().showProgress("设置中...");
                    }

                    @Override
                    public void _onNext(String o) {
                        getView().hideProgress();
                        getView().personagePublic(o);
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
     * Reads back the public bank details. Through handleResult2 the view gets the whole
     * ResponseData in getRegisterPublicBankInfoSuccess, and errors go to getCodeFail after the
     * dialog is hidden.
     */
    public void getRegisterPublicBankInfo(){
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())){
            WanService.getRegisterPublicBankInfo()
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult2())
                    .subscribe(new RxObserver<ResponseData<GetRegisterPublicBankInfoResponse>>() {
                        @Override
                        public void _onSubscribe(Disposable d) {
                            getView().showProgress("设置中...");
                        }

                        @Override
                        public void _onNext(ResponseData<GetRegisterPublicBankInfoResponse> responseData) {
                            getView().hideProgress();
                            getView().getRegisterPublicBankInfoSuccess(responseData);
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

    /**保存企业注册（个人）银行卡基本信息**/
    public void registerPersonalBankInfo(String contactMobileNumber, String msgCode, String saBankAcctNo, String saType){
        // Unlike the other two save methods, this one sends a mobile number and an SMS code in
        // place of a bank name and bank code, in exactly the order shown. Its reply string goes to
        // personagePrivate.
        WanService.registerPersonalBankInfo(contactMobileNumber, msgCode, saBankAcctNo, saType)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<String>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        getView().showProgress("设置中...");
                    }

                    @Override
                    public void _onNext(String o) {
                        getView().hideProgress();
                        getView().personagePrivate(o);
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
     * 获取企业注册（个人）银行卡基本信息
     */
    public void getRegisterPersonalBankInfo(){
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())){
            // The payload type here is GetRegisterPersonalBankInfoResponse, not the public type
            // the two other bank-info fetches use. The view therefore has a separate callback,
            // getRegisterPersonalBankInfoSuccess, for it.
            WanService.getRegisterPersonalBankInfo()
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult2())
                    .subscribe(new RxObserver<ResponseData<GetRegisterPersonalBankInfoResponse>>() {
                        @Override
                        public void _onSubscribe(Disposable d) {
                            getView().showProgress("获取");
                        }

                        @Override
                        public void _onNext(ResponseData<GetRegisterPersonalBankInfoResponse> responseData) {
                            getView().hideProgress();
                            getView().getRegisterPersonalBankInfoSuccess(responseData);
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


    //银行列表
    public void getBankListByBankName(String value){
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())){
            // Searches banks by the given value. Neither _onSubscribe nor the result paths touch
            // the progress dialog, so a lookup shows no dialog. The list, which may be empty, goes
            // straight to getBankListByBankNameSuccess.
            WanService.getBankListByBankName(value)
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<List<GetBankListByBankNameResponse>>() {
                        @Override
                        public void _onSubscribe(Disposable d) {

                        }

                        @Override
                        public void _onNext(List<GetBankListByBankNameResponse> getBankListByBankNameResponseList) {
                            getView().getBankListByBankNameSuccess(getBankListByBankNameResponseList);
                        }

                        @Override
                        public void _onError(String msg) {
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

    //上传图片
    public void bankCardORC(String filePath){
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())){
            // Sends filePath to WanService.bankCardORC and expects a BankInfoResponse for
            // imagePathSuccess. Nothing is shown on subscribe, yet both result paths call
            // hideProgress.
            WanService.bankCardORC(filePath)
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<BankInfoResponse>() {
                        @Override
                        public void _onSubscribe(Disposable d) {

                        }

                        @Override
                        public void _onNext(BankInfoResponse bankInfoResponse) {
                            getView().hideProgress();
                            getView().imagePathSuccess(bankInfoResponse);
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
            ToastUtils.showShort("您当前无网路");
        }
    }

    //商户注册资料上传
   public void registerCommit(){
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())){
            // Submits the registration data with no arguments. What gets uploaded is decided
            // inside WanService.registerCommit, so any save methods meant to feed it have to be
            // called before this.
            WanService.registerCommit()
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<String>() {
                        @Override
                        public void _onSubscribe(Disposable d) {
                            getView().showProgress("上传中...");
                        }

                        @Override
                        public void _onNext(String s) {
                            // A null reply is dropped: neither hideProgress nor
                            // registerCommitSuccess runs for it. Only a non-null string closes the
                            // dialog opened on subscribe.
                            if (s!=null){
                                getView().hideProgress();
                                getView().registerCommitSuccess(s);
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
            ToastUtils.showShort("您当前无网路");
        }
    }

    //获取短信验证码
    public void getBankMsgCode(String value){
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())){
            // Requests an SMS code for value. Success and failure use getRegisterCommit and
            // getRegisterCommitError rather than the callbacks the other methods use, and a null
            // reply reaches neither.
            WanService.getBankMsgCode(value)
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<String>() {
                        @Override
                        public void _onSubscribe(Disposable d) {

                        }

                        @Override
                        public void _onNext(String s) {
                            if (s!=null){
                                getView().getRegisterCommit(s);
                            }

                        }

                        @Override
                        public void _onError(String msg) {
                            // This is the only error path in the class that does not go to
                            // getCodeFail. hideProgress still runs, even though this request shows
                            // no dialog of its own.
                            getView().hideProgress();
                            getView().getRegisterCommitError(msg);
                        }

                        @Override
                        public void _onComplete() {

                        }
                    });
        }else {
            ToastUtils.showShort("您当前无网路");
        }
    }

    //获取商户业务范围-商户组织性质列表
    public void getBusinessOrganizationType(){
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())){
            // Loads the organization-type options as a single OrganizationTypeBean. No dialog is
            // shown on subscribe, a null bean is ignored, and only the error path calls
            // hideProgress.
            WanService.getBusinessOrganizationType()
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<OrganizationTypeBean>() {
                        @Override
                        public void _onSubscribe(Disposable d) {

                        }

                        @Override
                        public void _onNext(OrganizationTypeBean organizationTypeBean) {
                           if (organizationTypeBean!=null){
                               getView().getBusinessOrganizationType(organizationTypeBean);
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
            ToastUtils.showShort("您当前无网路");
        }
    }

    //获取商户注册信息
    public void getRegisterBusinessInfo(){
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())){
            // Loads the saved registration info through handleResult2, so the view gets the
            // ResponseData wrapper in getRegisterBusinessInfoeSuccess.
            WanService.getRegisterBusinessInfo()
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult2())
                    .subscribe(new RxObserver<ResponseData<GetRegisterBusinessInfoResponse>>() {
                        @Override
                        public void _onSubscribe(Disposable d) {
                            getView().showProgress("");
                        }

                        @Override
                        public void _onNext(ResponseData<GetRegisterBusinessInfoResponse> getRegisterBusinessInfoResponseResponseData) {
                            // A null wrapper reaches no view method, so hideProgress is skipped as
                            // well. Any non-null wrapper is passed on whatever its contents.
                            if (getRegisterBusinessInfoResponseResponseData!=null){
                                getView().hideProgress();
                                getView().getRegisterBusinessInfoeSuccess(getRegisterBusinessInfoResponseResponseData);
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
}
