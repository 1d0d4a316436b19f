/*
 * Fills each list row from one RedPacketInfo, showing the apply time, the amount and the status
 * text, and colors the status by its value.
 */
package com.syvirex.merchant.ui.common.redpacket.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvirex.merchant.R;
import com.syvirex.merchant.model.RedPacketInfo;

public class RedPacketAdapter extends BaseQuickAdapter<RedPacketInfo, BaseViewHolder> {

    public RedPacketAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, RedPacketInfo item) {
        holder.setText(R.id.tv_apply_time, "申请时间：" + item.getApplyTime())
                .setText(R.id.tv_apply_money, "申请金额：" + item.getApplyMoney())
                .setText(R.id.tv_red_state, item.getStatus());

        // Statuses other than these three leave the text color unchanged, which on a recycled row
        // is the color set for its previous item.
        switch (item.getStatus()) {
            case "审核中":
                holder.setTextColor(R.id.tv_red_state, Color.parseColor("#F8B634"));
                break;
            case "已到账":
                holder.setTextColor(R.id.tv_red_state, Color.parseColor("#52C41A"));
                break;
            case "已驳回":
                holder.setTextColor(R.id.tv_red_state, Color.parseColor("#F44444"));
                break;
        }

    }
}
