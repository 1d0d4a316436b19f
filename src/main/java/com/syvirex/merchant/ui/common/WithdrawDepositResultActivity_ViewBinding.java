/*
 * Attaches the eight views of WithdrawDepositResultActivity to its fields, and clears them on
 * unbind. Unlike the failed and processing bindings, money, time and toBank come from the ids
 * money, time and toBank, so the result layout must define those. Every lookup is required and
 * throws with the quoted field name when the id is missing or the view has another type.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class WithdrawDepositResultActivity_ViewBinding implements Unbinder {
  private WithdrawDepositResultActivity target;

  public WithdrawDepositResultActivity_ViewBinding(WithdrawDepositResultActivity target) {
    // Binds against the decor view, which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawDepositResultActivity_ViewBinding(WithdrawDepositResultActivity target,
      View source) {
    this.target = target;

    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.serviceFeeTxt = Utils.findRequiredViewAsType(source, R.id.serviceFee_txt, "field 'serviceFeeTxt'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.to_time = Utils.findRequiredViewAsType(source, R.id.to_time, "field 'to_time'", TextView.class);
    target.toBank = Utils.findRequiredViewAsType(source, R.id.toBank, "field 'toBank'", TextView.class);
    target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawDepositResultActivity target = this.target;
    // A repeated unbind throws, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to views that belong to the torn-down
    // layout.
    target.tobBarTitle = null;
    target.topBarImg = null;
    target.money = null;
    target.serviceFeeTxt = null;
    target.time = null;
    target.to_time = null;
    target.toBank = null;
    target.tv_order_number = null;
  }
}
