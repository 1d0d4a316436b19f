package com.syvirex.merchant.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvirex.merchant.R;
import com.syvirex.merchant.model.MyOrderDetailListBean;

/**
 * One bill row: withdrawals ("提现", "提现失败") show the withdraw status and time with a minus
 * amount; receipts show the payer and listShowTime with a plus amount.
 */
public class BillAdapter extends BaseQuickAdapter<MyOrderDetailListBean, BaseViewHolder> {

    public BillAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderDetailListBean item) {
        String type = item.getTransactionType();
        if (type != null && type.startsWith("提现")) {
            helper.setText(R.id.tv_title, type)
                    .setText(R.id.tv_money, "-" + item.getTransactionAmount())
                    .setText(R.id.tv_time, item.getTransactionDatetime())
                    .setText(R.id.tv_status, item.getWithdrawStatus());
        } else {
            helper.setText(R.id.tv_title, type)
                    .setText(R.id.tv_money, "+" + item.getTransactionAmount())
                    .setText(R.id.tv_time, item.getListShowTime())
                    .setText(R.id.tv_status, item.getUserNickname());
        }
    }
}
