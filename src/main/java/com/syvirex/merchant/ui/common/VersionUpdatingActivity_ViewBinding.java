/*
 * Binds the version screen's title text and top-bar image into VersionUpdatingActivity's fields
 * and clears them again. There are no click bindings, since the activity attaches its own close
 * listener in initView.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class VersionUpdatingActivity_ViewBinding implements Unbinder {
  private VersionUpdatingActivity target;

  public VersionUpdatingActivity_ViewBinding(VersionUpdatingActivity target) {
    // The lookup root is the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VersionUpdatingActivity_ViewBinding(VersionUpdatingActivity target, View source) {
    this.target = target;

    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    VersionUpdatingActivity target = this.target;
    // Calling unbind twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobBarTitle = null;
    target.topBarImg = null;
  }
}
