/*
 * Connects CodeLoginActivity's annotated fields to views found under a root view, by default the
 * window's decor view. It also sends clicks on four views to onViewClicked through ButterKnife's
 * debouncing listeners. unbind undoes this by clearing the fields and removing the listeners, and
 * it may be called only once.
 */
package com.syvirex.merchant.ui.common.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class CodeLoginActivity_ViewBinding implements Unbinder {
  /**
   * target holds the activity until unbind, and null afterwards marks the bindings as cleared.
   */
  private CodeLoginActivity target;

  /**
   * Each of the four view fields keeps a view that was given a click listener, so unbind can
   * remove that listener later.
   */
  private View view2131231652;

  private View view2131231666;

  private View view2131231639;

  private View view2131231178;

  public CodeLoginActivity_ViewBinding(CodeLoginActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CodeLoginActivity_ViewBinding(final CodeLoginActivity target, View source) {
    this.target = target;

    View view;
    // A required view that is missing raises an error, and this text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.login_code, "field 'login_code' and method 'onViewClicked'");
    target.login_code = Utils.castView(view, R.id.login_code, "field 'login_code'", Button.class);
    view2131231652 = view;
    // The debouncing listener drops a second click that comes before the first has been handled,
    // and then passes the click to the activity's own handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCpde = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCpde'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code_login, "field 'tv_code_login' and method 'onViewClicked'");
    target.tv_code_login = Utils.castView(view, R.id.tv_code_login, "field 'tv_code_login'", TextView.class);
    view2131231666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    target.delete_img = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'delete_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_issue, "field 'tv_issue' and method 'onViewClicked'");
    target.tv_issue = Utils.castView(view, R.id.tv_issue, "field 'tv_issue'", TextView.class);
    view2131231639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.policyTxt = Utils.findRequiredViewAsType(source, R.id.policy_txt, "field 'policyTxt'", TextView.class);
    target.policyCheck = Utils.findRequiredViewAsType(source, R.id.policy_check, "field 'policyCheck'", CheckBox.class);
    // tv_enter gets only a click listener, because the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_enter, "method 'onViewClicked'");
    view2131231178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CodeLoginActivity target = this.target;
    // A second unbind call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login_code = null;
    target.etPhone = null;
    target.etCpde = null;
    target.tv_code_login = null;
    target.topBarImg = null;
    target.delete_img = null;
    target.tv_issue = null;
    target.policyTxt = null;
    target.policyCheck = null;

    // Removing the listeners breaks the link from each view back to the activity.
    view2131231652.setOnClickListener(null);
    view2131231652 = null;
    view2131231666.setOnClickListener(null);
    view2131231666 = null;
    view2131231639.setOnClickListener(null);
    view2131231639 = null;
    view2131231178.setOnClickListener(null);
    view2131231178 = null;
  }
}
