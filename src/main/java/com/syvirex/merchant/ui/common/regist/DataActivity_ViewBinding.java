/*
 * Connects DataActivity's annotated fields and its click handler to the inflated layout through
 * ButterKnife, and undoes both in unbind, which may run only once. Three rows serve as both
 * activity fields and click sources, while the commit text is only a click source.
 */
package com.syvirex.merchant.ui.common.regist;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class DataActivity_ViewBinding implements Unbinder {
  private DataActivity target;

  private View reLayoutBasicMessageView;

  private View reCommerceMessageView;

  private View reCloseMessageView;

  private View tvCommitView;

  public DataActivity_ViewBinding(DataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups throw IllegalStateException with the description text when an id is missing, so the
   * layout must contain all six ids used here.
   */
  public DataActivity_ViewBinding(final DataActivity target, View source) {
    this.target = target;

    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    View view;
    // The view is found once and then cast for the field, so the same instance is both stored on
    // the activity and given the listener; a wrong class makes castView throw.
    view = Utils.findRequiredView(source, R.id.re_layout_basic_message, "field 're_layout_basic_message' and method 'onViewClicked'");
    target.re_layout_basic_message = Utils.castView(view, R.id.re_layout_basic_message, "field 're_layout_basic_message'", RelativeLayout.class);
    reLayoutBasicMessageView = view;
    // Clicks pass through this debouncing listener and then through the activity's own
    // AntiShakeUtils check before onViewClicked acts on them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_commerce_message, "field 're_commerce_message' and method 'onViewClicked'");
    target.re_commerce_message = Utils.castView(view, R.id.re_commerce_message, "field 're_commerce_message'", RelativeLayout.class);
    reCommerceMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_close_message, "field 're_close_message' and method 'onViewClicked'");
    target.re_close_message = Utils.castView(view, R.id.re_close_message, "field 're_close_message'", RelativeLayout.class);
    reCloseMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DataActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobBarTitle = null;
    target.topBarImg = null;
    target.re_layout_basic_message = null;
    target.re_commerce_message = null;
    target.re_close_message = null;

    // Detaching the listeners drops each view's hold on the anonymous listener that captures the
    // activity.
    reLayoutBasicMessageView.setOnClickListener(null);
    reLayoutBasicMessageView = null;
    reCommerceMessageView.setOnClickListener(null);
    reCommerceMessageView = null;
    reCloseMessageView.setOnClickListener(null);
    reCloseMessageView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
