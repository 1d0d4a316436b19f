/*
 * Looks up DetailFragment's four TextViews in the given root and assigns them to its fields, then
 * clears them in unbind. A layout without one of these ids makes the constructor throw.
 */
package com.syvirex.merchant.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class DetailFragment_ViewBinding implements Unbinder {
  private DetailFragment target;

  public DetailFragment_ViewBinding(DetailFragment target, View source) {
    this.target = target;

    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_deal_number = Utils.findRequiredViewAsType(source, R.id.tv_deal_number, "field 'tv_deal_number'", TextView.class);
    // The tv_number field is bound to the view whose id is tv_number_name.
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number_name, "field 'tv_number'", TextView.class);
    target.tv_realized_income = Utils.findRequiredViewAsType(source, R.id.tv_realized_income, "field 'tv_realized_income'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailFragment target = this.target;
    // target is cleared on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_money = null;
    target.tv_deal_number = null;
    target.tv_number = null;
    target.tv_realized_income = null;
  }
}
