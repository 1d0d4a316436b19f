/*
 * Sends three staff requests (cashier list, delete cashier, add staff) and reports each outcome to
 * a StaffManageView. Each request first checks the network, then passes the same scheduler and
 * result transformers in the same order. It shows its own progress tip when the subscription
 * starts and hides it before the success or failure callback. The view is dereferenced with !!, so
 * if the view is null these callbacks throw a NullPointerException instead of doing nothing.
 */
package com.syvirex.merchant.del.presenter

import com.blankj.utilcode.util.ToastUtils
import com.syvirex.merchant.api.WanService
import com.syvirex.merchant.app.App
import com.syvirex.merchant.del.view.StaffManageView
import com.syvirex.merchant.helper.rxjavahelper.RxObserver
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper
import com.syvirex.merchant.model.bean.StaffInfoBean
import com.syvirex.merchant.ui.base.BasePresenter
import com.syvirex.merchant.util.NetworkUtils
import io.reactivex.disposables.Disposable

class StaffManagePresenter : BasePresenter<StaffManageView?>() {

    /**
     * 获取收银人员列表
     */
    fun getCashierList() {
        // With no connection no request is made, so no view callback fires, not even showProgress;
        // the user sees only the toast.
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            WanService.getCashierList()
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(object : RxObserver<List<StaffInfoBean>?>() {
                    override fun _onNext(staffInfoBeans: List<StaffInfoBean>) {
                        view!!.hideProgress()
                        // The list reaches the view exactly as received, with no copy or
                        // filtering.
                        view!!.getStaffInfoSuccess(staffInfoBeans)
                    }

                    override fun _onError(errorMessage: String) {
                        view!!.hideProgress()
                        view!!.getCodeFail(errorMessage)
                    }

                    override fun _onSubscribe(d: Disposable) {
                        view!!.showProgress("请求中...")
                    }

                    override fun _onComplete() {
                    }
                })
        } else {
            ToastUtils.showShort("您当前无网络")
        }
    }

    /**
     * 删除收银人员
     */
    fun deleteCashier(staffId: String?) {
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            // staffId is passed to the service unchanged, even when it is null.
            WanService.deleteCashier(staffId)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(object : RxObserver<String>() {
                    // The emitted string is not read; its arrival alone tells the view that the
                    // deletion succeeded.
                    override fun _onNext(string: String) {
                        view!!.hideProgress()
                        view!!.deleteStaffSuccess()
                    }

                    // This handler declares String? where the others declare String; getCodeFail
                    // accepts null, so either form is passed straight through.
                    override fun _onError(errorMessage: String?) {
                        view!!.hideProgress()
                        view!!.getCodeFail(errorMessage)
                    }

                    override fun _onSubscribe(d: Disposable) {
                        view!!.showProgress("删除中...")
                    }

                    override fun _onComplete() {
                    }
                })
        } else {
            ToastUtils.showShort("您当前无网络")
        }
    }

    /**
     * 添加员工
     */
    fun addStaff(name: String?, phone: String?) {
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            // name and phone go to the service as given; this presenter does not check them for
            // empty or badly formed values.
            WanService.addStaff(name, phone)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(object : RxObserver<String>() {
                    override fun _onNext(string: String) {
                        view!!.hideProgress()
                        // The view gets no data back after adding, so refreshing the list is left
                        // to the view.
                        view!!.addStaffSuccess()
                    }

                    override fun _onError(errorMessage: String) {
                        view!!.hideProgress()
                        view!!.getCodeFail(errorMessage)
                    }

                    override fun _onSubscribe(d: Disposable) {
                        view!!.showProgress("添加中...")
                    }

                    override fun _onComplete() {
                    }
                })
        } else {
            ToastUtils.showShort("您当前无网络")
        }
    }
}
