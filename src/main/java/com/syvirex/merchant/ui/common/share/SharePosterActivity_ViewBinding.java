/*
 * Connects SharePosterActivity's copy_txt and share_txt views to its onClick method and detaches
 * both listeners in unbind. No fields are assigned, because the activity only needs the clicks.
 */
package com.syvirex.merchant.ui.common.share;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public final class SharePosterActivity_ViewBinding implements Unbinder {
  private SharePosterActivity target;

  private View copyTxtView;

  private View shareTxtView;

  public SharePosterActivity_ViewBinding(SharePosterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SharePosterActivity_ViewBinding(final SharePosterActivity target, View source) {
    this.target = target;

    View view;
    // The view is kept only so unbind can clear its listener. If the id is missing from the
    // layout, this lookup throws.
    view = Utils.findRequiredView(source, R.id.copy_txt, "method 'onClick'");
    copyTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_txt, "method 'onClick'");
    shareTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SharePosterActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    copyTxtView.setOnClickListener(null);
    copyTxtView = null;
    shareTxtView.setOnClickListener(null);
    shareTxtView = null;
  }
}
