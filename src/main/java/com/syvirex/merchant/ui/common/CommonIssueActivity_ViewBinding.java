/*
 * Binds the title text, back icon, issue list and refresh layout of CommonIssueActivity into its
 * fields when constructed, and clears them again in unbind. The one-argument constructor searches
 * the window's decor view, so it works only after the activity's content view has been set.
 * ButterKnife's findRequiredViewAsType throws if an id is missing or the view has another type.
 * unbind may run only once.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syvirex.merchant.R;

public class CommonIssueActivity_ViewBinding implements Unbinder {
  private CommonIssueActivity target;

  public CommonIssueActivity_ViewBinding(CommonIssueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonIssueActivity_ViewBinding(CommonIssueActivity target, View source) {
    this.target = target;

    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    target.common_issue_recyclerview = Utils.findRequiredViewAsType(source, R.id.common_issue_recyclerview, "field 'common_issue_recyclerview'", RecyclerView.class);
    // The refresh field is filled from the view with id refresh_feedback, so the layout must
    // contain that id.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh_feedback, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommonIssueActivity target = this.target;
    // A second unbind throws here, so callers must unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobBarTitle = null;
    target.topBarImg = null;
    target.common_issue_recyclerview = null;
    target.refresh = null;
  }
}
