/*
 * Binds each StaffInfoBean to one list row, showing its name, phone and a numbered label, and
 * forwards taps on the row's delete icon to the adapter's child-click listener.
 */
package com.syvirex.merchant.ui.common.staff.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syvirex.merchant.R
import com.syvirex.merchant.model.bean.StaffInfoBean

class StaffListAdapter(layoutResId: Int, data: List<StaffInfoBean>) :
    BaseQuickAdapter<StaffInfoBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: StaffInfoBean) {
        // The label number is the row's layout position plus one, so the first row reads 1.
        helper.setText(R.id.position_txt, "收银员" + (helper.layoutPosition + 1))
            .setText(R.id.staff_name_txt, item.name)
            .setText(R.id.tel_num, item.phoneNum)
            .addOnClickListener(R.id.delete_img)

    }

}
