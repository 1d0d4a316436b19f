/*
 * Binds the password screen's views from a root view into the activity's fields and routes taps on
 * the submit view to onViewClicked. It keeps the submit view so that unbind can detach its
 * listener and drop every reference it set.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class ActivityAmendPassWord_ViewBinding implements Unbinder {
  private ActivityAmendPassWord target;

  private View view7f0a0214;

  @UiThread
  public ActivityAmendPassWord_ViewBinding(ActivityAmendPassWord target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityAmendPassWord_ViewBinding(final ActivityAmendPassWord target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    target.old_password = Utils.findRequiredViewAsType(source, R.id.old_password, "field 'old_password'", EditText.class);
    target.new_password = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'new_password'", EditText.class);
    target.agin_new_passowrd = Utils.findRequiredViewAsType(source, R.id.agin_new_passowrd, "field 'agin_new_passowrd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view7f0a0214 = view;
    // The debouncing listener filters rapid repeat taps before they reach onViewClicked, which
    // applies its own check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityAmendPassWord target = this.target;
    // A second unbind throws; after the first, neither the activity's fields nor the submit
    // listener hold the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobBarTitle = null;
    target.topBarImg = null;
    target.old_password = null;
    target.new_password = null;
    target.agin_new_passowrd = null;

    view7f0a0214.setOnClickListener(null);
    view7f0a0214 = null;
  }
}
