/*
 * Form that adds a staff member by name and phone number through StaffManagePresenter and reports
 * the result to the screen that launched it. Submit checks the fields locally and then calls
 * addStaff. On success it sets RESULT_OK and finishes so the list screen can reload. The class
 * implements the shared StaffManageView, so the list and delete callbacks stay empty here.
 */
package com.syvirex.merchant.ui.common.staff

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.syvirex.merchant.R
import com.syvirex.merchant.del.presenter.StaffManagePresenter
import com.syvirex.merchant.del.view.StaffManageView
import com.syvirex.merchant.model.bean.StaffInfoBean
import com.syvirex.merchant.ui.base.BaseActivity

class AddStaffActivity :BaseActivity<StaffManageView,StaffManagePresenter>(),StaffManageView {

    private lateinit var submitBtn :Button
    private lateinit var nameEdit :EditText
    private lateinit var phoneEdit :EditText
    override fun provideContentViewId(): Int {
       return R.layout.activity_add_staff
    }

    override fun initView(){
        findViewById<ImageView>(R.id.top_bar_img).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tob_bar_title).setText("店员管理")
        nameEdit = findViewById(R.id.name_edit)
        phoneEdit = findViewById(R.id.phone_edit)
        submitBtn = findViewById(R.id.submit_btn)
        submitBtn.setOnClickListener {
            // Only an empty name is rejected; a name made only of spaces passes.
            if (nameEdit.text.toString().length == 0) {
                ToastUtils.showShort("请输入员工姓名")
                return@setOnClickListener
            }
            // Only the length is checked: 10 characters are rejected, 11 or more pass, and the
            // characters themselves are not checked.
            if (phoneEdit.text.toString().length == 0 || phoneEdit.text.toString().length < 11) {
                ToastUtils.showShort("请输入11位的手机号")
                return@setOnClickListener
            }
            // The text is sent exactly as typed, without trimming.
            mPresenter.addStaff(nameEdit.text.toString(),phoneEdit.text.toString())
        }
    }
    override fun createPresenter(): StaffManagePresenter? {
        return StaffManagePresenter()
    }

    override fun showProgress(tipString: String?) {
        showWaitingDialog(tipString)
    }

    override fun hideProgress() {
        hideWaitingDialog()
    }

    override fun getStaffInfoSuccess(staffBeans: List<StaffInfoBean>) {
    }

    override fun deleteStaffSuccess() {
    }

    override fun addStaffSuccess() {
        // The toast tells the user the new account's default password.
        ToastUtils.showShort("员工添加成功,默认密码为六个6~")
        // StaffManageActivity's launcher reloads the list only on RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * On failure the form stays open, so the user can correct it and submit again.
     */
    override fun getCodeFail(error: String?) {
        ToastUtils.showShort(error)
    }
}
