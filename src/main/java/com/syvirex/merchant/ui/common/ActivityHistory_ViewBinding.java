/*
 * Binds ActivityHistory's title, back icon, list and refresh layout by id from the activity's view
 * tree; there are no click bindings. unbind clears those four fields and throws
 * IllegalStateException if it is called again.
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

public class ActivityHistory_ViewBinding implements Unbinder {
  private ActivityHistory target;

  public ActivityHistory_ViewBinding(ActivityHistory target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws when the id is absent or has a different view type, so a layout mismatch
   * fails at binding time.
   */
  public ActivityHistory_ViewBinding(ActivityHistory target, View source) {
    this.target = target;

    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    target.recycler_history = Utils.findRequiredViewAsType(source, R.id.recycler_history, "field 'recycler_history'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh_history, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActivityHistory target = this.target;
    // target doubles as the bound flag: null means the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobBarTitle = null;
    target.topBarImg = null;
    target.recycler_history = null;
    target.refresh = null;
  }
}
