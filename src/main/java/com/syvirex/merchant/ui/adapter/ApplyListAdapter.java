package com.syvirex.merchant.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvirex.merchant.R;
import com.syvirex.merchant.model.BusinessActivityListInfo;

/**
 * One row per activity application: name, status, period, apply time and the set-top button,
 * whose click goes to the owner's child-click listener.
 */
public class ApplyListAdapter extends BaseQuickAdapter<BusinessActivityListInfo, BaseViewHolder> {

    public ApplyListAdapter(int layoutResId, Context context) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessActivityListInfo item) {
        helper.setText(R.id.tv_activity_name, item.getActivityName())
                .setText(R.id.tv_activity_status, item.getActivityStatusName())
                .setText(R.id.tv_activity_time, item.getActivityStartTime() + " ~ " + item.getActivityEndTime())
                .setText(R.id.tv_apply_time, "申请时间：" + item.getApplyTime())
                // isFist: 1 may be pinned (the list calls setFirst only then), 0 is the pinned one.
                .setText(R.id.tv_set_top, item.isFist() == 0 ? "已置顶" : "置顶")
                .addOnClickListener(R.id.tv_set_top);
    }
}
