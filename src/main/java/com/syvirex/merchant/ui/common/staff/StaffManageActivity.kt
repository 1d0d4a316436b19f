/*
 * Lists staff from the presenter in a RecyclerView. A footer row opens AddStaffActivity, and a
 * child click on a row asks for confirmation before deleting that cashier. initView creates the
 * adapter before the first getCashierList call because getStaffInfoSuccess writes into
 * listAdapter. After a successful add or delete, the whole list is fetched again from the
 * presenter instead of being edited in place.
 */
package com.syvirex.merchant.ui.common.staff

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.blankj.utilcode.util.ToastUtils
import com.syvirex.merchant.R
import com.syvirex.merchant.del.presenter.StaffManagePresenter
import com.syvirex.merchant.del.view.StaffManageView
import com.syvirex.merchant.model.bean.StaffInfoBean
import com.syvirex.merchant.ui.base.BaseActivity
import com.syvirex.merchant.ui.common.staff.adapter.StaffListAdapter
import com.syvirex.merchant.util.CustomDialog

class StaffManageActivity : BaseActivity<StaffManageView, StaffManagePresenter>(),
    StaffManageView {
    private lateinit var staffList: RecyclerView

    /**
     * Starts empty so the adapter has a backing list before the first load, and each result
     * replaces it.
     */
    private var staffInfoBeans: MutableList<StaffInfoBean> = mutableListOf()
    internal lateinit var listAdapter: StaffListAdapter

    /**
     * Registered as a property initializer so the launcher exists before the activity starts. Only
     * RESULT_OK triggers a reload, so backing out of the add form changes nothing.
     */
    private val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK){
            mPresenter.getCashierList()
        }
    }

    override fun createPresenter(): StaffManagePresenter? {
        return StaffManagePresenter()
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_staff_manage
    }

    override fun initView() {
        findViewById<ImageView>(R.id.top_bar_img).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tob_bar_title).setText("店员管理")
        staffList = findViewById(R.id.staff_list)
        initAdapter()
        mPresenter.getCashierList()
    }


    fun initAdapter() {
        staffList.setLayoutManager(LinearLayoutManager(this))
        listAdapter = StaffListAdapter(R.layout.activity_staff_manage_item, staffInfoBeans)
        // The footer stays below the rows and is the only way to open the add form.
        listAdapter.setFooterView(getFootView())
        staffList.setAdapter(listAdapter)
        // The confirm dialog shows the row's name and phone number. On confirm, the item at that
        // position is read again and deleted by its userId.
        listAdapter.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            CustomDialog.callTelcut(
                this@StaffManageActivity,
                "确定删除该收银员 \n" + listAdapter.getItem(position)!!.name + " " + listAdapter.getItem(
                    position
                )!!.phoneNum
            ) { mPresenter.deleteCashier(listAdapter.getItem(position)!!.userId) }
        })


    }

    private fun getFootView(): View {
        // Inflated without a parent, so the view has no layout params until they are set on the
        // next line.
        val view = LayoutInflater.from(this).inflate(R.layout.activity_staff_foot, null)
        // The footer fills the width and is as tall as its content.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.setOnClickListener { intentLauncher.launch(
            Intent(this@StaffManageActivity, AddStaffActivity::class.java)
        )  }
        return view
    }


    override fun showProgress(tipString: String?) {
        showWaitingDialog(tipString)
    }

    override fun hideProgress() {
        hideWaitingDialog()
    }

    override fun getStaffInfoSuccess(staffBeans: List<StaffInfoBean>) {
        // The presenter's list becomes the new backing list by casting it to MutableList, and
        // setNewData then redraws the rows from it.
        staffInfoBeans = staffBeans as MutableList<StaffInfoBean>
        listAdapter.setNewData(staffInfoBeans)
    }

    override fun deleteStaffSuccess() {
        // A successful delete reloads the full list from the presenter.
        mPresenter.getCashierList()
    }

    override fun getCodeFail(error: String?) {
        ToastUtils.showShort(error)
    }

    override fun addStaffSuccess() {
    }
}
