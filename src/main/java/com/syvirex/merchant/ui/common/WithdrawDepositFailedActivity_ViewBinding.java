/*
 * Attaches the eight views of WithdrawDepositFailedActivity to its fields by id, and clears them
 * on unbind. Each required lookup throws with the quoted field name if the id is missing or the
 * view is not the expected type, so the failed layout must define every id used here, including
 * to_time.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class WithdrawDepositFailedActivity_ViewBinding implements Unbinder {
  private WithdrawDepositFailedActivity target;

  public WithdrawDepositFailedActivity_ViewBinding(WithdrawDepositFailedActivity target) {
    // The decor view is the search root, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawDepositFailedActivity_ViewBinding(WithdrawDepositFailedActivity target,
      View source) {
    this.target = target;

    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    // money is found under tv_money_failed, the same id the processing screen's binding uses.
    target.money = Utils.findRequiredViewAsType(source, R.id.tv_money_failed, "field 'money'", TextView.class);
    target.serviceFeeTxt = Utils.findRequiredViewAsType(source, R.id.serviceFee_txt, "field 'serviceFeeTxt'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time_failed, "field 'time'", TextView.class);
    target.toBank = Utils.findRequiredViewAsType(source, R.id.tv_Bank_failed, "field 'toBank'", TextView.class);
    target.to_time = Utils.findRequiredViewAsType(source, R.id.to_time, "field 'to_time'", TextView.class);
    target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawDepositFailedActivity target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the views be released while the activity object lives on.
    target.tobBarTitle = null;
    target.topBarImg = null;
    target.money = null;
    target.serviceFeeTxt = null;
    target.time = null;
    target.toBank = null;
    target.to_time = null;
    target.tv_order_number = null;
  }
}
