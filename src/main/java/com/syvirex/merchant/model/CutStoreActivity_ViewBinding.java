/*
 * Connects a CutStoreActivity to its layout. The constructor finds four required views under a
 * root view, casts them into the activity's fields, and attaches a debounced click handler on the
 * add-store layout that forwards to onViewClicked. unbind clears the fields and the handler, and
 * may run only once per binding.
 */
package com.syvirex.merchant.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class CutStoreActivity_ViewBinding implements Unbinder {
  private CutStoreActivity target;

  private View relativeAddStoreView;

  /**
   * Uses the window's decor view as root, so it must run after the activity has set its content
   * view, or the required-view lookups throw.
   */
  public CutStoreActivity_ViewBinding(CutStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CutStoreActivity_ViewBinding(final CutStoreActivity target, View source) {
    this.target = target;

    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.relative_add_store, "field 'relative_add_store' and method 'onViewClicked'");
    target.relative_add_store = Utils.castView(view, R.id.relative_add_store, "field 'relative_add_store'", RelativeLayout.class);
    relativeAddStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.re_cut_store = Utils.findRequiredViewAsType(source, R.id.re_cut_store, "field 're_cut_store'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CutStoreActivity target = this.target;
    // Nulling target first makes a second unbind throw here instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobBarTitle = null;
    target.topBarImg = null;
    target.relative_add_store = null;
    target.re_cut_store = null;

    relativeAddStoreView.setOnClickListener(null);
    relativeAddStoreView = null;
  }
}
