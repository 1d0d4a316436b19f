/*
 * Looks up ApplyRuleActivity's title TextView and top-bar ImageView by id and stores them in its
 * fields, then clears those fields in unbind(). The one-argument constructor searches from the
 * window's decor view, so the content view must be set before binding, or the required lookups
 * throw.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class ApplyRuleActivity_ViewBinding implements Unbinder {
  private ApplyRuleActivity target;

  public ApplyRuleActivity_ViewBinding(ApplyRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyRuleActivity_ViewBinding(ApplyRuleActivity target, View source) {
    this.target = target;

    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ApplyRuleActivity target = this.target;
    // This guards against a second unbind, when target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobBarTitle = null;
    target.topBarImg = null;
  }
}
