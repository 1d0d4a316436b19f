package com.syvirex.merchant.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvirex.merchant.R;
import com.syvirex.merchant.model.GetQuestionPageBean;

/**
 * Questions of one help category, one title per row; the answer opens on click.
 */
public class CommonIssueAdapter extends BaseQuickAdapter<GetQuestionPageBean.ListDTO, BaseViewHolder> {

    public CommonIssueAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetQuestionPageBean.ListDTO item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
