/*
 * Binds SetPasswordActivity's views to its fields and routes clicks on the submit button and both
 * eye icons to onViewClicked; unbind undoes all of it. The one-argument constructor searches the
 * window's decor view, and the two-argument one searches any given root. Every lookup is required,
 * so a layout without one of these ids fails in the constructor instead of leaving a null field.
 */
package com.syvirex.merchant.ui.common.regist;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the target's fields
   * have been cleared.
   */
  private View passwordEyeView;

  private View passwordTwoEyeView;

  private View setPasswordButtonView;

  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    // Views that have both a field and a click handler are looked up once, cast to the field type,
    // kept, and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_set_password_button, "field 'tv_set_password_button' and method 'onViewClicked'");
    target.tv_set_password_button = Utils.castView(view, R.id.tv_set_password_button, "field 'tv_set_password_button'", TextView.class);
    setPasswordButtonView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // the main looper has run again, so a double tap on submit produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sp_phone = Utils.findRequiredViewAsType(source, R.id.sp_phone, "field 'sp_phone'", TextView.class);
    target.sp_password = Utils.findRequiredViewAsType(source, R.id.sp_password, "field 'sp_password'", EditText.class);
    target.sp_password_two = Utils.findRequiredViewAsType(source, R.id.sp_password_two, "field 'sp_password_two'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sp_password_eye, "field 'sp_password_eye' and method 'onViewClicked'");
    target.sp_password_eye = Utils.castView(view, R.id.sp_password_eye, "field 'sp_password_eye'", ImageView.class);
    passwordEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_password_two_eye, "field 'sp_password_two_eye' and method 'onViewClicked'");
    target.sp_password_two_eye = Utils.castView(view, R.id.sp_password_two_eye, "field 'sp_password_two_eye'", ImageView.class);
    passwordTwoEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarImg = null;
    target.tv_set_password_button = null;
    target.sp_phone = null;
    target.sp_password = null;
    target.sp_password_two = null;
    target.sp_password_eye = null;
    target.sp_password_two_eye = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    setPasswordButtonView.setOnClickListener(null);
    setPasswordButtonView = null;
    passwordEyeView.setOnClickListener(null);
    passwordEyeView = null;
    passwordTwoEyeView.setOnClickListener(null);
    passwordTwoEyeView = null;
  }
}
