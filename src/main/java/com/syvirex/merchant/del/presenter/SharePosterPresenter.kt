/*
 * Fetches the share poster list and reports it to a SharePosterView, but only if the network check
 * passes; otherwise it shows a toast and never calls the view. The progress tip goes up when the
 * subscription starts and is hidden before either the list or the error message is passed on.
 * Calls to the view use safe calls, so they are skipped if the view is null.
 */
package com.syvirex.merchant.del.presenter

import com.blankj.utilcode.util.ToastUtils
import com.syvirex.merchant.api.WanService
import com.syvirex.merchant.app.App
import com.syvirex.merchant.del.view.SharePosterView
import com.syvirex.merchant.helper.rxjavahelper.RxObserver
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper
import com.syvirex.merchant.model.bean.ShareBean
import com.syvirex.merchant.ui.base.BasePresenter
import com.syvirex.merchant.util.NetworkUtils
import io.reactivex.disposables.Disposable

class SharePosterPresenter : BasePresenter<SharePosterView?>() {

    /**
     * 获取分享海报
     */
    fun getSharePoster() {
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            WanService.getSharePoster()
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(object : RxObserver<List<ShareBean>?>() {
                    override fun _onNext(shareBean: List<ShareBean>) {
                        view?.hideProgress()
                        // The view expects a MutableList, so toMutableList copies the received
                        // List into a new mutable list; an empty result arrives as an empty list.
                        view?.getShareDetailSuccess(shareBean.toMutableList())
                    }

                    override fun _onError(errorMessage: String) {
                        view?.hideProgress()
                        view?.getCodeFail(errorMessage)
                    }

                    // This runs when the subscription starts, before any result arrives, so the
                    // tip stays visible while the request is pending.
                    override fun _onSubscribe(d: Disposable) {
                        view?.showProgress("获取中...")
                    }

                    override fun _onComplete() {
                    }
                })
        } else {
            ToastUtils.showShort("您当前无网络")
        }
    }
}
