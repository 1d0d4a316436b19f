/*
 * Binds ShroffAccountNumberActivity's annotated fields to views found by id under a root view and
 * attaches one debouncing click listener to the untie button. The button's clicks are forwarded to
 * the activity's onViewClicked. unbind clears all fields and removes that listener, and a second
 * unbind call throws.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class ShroffAccountNumberActivity_ViewBinding implements Unbinder {
  private ShroffAccountNumberActivity target;

  /**
   * Binding-owned handle to the untie button, kept so unbind can remove its listener after the
   * activity field is nulled.
   */
  private View tvButtonUntieView;

  /**
   * Searches the whole window through the decor view, so the activity's content view must already
   * be set.
   */
  public ShroffAccountNumberActivity_ViewBinding(ShroffAccountNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShroffAccountNumberActivity_ViewBinding(final ShroffAccountNumberActivity target,
      View source) {
    this.target = target;

    View view;
    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    // Found once and then cast, so the tv_button_untie field and the click listener share one
    // instance.
    view = Utils.findRequiredView(source, R.id.tv_button_untie, "field 'tv_button_untie' and method 'onViewClicked'");
    target.tv_button_untie = Utils.castView(view, R.id.tv_button_untie, "field 'tv_button_untie'", TextView.class);
    tvButtonUntieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup throws if its id is missing or is not a TextView.
    target.tv_account_name = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tv_account_name'", TextView.class);
    target.tv_open_account_bank = Utils.findRequiredViewAsType(source, R.id.tv_open_account_bank, "field 'tv_open_account_bank'", TextView.class);
    target.tv_account_type = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tv_account_type'", TextView.class);
    target.tv_representative = Utils.findRequiredViewAsType(source, R.id.tv_representative, "field 'tv_representative'", TextView.class);
    target.tv_account_bank = Utils.findRequiredViewAsType(source, R.id.tv_account_bank, "field 'tv_account_bank'", TextView.class);
    target.tv_account_status = Utils.findRequiredViewAsType(source, R.id.tv_account_status, "field 'tv_account_status'", TextView.class);
  }

  /**
   * Clears the target first so a repeated call is detected by the null check and throws.
   */
  @Override
  public void unbind() {
    ShroffAccountNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobBarTitle = null;
    target.topBarImg = null;
    target.tv_button_untie = null;
    target.tv_account_name = null;
    target.tv_open_account_bank = null;
    target.tv_account_type = null;
    target.tv_representative = null;
    target.tv_account_bank = null;
    target.tv_account_status = null;

    // Detached through the binding's own reference because target.tv_button_untie was already
    // nulled above.
    tvButtonUntieView.setOnClickListener(null);
    tvButtonUntieView = null;
  }
}
