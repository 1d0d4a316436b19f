/*
 * Lists store categories by name, colouring the selected row's text #328CFF and every other row
 * #333333.
 */
package com.syvirex.merchant.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvirex.merchant.R;
import com.syvirex.merchant.model.CateGoryResponse;

import java.util.List;

/**
 * Store categories; the row at selectPos (set by the owner, -1 for none) is highlighted.
 */
public class CateGoryAdapter extends BaseQuickAdapter<CateGoryResponse, BaseViewHolder> {

    /**
     * Compared with getLayoutPosition, so any header view would shift the count. After changing
     * this value the owner must call a notify method, or the colours stay as they were.
     */
    public int selectPos = -1;

    public CateGoryAdapter(int layoutResId, List<CateGoryResponse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CateGoryResponse item) {
        helper.setText(R.id.tv_cate, item.categoryName)
                .setTextColor(R.id.tv_cate, helper.getLayoutPosition() == selectPos ? Color.parseColor("#328CFF") : Color.parseColor("#333333"));
    }
}
