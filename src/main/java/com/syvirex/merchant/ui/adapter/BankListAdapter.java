/*
 * Shows one bank name per row, taken from the bankName field of GetBankListByBankNameResponse.
 */
package com.syvirex.merchant.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvirex.merchant.R;
import com.syvirex.merchant.model.GetBankListByBankNameResponse;

import java.util.List;

/**
 * Bank name suggestions; the owners edit the backing list in place and call notifyDataSetChanged.
 */
public class BankListAdapter extends BaseQuickAdapter<GetBankListByBankNameResponse, BaseViewHolder> {

    /**
     * BaseQuickAdapter holds this list itself, not a copy, which is why the owner's in-place edits
     * appear after notifyDataSetChanged. A null argument becomes a new empty list.
     */
    public BankListAdapter(int layoutResId, @Nullable List<GetBankListByBankNameResponse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetBankListByBankNameResponse item) {
        helper.setText(R.id.tv_bank_name, item.bankName);
    }
}
