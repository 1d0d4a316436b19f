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
 * Presenter for merchant registration and for recognising licence and ID card images.
 */
public class BusinessInformationPresenter extends BasePresenter<BusinessInformationView> {
    /**
     * @param mobile          手机号
     * @param smsCode         验证码
     * @param token           token
     * @param businessName    商户名称
     * @param email           邮件
     * @param contactWay1     主联系方式
     * @param bankNumber      银行卡卡号
     * @param bankId          银行Id
     * @param openBankAccount 开户账号
     * @param openBankName    开户行
     * @param idCardFontPic   身份信息正面
     * @param idCardBackPic   身份信息背面
     * @param businessScope   经营范围
     * @param legalPerson     法人
     * @param corporateName   企业名称
     * @param socialCreditId  社会信用码
     * @param businessLicense 营业执照图片
     * @param status          登记状态
     */
    public void registerBusinessInfo(String mobile, String smsCode, String token, String businessName, String email,
                                     String contactWay1, String bankNumber, String bankId,
                                     String openBankAccount, String openBankName, String idCardFontPic,
                                     String idCardBackPic, String businessScope,
                                     String legalPerson, String corporateName,
                                     String socialCreditId, String businessLicense,
                                     Integer status) {
        if (!NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            ToastUtils.showShort("您当前无网络");
            return;
        }
        Observable<ResponseData<String>> observable =
                WanService.registerBusinessInfo(mobile, smsCode, token, businessName,
                        email, contactWay1, bankNumber, bankId,
                        openBankAccount, openBankName, idCardFontPic,
                        idCardBackPic, businessScope, legalPerson, corporateName,
                        socialCreditId, businessLicense, status);

        observable.compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<String>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // An empty message is passed so the progress indicator shows with no text.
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
        if (!NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            ToastUtils.showShort("您当前无网络");
            return;
        }
        Observable<ResponseData<GetRegisterBusinessInfoResponse>> observable = WanService.getRegisterBusinessInfo();

        observable.compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult2())
                .subscribe(new RxObserver<ResponseData<GetRegisterBusinessInfoResponse>>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        getView().showProgress("");
                    }

                    @Override
                    public void _onNext(ResponseData<GetRegisterBusinessInfoResponse> getRegisterBusinessInfoResponseResponseData) {
                        // If the response is null, progress stays visible because hideProgress is
                        // only called here.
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
                        getView().showProgress("解析中...");
                    }

                    @Override
                    public void _onNext(ImgPictureRecognition imgPictureRecognition) {
                        // Both recognition calls show "解析中..." and hide it only on a non-null
                        // result or on error.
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
