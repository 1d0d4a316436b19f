/*
 * Injects the title, back icon, heading and content views into CommonIssueParticularsActivity and
 * wires the feedback view to its onViewClicked method. The clickable view is kept in a field of
 * this binding so that unbind can still remove its listener after the activity's fields have been
 * cleared. Calling unbind twice throws.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class CommonIssueParticularsActivity_ViewBinding implements Unbinder {
  private CommonIssueParticularsActivity target;

  /**
   * Holds the feedback view found in the constructor; it is needed only so unbind can detach its
   * click listener.
   */
  private View view7f090304;

  public CommonIssueParticularsActivity_ViewBinding(CommonIssueParticularsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonIssueParticularsActivity_ViewBinding(CommonIssueParticularsActivity target,
      View source) {
    this.target = target;

    View view;
    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.feed_back_txt, "method 'onViewClicked'");
    view7f090304 = view;
    // ButterKnife's debouncing listener filters repeated clicks, and the activity filters them
    // again through AntiShakeUtils.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CommonIssueParticularsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobBarTitle = null;
    target.topBarImg = null;
    target.tv_title = null;
    target.name = null;

    // Removing the listener stops the view from keeping a reference to the activity through the
    // anonymous listener.
    view7f090304.setOnClickListener(null);
    view7f090304 = null;
  }
}
