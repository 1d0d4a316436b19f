/*
 * Fills four view fields of ApplyListActivity by looking up ids under a root view, and sets them
 * back to null in unbind(). The one-argument constructor uses the window's decor view as that
 * root, so the activity's content view must be set before binding.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class ApplyListActivity_ViewBinding implements Unbinder {
  private ApplyListActivity target;

  public ApplyListActivity_ViewBinding(ApplyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyListActivity_ViewBinding(ApplyListActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type.
    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    target.recycler_apply_list = Utils.findRequiredViewAsType(source, R.id.recycler_apply_list, "field 'recycler_apply_list'", RecyclerView.class);
    target.refreshLay = Utils.findRequiredViewAsType(source, R.id.refreshLay, "field 'refreshLay'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ApplyListActivity target = this.target;
    // A second unbind() throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobBarTitle = null;
    target.topBarImg = null;
    target.recycler_apply_list = null;
    target.refreshLay = null;
  }
}
