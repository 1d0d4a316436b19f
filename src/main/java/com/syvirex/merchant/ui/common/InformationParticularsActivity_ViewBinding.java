/*
 * Binds InformationParticularsActivity's top-bar title, back image, message title and content
 * fields to views, and clears them again. Lookups fail if an id is missing or its view has a
 * different type.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class InformationParticularsActivity_ViewBinding implements Unbinder {
  private InformationParticularsActivity target;

  public InformationParticularsActivity_ViewBinding(InformationParticularsActivity target) {
    // Searches the window's decor view, so the content view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public InformationParticularsActivity_ViewBinding(InformationParticularsActivity target,
      View source) {
    this.target = target;

    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.title_content = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'title_content'", TextView.class);
  }

  @Override
  public void unbind() {
    InformationParticularsActivity target = this.target;
    // A second unbind call throws, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobBarTitle = null;
    target.topBarImg = null;
    target.title = null;
    target.title_content = null;
  }
}
