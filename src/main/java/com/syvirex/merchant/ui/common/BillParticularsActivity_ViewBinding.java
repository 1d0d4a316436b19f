/*
 * Fills the bill-details screen's view fields on the activity from its layout, and clears them
 * again. The one-argument constructor looks the views up in the window's decor view. The
 * two-argument one does the same lookups under any root view and fails at once if a required id is
 * absent or a view has the wrong type. unbind may be called once, and after it the activity holds
 * no view references.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class BillParticularsActivity_ViewBinding implements Unbinder {
  private BillParticularsActivity target;

  public BillParticularsActivity_ViewBinding(BillParticularsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillParticularsActivity_ViewBinding(BillParticularsActivity target, View source) {
    this.target = target;

    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.trade_money = Utils.findRequiredViewAsType(source, R.id.trade_money, "field 'trade_money'", TextView.class);
    target.actual_money = Utils.findRequiredViewAsType(source, R.id.actual_money, "field 'actual_money'", TextView.class);
    target.nick_name = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nick_name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.order_num = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'order_num'", TextView.class);
  }

  @Override
  public void unbind() {
    BillParticularsActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, which is what makes a repeated call hit the
    // check above.
    this.target = null;

    target.tobBarTitle = null;
    target.topBarImg = null;
    target.money = null;
    target.trade_money = null;
    target.actual_money = null;
    target.nick_name = null;
    target.time = null;
    target.order_num = null;
  }
}
