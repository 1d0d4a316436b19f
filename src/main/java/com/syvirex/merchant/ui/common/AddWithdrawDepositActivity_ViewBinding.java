/*
 * Wires the activity's @BindView fields to views found by id in a source view and sends clicks on
 * submit and tv_dg to onViewClicked through debouncing listeners. The constructor must run before
 * the activity touches its fields, and unbind undoes every binding once, clearing the fields and
 * both click listeners.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;
import com.zyp.cardview.YcCardView;

public class AddWithdrawDepositActivity_ViewBinding implements Unbinder {
    private AddWithdrawDepositActivity target;

    private View submitView;
    private View tvDgView;

    /**
     * With no source given, the window's decor view is used as the root for every lookup.
     */
    public AddWithdrawDepositActivity_ViewBinding(AddWithdrawDepositActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddWithdrawDepositActivity_ViewBinding(final AddWithdrawDepositActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife's findRequiredViewAsType throws if the id is missing from the source or the
        // view is not of the given type, so a layout change shows up here at bind time.
        target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
        target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
        target.rvBankName = Utils.findRequiredViewAsType(source, R.id.rv_bank_name, "field 'rvBankName'", RecyclerView.class);
        target.etBankNamePublic = Utils.findRequiredViewAsType(source, R.id.ed_bankName_public, "field 'etBankNamePublic'", EditText.class);
        // The two clickable views are found as plain View first, so the same reference can be cast
        // for the field and kept in submitView or tvDgView for removing its listener in unbind.
        view = Utils.findRequiredView(source, R.id.submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.submit, "field 'tvSubmit'", TextView.class);
        submitView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before they reach onViewClicked,
        // whose own AntiShakeUtils check runs after.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.et_card_number = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'et_card_number'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_dg, "field 'tv_dg' and method 'onViewClicked'");
        target.tv_dg = Utils.castView(view, R.id.tv_dg, "field 'tv_dg'", TextView.class);
        tvDgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv_fr = Utils.findRequiredViewAsType(source, R.id.tv_fr, "field 'tv_fr'", TextView.class);
        target.tv_dm = Utils.findRequiredViewAsType(source, R.id.tv_dm, "field 'tv_dm'", TextView.class);
        target.bankView = Utils.findRequiredViewAsType(source, R.id.bank_view, "field 'bankView'", YcCardView.class);
    }

    @Override
    public void unbind() {
        AddWithdrawDepositActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tobBarTitle = null;
        target.topBarImg = null;
        target.rvBankName = null;
        target.etBankNamePublic = null;
        target.tvSubmit = null;
        target.et_card_number = null;
        target.tv_dg = null;
        target.tv_fr = null;
        target.tv_dm = null;
        target.bankView = null;

        // Removing the listeners drops their hold on the activity through the captured target.
        submitView.setOnClickListener(null);
        submitView = null;
        tvDgView.setOnClickListener(null);
        tvDgView = null;
    }
}
