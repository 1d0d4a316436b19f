/*
 * Lists plain strings as popup entries, one text per row, with a divider between rows.
 */
package com.syvirex.merchant.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvirex.merchant.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class PopupAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PopupAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {
        helper.setText(R.id.item_txt, item);
        // The divider shows on every row but the last. For example, with five entries, position 4
        // hides it.
        helper.setVisible(R.id.line_view, helper.getLayoutPosition() != getData().size() - 1);

    }
}
