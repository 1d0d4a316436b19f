/*
 * Binds feedback ListDTO rows, deriving the reply status from the answer text instead of a status
 * field.
 */
package com.syvirex.merchant.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvirex.merchant.R;
import com.syvirex.merchant.model.ListDTO;

/**
 * The merchant's earlier feedback: content, time and whether it has been answered.
 */
public class HistoryAdapter extends BaseQuickAdapter<ListDTO, BaseViewHolder> {

    public HistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListDTO item) {
        // TextUtils.isEmpty treats both null and "" as no answer, so either shows 待回复, and any
        // non-empty answer shows 已回复.
        helper.setText(R.id.tv_feedback_content, item.getFeedbackContent())
                .setText(R.id.tv_create_time, item.getCreateTime())
                .setText(R.id.tv_status, TextUtils.isEmpty(item.getAnswer()) ? "待回复" : "已回复");
    }
}
