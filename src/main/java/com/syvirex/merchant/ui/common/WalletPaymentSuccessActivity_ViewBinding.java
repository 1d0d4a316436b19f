/*
 * Binds WalletPaymentSuccessActivity's title, back image, button and five result text views to its
 * fields. Clicks on tv_button go through a debouncing listener to onViewClicked. unbind clears
 * every field, detaches that listener, and throws if called a second time.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class WalletPaymentSuccessActivity_ViewBinding implements Unbinder {
  private WalletPaymentSuccessActivity target;

  private View tvButtonView;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be inflated.
   */
  public WalletPaymentSuccessActivity_ViewBinding(WalletPaymentSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletPaymentSuccessActivity_ViewBinding(final WalletPaymentSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    // The description names both the field and the method, so a missing tv_button error states
    // which of the two uses needs it.
    view = Utils.findRequiredView(source, R.id.tv_button, "field 'tvButton' and method 'onViewClicked'");
    target.tvButton = Utils.castView(view, R.id.tv_button, "field 'tvButton'", TextView.class);
    tvButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each result label is required; any id missing from the layout throws here while the binding
    // is being built.
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.serviceFeeTxt = Utils.findRequiredViewAsType(source, R.id.serviceFee_txt, "field 'serviceFeeTxt'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.to_time = Utils.findRequiredViewAsType(source, R.id.to_time, "field 'to_time'", TextView.class);
    target.toBank = Utils.findRequiredViewAsType(source, R.id.toBank, "field 'toBank'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletPaymentSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobBarTitle = null;
    target.topBarImg = null;
    target.tvButton = null;
    target.money = null;
    target.serviceFeeTxt = null;
    target.time = null;
    target.to_time = null;
    target.toBank = null;

    // Removing the listener drops its captured reference to the activity.
    tvButtonView.setOnClickListener(null);
    tvButtonView = null;
  }
}
