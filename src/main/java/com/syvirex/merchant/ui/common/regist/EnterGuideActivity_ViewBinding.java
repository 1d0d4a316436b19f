/*
 * Fills EnterGuideActivity's title and back-image fields from the layout and clears them again in
 * unbind; no click listeners are attached here, because the activity sets its own in initView.
 */
package com.syvirex.merchant.ui.common.regist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class EnterGuideActivity_ViewBinding implements Unbinder {
  private EnterGuideActivity target;

  public EnterGuideActivity_ViewBinding(EnterGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterGuideActivity_ViewBinding(EnterGuideActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or its view is not of the requested class.
    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    EnterGuideActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobBarTitle = null;
    target.topBarImg = null;
  }
}
