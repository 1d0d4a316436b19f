/*
 * Connects EnterActivity's annotated fields to views found under a root view, by default the
 * window's decor view. Clicks on the code button and the register button go to onViewClicked
 * through debouncing listeners. unbind clears the fields and removes the listeners, and it may be
 * called only once.
 */
package com.syvirex.merchant.ui.common.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class EnterActivity_ViewBinding implements Unbinder {
  private EnterActivity target;

  /**
   * These two fields keep the views that got click listeners, so unbind can remove those
   * listeners.
   */
  private View view2131231387;

  private View view2131231388;

  public EnterActivity_ViewBinding(EnterActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public EnterActivity_ViewBinding(final EnterActivity target, View source) {
    this.target = target;

    View view;
    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    // register_code is both bound to btnCode and given a click listener.
    view = Utils.findRequiredView(source, R.id.register_code, "field 'btnCode' and method 'onViewClicked'");
    target.btnCode = Utils.castView(view, R.id.register_code, "field 'btnCode'", Button.class);
    view2131231387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // register_button gets only a click listener, because the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.register_button, "method 'onViewClicked'");
    view2131231388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterActivity target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobBarTitle = null;
    target.topBarImg = null;
    target.btnCode = null;
    target.etPhone = null;
    target.etCode = null;

    // Removing the listeners breaks the link from each view back to the activity.
    view2131231387.setOnClickListener(null);
    view2131231387 = null;
    view2131231388.setOnClickListener(null);
    view2131231388 = null;
  }
}
