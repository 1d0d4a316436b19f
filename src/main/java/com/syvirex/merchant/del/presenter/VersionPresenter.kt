/*
 * Fetches the latest app version information and passes it to a VersionView, with a progress tip
 * that the caller can turn off. The request runs only when the network check passes; otherwise a
 * toast is shown instead. Calls to the view use safe calls, so they are skipped if the view is
 * null.
 */
package com.syvirex.merchant.del.presenter

import com.blankj.utilcode.util.ToastUtils
import com.syvirex.merchant.api.WanService
import com.syvirex.merchant.app.App
import com.syvirex.merchant.del.view.VersionView
import com.syvirex.merchant.helper.rxjavahelper.RxObserver
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper
import com.syvirex.merchant.model.bean.VersionBean
import com.syvirex.merchant.ui.base.BasePresenter
import com.syvirex.merchant.util.NetworkUtils
import io.reactivex.disposables.Disposable

class VersionPresenter : BasePresenter<VersionView?>() {
    /**
     * 获取最新版本信息
     */
    fun getVersionInfo(isShowLoading: Boolean) {
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            WanService.getAppVersion()
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(object : RxObserver<VersionBean?>() {
                    override fun _onNext(versionBean: VersionBean) {
                        view?.hideProgress()
                        view?.getVersionSuccess(versionBean)
                    }

                    override fun _onError(errorMessage: String) {
                        view?.hideProgress()
                        view?.getCodeFail(errorMessage)
                    }

                    override fun _onSubscribe(d: Disposable) {
                        if (isShowLoading)
                            view?.showProgress("检查更新...")
                    }

                    override fun _onComplete() {
                    }
                })
        } else {
            ToastUtils.showShort("您当前无网络")
        }
    }
}
