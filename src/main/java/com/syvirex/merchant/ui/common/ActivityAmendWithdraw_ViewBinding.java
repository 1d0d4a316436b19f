/*
 * Binds the title text and back-arrow image of ActivityAmendWithdraw from a root view into its
 * fields and clears both on unbind. No click listener is set here; the back arrow's listener is
 * set in initView.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class ActivityAmendWithdraw_ViewBinding implements Unbinder {
  private ActivityAmendWithdraw target;

  @UiThread
  public ActivityAmendWithdraw_ViewBinding(ActivityAmendWithdraw target) {
    // Searches from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityAmendWithdraw_ViewBinding(ActivityAmendWithdraw target, View source) {
    this.target = target;

    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityAmendWithdraw target = this.target;
    // Unbinding twice throws; the first call nulls both fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobBarTitle = null;
    target.topBarImg = null;
  }
}
