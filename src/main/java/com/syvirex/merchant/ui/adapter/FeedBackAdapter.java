/*
 * Binds each GetCommonQuestion to a row by putting its title in tv_title; the id is not shown, and
 * rows have no child-click targets.
 */
package com.syvirex.merchant.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvirex.merchant.R;
import com.syvirex.merchant.model.GetCommonQuestion;

/**
 * Help categories, one title per row.
 */
public class FeedBackAdapter extends BaseQuickAdapter<GetCommonQuestion, BaseViewHolder> {

    public FeedBackAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCommonQuestion item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
