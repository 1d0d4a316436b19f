/*
 * Drives merchant registration: it submits the business and legal-person details, loads any
 * registration details already stored, and sends licence and identity-card images for recognition.
 * Every method first refuses to run offline and shows a toast. Otherwise it subscribes to a
 * WanService observable composed with the helper transformers. Progress is shown on subscribe and
 * hidden on a non-null result or on failure. All failures reach the view through getCodeFail.
 */
package com.syvirex.merchant.del.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.app.App;
import com.syvirex.merchant.del.view.BusinessInformationView;
import com.syvirex.merchant.helper.rxjavahelper.RxObserver;
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper;
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper;
import com.syvirex.merchant.model.GetRegisterBusinessInfoResponse;
import com.syvirex.merchant.model.IdCardFont;
import com.syvirex.merchant.model.ImgPictureRecognition;
import com.syvirex.merchant.model.ResponseData;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Each public method sends one request and reports through the view's callbacks. The presenter
 * keeps no state of its own between calls.
 */
public class BusinessInformationPresenter extends BasePresenter<BusinessInformationView> {
    /**
     * @param blCompanyAddress        公司注册地址
     * @param blCompanyName           企业名称
     * @param blCopy                  营业执照复印件地址
     * @param blNumber                统一社会信用代码
     * @param blValidTime             营业执照有效期
     * @param email                   邮箱
     * @param legalPersonMobileNumber 法人手机号
     * @param lpidCopy                法人身份证地址
     * @param lpidName                法人名字
     * @param lpidNational            适用的业务当地国家地址
     * @param lpidNumber              法人身份证号
     * @param lpidValidTime           法人身份证有效期
     * @param ocCopy                  组织机构复印件地址
     * @param ocNumber                组织机构代码证
     * @param ocValidTime             组织机构代码证有效期
     * @param trcCopy                 税务复印件地址
     * @param trcNumber               税务登记证号
     * @param businessType            业务类型
     */
    public void registerBusinessInfo(String blCompanyAddress, String blCompanyName, String blCopy, String blNumber, String blValidTime,
                                     String email, String legalPersonMobileNumber, String lpidCopy,
                                     String lpidName, String lpidNational, String lpidNumber,
                                     String lpidValidTime, String ocCopy,
                                     String ocNumber, String ocValidTime,
                                     String trcCopy, String trcNumber,
                                     Integer businessType) {
        // The offline check runs before any request is built, so the progress indicator never
        // appears in that case.
        if (!NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            ToastUtils.showShort("您当前无网络");
            return;
        }
        // All eighteen arguments go to WanService in the same order as this method's parameters.
        // Seventeen of them are Strings, so a reordering on either side would mix fields without a
        // compile error.
        Observable<ResponseData<String>> observable =
                WanService.registerBusinessInfo(blCompanyAddress, blCompanyName, blCopy, blNumber,
                        blValidTime, email, legalPersonMobileNumber, lpidCopy,
                        lpidName, lpidNational, lpidNumber,
                        lpidValidTime, ocCopy, ocNumber, ocValidTime,
                        trcCopy, trcNumber, businessType);

        observable.compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<String>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        getView().showProgress("");
                    }

                    @Override
                    public void _onNext(String s) {
                        if (s != null) {
                            getView().hideProgress();
                            getView().commerceActivitydateSuccess(s);
                        }
                    }

                    @Override
                    public void _onError(String msg) {
                        // On failure, progress is hidden before the message reaches getCodeFail.
                        getView().hideProgress();
                        getView().getCodeFail(msg);
                    }

                    @Override
                    public void _onComplete() {

                    }
                });
    }

    /**
     * 首次获取注册商户信息
     */
    public void getRegisterBusinessInfo() {
        // Takes no arguments, so which registration record is loaded is fixed by WanService.
        if (!NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            ToastUtils.showShort("您当前无网络");
            return;
        }
        Observable<ResponseData<GetRegisterBusinessInfoResponse>> observable = WanService.getRegisterBusinessInfo();

        // handleResult2 keeps the ResponseData wrapper. That is why the observer is typed
        // ResponseData<GetRegisterBusinessInfoResponse> and the view gets the wrapper, not just
        // the payload.
        observable.compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult2())
                .subscribe(new RxObserver<ResponseData<GetRegisterBusinessInfoResponse>>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        getView().showProgress("");
                    }

                    @Override
                    public void _onNext(ResponseData<GetRegisterBusinessInfoResponse> getRegisterBusinessInfoResponseResponseData) {
                        // Only a null wrapper is filtered out. The wrapped payload itself is not
                        // checked, so the view must handle an empty one.
                        if (getRegisterBusinessInfoResponseResponseData != null) {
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
    }

    /**
     * @param imgPath 图片地址
     */
    public void businessLicense(String imgPath) {
        // Sends the licence image path for recognition. The parsed result arrives at
        // getbusinessLicense as an ImgPictureRecognition.
        if (!NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            ToastUtils.showShort("您当前无网络");
            return;
        }
        Observable<ResponseData<ImgPictureRecognition>> observable = WanService.businessLicense(imgPath);
        observable.compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<ImgPictureRecognition>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // Both recognition calls share this progress text and the same pattern:
                        // progress shows on subscribe and hides on the result.
                        getView().showProgress("解析中...");
                    }

                    @Override
                    public void _onNext(ImgPictureRecognition imgPictureRecognition) {
                        if (imgPictureRecognition != null) {
                            getView().hideProgress();
                            getView().getbusinessLicense(imgPictureRecognition);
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
     * @param imagPath 图片地址
     */
    public void idCardCertification(String imagPath) {
        // Same flow as businessLicense, but the path goes to idCardCertification and the view
        // receives an IdCardFont at getIcCardFont.
        if (!NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            ToastUtils.showShort("您当前无网络");
            return;
        }
        Observable<ResponseData<IdCardFont>> observable = WanService.idCardCertification(imagPath);
        observable.compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<IdCardFont>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        getView().showProgress("解析中...");
                    }

                    @Override
                    public void _onNext(IdCardFont idCardFont) {
                        if (idCardFont != null) {
                            getView().hideProgress();
                            getView().getIcCardFont(idCardFont);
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
