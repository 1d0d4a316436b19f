/*
 * Binds ForgetloginPasswordActivity's title, back image, both password fields and the submit
 * button. The constructor resolves each view by id from the root and fails if any view is missing.
 * unbind nulls every field and the submit listener.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class ForgetloginPasswordActivity_ViewBinding implements Unbinder {
  private ForgetloginPasswordActivity target;

  private View view7f080322;

  @UiThread
  public ForgetloginPasswordActivity_ViewBinding(ForgetloginPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetloginPasswordActivity_ViewBinding(final ForgetloginPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    // These EditText fields are read directly in onViewClicked, so they must stay bound until the
    // activity is done.
    target.ed_forget_password_one = Utils.findRequiredViewAsType(source, R.id.ed_forget_password_one, "field 'ed_forget_password_one'", EditText.class);
    target.ed_forget_password_two = Utils.findRequiredViewAsType(source, R.id.ed_forget_password_two, "field 'ed_forget_password_two'", EditText.class);
    // The submit view is kept only to detach its listener later.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view7f080322 = view;
    // Routes taps through DebouncingOnClickListener before the activity's own AntiShakeUtils
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetloginPasswordActivity target = this.target;
    // Bindings can be cleared once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobBarTitle = null;
    target.topBarImg = null;
    target.ed_forget_password_one = null;
    target.ed_forget_password_two = null;

    view7f080322.setOnClickListener(null);
    view7f080322 = null;
  }
}
