/*
 * These are the callbacks StaffManagePresenter uses: show/hide progress around each request, then
 * one success method per action, or getCodeFail with the error text.
 */
package com.syvirex.merchant.del.view

import com.syvirex.merchant.model.bean.StaffInfoBean

interface StaffManageView {
    //获取员工信息成功
    fun getStaffInfoSuccess(staffBeans: List<StaffInfoBean>)

    //删除员工成功
    fun deleteStaffSuccess()

    //添加员工成功
    fun addStaffSuccess()

    //失败回调
    fun getCodeFail(error: String?)

    //显示进度条
    fun showProgress(tipString: String?)

    //隐藏进度条
    fun hideProgress()
}
