/*
 * Binds a GetBusinessListBean to a store row. It loads the head URL into iv_head as a round image
 * and fills the text fields from the bean's getters.
 */
package com.syvirex.merchant.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvirex.merchant.R;
import com.syvirex.merchant.model.GetBusinessListBean;
import com.syvirex.merchant.util.UIUtils;

/**
 * The merchant's stores: logo, name, principal and phone; the status shows "当前" for the store in
 * use, otherwise the business status name.
 */
public class GetBusinessListAdapter extends BaseQuickAdapter<GetBusinessListBean, BaseViewHolder> {

    /**
     * Indexed by businessStatus from 0 to 6, so status 1 shows 营业中 and 6 shows 下线.
     */
    private static final String[] STATUS = {"暂停营业", "营业中", "异常", "审核中", "审核失败", "锁定", "下线"};

    public GetBusinessListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetBusinessListBean item) {
        ImageView head = helper.getView(R.id.iv_head);
        UIUtils.setRoundImg(mContext, item.getHeadUrl(), head);
        int status = item.getBusinessStatus();
        // The in-use flag comes first: isUsing 1 shows 当前 whatever the status is. Otherwise a
        // status outside 0 to 6, such as -1 or 7, shows an empty string instead of throwing an
        // index error.
        helper.setText(R.id.tv_business_name, item.getBusinessName())
                .setText(R.id.tv_business_principal, item.getBusinessPrincipal())
                .setText(R.id.tv_principal_phone, item.getPrincipalPhone())
                .setText(R.id.tv_status, item.getIsUsing() == 1 ? "当前"
                        : status >= 0 && status < STATUS.length ? STATUS[status] : "");
    }
}
