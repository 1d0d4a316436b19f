/*
 * Shows each month the list holds as one row, writing the entry's year and month as year-month
 * text into the row's tv_cate view.
 */
package com.syvirex.merchant.ui.common.invoice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvirex.merchant.R;
import com.syvirex.merchant.model.CanApplyMonthResponseData;

import java.util.List;

public class MonthListAdapter extends BaseQuickAdapter<CanApplyMonthResponseData, BaseViewHolder> {

    public MonthListAdapter(int layoutResId, List<CanApplyMonthResponseData> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CanApplyMonthResponseData item) {
        // The year and month fields are joined as they are, with a hyphen between them and no
        // formatting added.
        helper.setText(R.id.tv_cate,item.year + "-" + item.month);
    }
}
