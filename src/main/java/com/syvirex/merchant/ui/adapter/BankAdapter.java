package com.syvirex.merchant.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvirex.merchant.R;
import com.syvirex.merchant.model.BindingBankBean;

/**
 * One card per bound withdraw account; the whole card (re_layout_bank) is the child-click target
 * the owner switches on.
 */
public class BankAdapter extends BaseQuickAdapter<BindingBankBean, BaseViewHolder> {

    public BankAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BindingBankBean item) {
        helper.setText(R.id.tv_bank_name, item.bankName)
                .setText(R.id.tv_bank_acct_no, item.bankAcctNo)
                .setText(R.id.tv_login_name, item.loginName)
                .addOnClickListener(R.id.re_layout_bank);
    }
}
