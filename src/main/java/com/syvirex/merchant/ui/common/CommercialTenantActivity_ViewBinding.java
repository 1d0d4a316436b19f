/*
 * Binds CommercialTenantActivity's view fields from its layout and routes taps on the submit
 * button and the bank-card icon to onViewClicked through ButterKnife's debouncing listener. Each
 * clickable view is kept in a field so unbind can detach its listener; unbind then drops every
 * reference and may run only once.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;
import com.zyp.cardview.YcCardView;

public class CommercialTenantActivity_ViewBinding implements Unbinder {
  private CommercialTenantActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View view7f080393;

  private View view7f080182;

  public CommercialTenantActivity_ViewBinding(CommercialTenantActivity target) {
    // Searches the whole window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CommercialTenantActivity_ViewBinding(final CommercialTenantActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // that drops one of these ids fails at bind time rather than later.
    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    target.etBankNamePublic = Utils.findRequiredViewAsType(source, R.id.ed_bankName_public, "field 'etBankNamePublic'", EditText.class);
    target.ed_saBankAcctNo_public = Utils.findRequiredViewAsType(source, R.id.ed_saBankAcctNo_public, "field 'ed_saBankAcctNo_public'", EditText.class);
    target.linear_visible = Utils.findRequiredViewAsType(source, R.id.linear_visible, "field 'linear_visible'", ConstraintLayout.class);
    target.rvBankName = Utils.findRequiredViewAsType(source, R.id.rv_bank_name, "field 'rvBankName'", RecyclerView.class);
    target.tv_tip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tv_tip2'", TextView.class);
    target.tv_tip4 = Utils.findRequiredViewAsType(source, R.id.tv_tip4, "field 'tv_tip4'", TextView.class);
    target.bankView = Utils.findRequiredViewAsType(source, R.id.bank_view, "field 'bankView'", YcCardView.class);
    view = Utils.findRequiredView(source, R.id.tv_buttton_personage, "method 'onViewClicked'");
    view7f080393 = view;
    // Both listeners hand the clicked view to the same method, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bank_card, "method 'onViewClicked'");
    view7f080182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CommercialTenantActivity target = this.target;
    // Clearing target first makes a second call throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobBarTitle = null;
    target.topBarImg = null;
    target.etBankNamePublic = null;
    target.ed_saBankAcctNo_public = null;
    target.linear_visible = null;
    target.rvBankName = null;
    target.tv_tip2 = null;
    target.tv_tip4 = null;
    target.bankView = null;

    // Listeners are removed so the retained views no longer point back at the activity.
    view7f080393.setOnClickListener(null);
    view7f080393 = null;
    view7f080182.setOnClickListener(null);
    view7f080182 = null;
  }
}
