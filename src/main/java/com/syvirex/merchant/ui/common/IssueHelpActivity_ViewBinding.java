/*
 * Binds IssueHelpActivity's title and back-image fields to views in a layout, and clears them on
 * unbind. Each lookup fails if the id is missing or its view has another type.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class IssueHelpActivity_ViewBinding implements Unbinder {
  private IssueHelpActivity target;

  public IssueHelpActivity_ViewBinding(IssueHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IssueHelpActivity_ViewBinding(IssueHelpActivity target, View source) {
    this.target = target;

    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    IssueHelpActivity target = this.target;
    // Nulling target before clearing the fields makes any repeated unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobBarTitle = null;
    target.topBarImg = null;
  }
}
