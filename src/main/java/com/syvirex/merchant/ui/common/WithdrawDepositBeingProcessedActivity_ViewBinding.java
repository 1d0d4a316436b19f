/*
 * Attaches the eight views that WithdrawDepositBeingProcessedActivity shows to its fields, and
 * clears them again on unbind. Each lookup finds the view by id in the source view and throws an
 * exception naming the field if the id is missing or the view has the wrong type, so the layout
 * must hold all eight ids. No click listener is set here; the top-bar tap is wired in the
 * activity's initView.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class WithdrawDepositBeingProcessedActivity_ViewBinding implements Unbinder {
  private WithdrawDepositBeingProcessedActivity target;

  public WithdrawDepositBeingProcessedActivity_ViewBinding(
      WithdrawDepositBeingProcessedActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawDepositBeingProcessedActivity_ViewBinding(
      WithdrawDepositBeingProcessedActivity target, View source) {
    this.target = target;

    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.tv_money_failed, "field 'money'", TextView.class);
    target.serviceFeeTxt = Utils.findRequiredViewAsType(source, R.id.serviceFee_txt, "field 'serviceFeeTxt'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time_failed, "field 'time'", TextView.class);
    target.toBank = Utils.findRequiredViewAsType(source, R.id.tv_Bank_failed, "field 'toBank'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawDepositBeingProcessedActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.tobBarTitle = null;
    target.topBarImg = null;
    target.money = null;
    target.serviceFeeTxt = null;
    target.time = null;
    target.toBank = null;
    target.tv_time = null;
    target.tv_order_number = null;
  }
}
