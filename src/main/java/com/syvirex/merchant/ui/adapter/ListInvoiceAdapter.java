/*
 * Binds each invoice entry to a list row: four labelled text fields, a coloured status label, and
 * a creation-time row that is hidden while the status is "0". The serial number text is set right
 * away. After the next global layout pass, it is replaced once with whatever UIUtils.autoSplitText
 * returns for the laid-out view. That step therefore runs only after the view has been measured.
 */
package com.syvirex.merchant.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvirex.merchant.R;
import com.syvirex.merchant.model.ListInvoiceData;
import com.syvirex.merchant.util.UIUtils;

public class ListInvoiceAdapter extends BaseQuickAdapter<ListInvoiceData.ListDTO, BaseViewHolder> {

    public ListInvoiceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ListInvoiceData.ListDTO item) {
        TextView serial_number = holder.getView(R.id.serial_number);
        ViewTreeObserver observer = serial_number.getViewTreeObserver();
        // By the time this runs, the setText chain below has already filled in the full label. The
        // listener removes itself first, so it fires once per bind and does not stack across
        // layout passes.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                serial_number.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                String value =  UIUtils.autoSplitText(serial_number);
                // If the result is empty, the text set by the setText chain stays as it is.
                if (!TextUtils.isEmpty(value)) {
                    serial_number.setText(value);
                }
            }
        });

        holder.setText(R.id.serial_number, "申请编号：" + item.getInvoiceTaxNumber())
                .setText(R.id.money, "发票金额：￥" + item.getInvoiceAmount())
                .setText(R.id.time, "开票时间：" + item.getCreateTime())
                .setText(R.id.apply_time, "申请时间：" + item.getApplyTime());

        // Only status "0" hides the creation-time row. Every other status, including ones with no
        // label below, shows it again, which also resets rows that are recycled.
        holder.getView(R.id.time).setVisibility("0".equals(item.getInvoiceStatus()) ? View.GONE : View.VISIBLE);

        // Only "0" and "1" have a label; any other status clears it, so a recycled row shows no
        // stale text. A null status throws here.
        switch (item.getInvoiceStatus()) {
            case "0":
                holder.setText(R.id.status, "审核中");
                holder.setTextColor(R.id.status, Color.parseColor("#F8B634"));
                break;
            case "1":
                holder.setText(R.id.status, "已开票");
                holder.setTextColor(R.id.status, Color.parseColor("#52C41A"));
                break;
            default:
                holder.setText(R.id.status, "");
                break;
        }


    }
}
