/*
 * Connects LoginActivity's annotated fields to views found by id under a root view, and routes
 * clicks from five views to onViewClicked through DebouncingOnClickListener. The constructor fills
 * the fields and attaches the listeners, keeping each clicked view in its own field so that unbind
 * can detach it. unbind clears the target's fields and the listeners, and it may run only once.
 */
package com.syvirex.merchant.ui.common.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131230856;

  private View view2131231092;

  private View view2131231698;

  private View view2131231611;

  private View view2131231704;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its variants throw, naming the description string, when the id is
    // missing or the view has the wrong type, so a layout without one of these ids fails here.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.login_edittext_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.login_edittext_password, "field 'etPassword'", EditText.class);
    // button_code and inscription are both fields and click targets, so each found view is cast
    // into its field and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.button_code, "field 'button_code' and method 'onViewClicked'");
    target.button_code = Utils.castView(view, R.id.button_code, "field 'button_code'", TextView.class);
    view2131230856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.inscription, "field 'inscription' and method 'onViewClicked'");
    target.inscription = Utils.castView(view, R.id.inscription, "field 'inscription'", ImageView.class);
    view2131231092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.delete_img = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'delete_img'", ImageView.class);
    target.policyTxt = Utils.findRequiredViewAsType(source, R.id.policy_txt, "field 'policyTxt'", TextView.class);
    target.policyCheck = Utils.findRequiredViewAsType(source, R.id.policy_check, "field 'policyCheck'", CheckBox.class);
    // These three text views are click targets only, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.tv_password_login, "method 'onViewClicked'");
    view2131231698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onViewClicked'");
    view2131231611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_question, "method 'onViewClicked'");
    view2131231704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call to unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPassword = null;
    target.button_code = null;
    target.inscription = null;
    target.delete_img = null;
    target.policyTxt = null;
    target.policyCheck = null;

    // The listeners hold the activity, so they are removed before the view references are dropped.
    view2131230856.setOnClickListener(null);
    view2131230856 = null;
    view2131231092.setOnClickListener(null);
    view2131231092 = null;
    view2131231698.setOnClickListener(null);
    view2131231698 = null;
    view2131231611.setOnClickListener(null);
    view2131231611 = null;
    view2131231704.setOnClickListener(null);
    view2131231704 = null;
  }
}
