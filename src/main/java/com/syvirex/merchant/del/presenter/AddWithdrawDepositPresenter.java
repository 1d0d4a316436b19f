/*
 * Backs the screen for adding a withdrawal card: it looks up banks by name, submits the new card
 * and loads the business type. Each method refuses to run offline and shows a toast. Otherwise it
 * subscribes to a WanService observable composed with the helper transformers, whose subscriber
 * receives the unwrapped payload. Results reach the view only when non-null. Of the three
 * requests, only the card submission reports failures, through setErrorCode.
 */
package com.syvirex.merchant.del.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.app.App;
import com.syvirex.merchant.del.view.AddWithdrawDepositView;
import com.syvirex.merchant.helper.rxjavahelper.RxObserver;
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper;
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper;
import com.syvirex.merchant.model.AddWithdrawCardPublicData;
import com.syvirex.merchant.model.BusinessType;
import com.syvirex.merchant.model.GetBankListByBankNameResponse;
import com.syvirex.merchant.model.ResponseData;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class AddWithdrawDepositPresenter extends BasePresenter<AddWithdrawDepositView> {

    /**
     * 根据银行名称获取银行信息
     */
    public void getBankListByBankName(String bankName) {
        // The offline check comes first, so no request is built. The toast is the only feedback,
        // because the view is not called.
        if (!NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            ToastUtils.showShort("您当前无网络");
            return;
        }
        Observable<ResponseData<List<GetBankListByBankNameResponse>>> observable = WanService.getBankListByBankName(bankName);
        observable.compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<List<GetBankListByBankNameResponse>>() {
                    @Override
                    public void _onSubscribe(Disposable d) {

                    }

                    @Override
                    public void _onNext(List<GetBankListByBankNameResponse> getBankListByBankNameResponses) {
                        // A null list is dropped, but an empty list is still passed on, so the
                        // view must cope with zero banks.
                        if (getBankListByBankNameResponses != null) {
                            getView().getBankList(getBankListByBankNameResponses);
                        }
                    }

                    // On failure the view is not called, so whatever bank list it already shows
                    // stays unchanged.
                    @Override
                    public void _onError(String msg) {

                    }

                    @Override
                    public void _onComplete() {

                    }
                });
    }

    /**
     * 新增提现卡信息
     *
     * @param bankAcctNo
     * @param bankType
     * @param bankName
     * @param bankCode
     */
    public void addWithdrawCardPublic(String bankAcctNo, String bankType, String bankName, String bankCode) {
        if (!NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            ToastUtils.showShort("您当前无网络");
            return;
        }
        // The four card fields are passed to WanService in the order this method receives them.
        Observable<ResponseData<AddWithdrawCardPublicData>> observable = WanService.addWithdrawCardPublic(bankAcctNo,
                bankType, bankName, bankCode);
        observable.compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<AddWithdrawCardPublicData>() {
                    @Override
                    public void _onSubscribe(Disposable d) {

                    }

                    @Override
                    public void _onNext(AddWithdrawCardPublicData addWithdrawCardPublicData) {
                        if (addWithdrawCardPublicData != null) {
                            getView().addCardPublic(addWithdrawCardPublicData);
                        }
                    }

                    @Override
                    public void _onError(String msg) {
                        // Card failures go to setErrorCode with the helper-supplied message, not
                        // to a getCodeFail callback as in the other presenters.
                        getView().setErrorCode(msg);

                    }

                    @Override
                    public void _onComplete() {

                    }
                });
    }

    /**
     * Takes no input. The result is a single BusinessType object, delivered to the view's
     * businessType callback.
     */
    public void getBusinessType() {
        if (!NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            ToastUtils.showShort("您当前无网络");
            return;
        }
        WanService.getBusinessType()
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<BusinessType>() {
                    @Override
                    public void _onSubscribe(Disposable d) {

                    }

                    @Override
                    public void _onNext(BusinessType businessType) {
                        if (businessType != null) {
                            getView().businessType(businessType);
                        }
                    }

                    // As with the bank lookup, a failed business-type request leaves the view
                    // without a callback.
                    @Override
                    public void _onError(String msg) {

                    }

                    @Override
                    public void _onComplete() {

                    }
                });
    }
}
