/*
 * Butter Knife binding for ContractSuccessActivity. It finds the single required button by id in
 * the decor view, or the given source, and stores it in signBtn, and unbind clears that field
 * once.
 */
package com.syvirex.merchant.ui.common.contract;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class ContractSuccessActivity_ViewBinding implements Unbinder {
  private ContractSuccessActivity target;

  public ContractSuccessActivity_ViewBinding(ContractSuccessActivity target) {
    // The decor view is used as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ContractSuccessActivity_ViewBinding(ContractSuccessActivity target, View source) {
    this.target = target;

    target.signBtn = Utils.findRequiredViewAsType(source, R.id.sign_btn, "field 'signBtn'", Button.class);
  }

  @Override
  public void unbind() {
    ContractSuccessActivity target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signBtn = null;
  }
}
