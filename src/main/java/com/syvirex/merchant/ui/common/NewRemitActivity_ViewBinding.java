/*
 * Binds NewRemitActivity's title and back-image fields from the layout and routes taps on the
 * cancel and submit views, through debounced listeners, to its onViewClicked. Unbind nulls the
 * fields and detaches both listeners, and it may be called only once.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class NewRemitActivity_ViewBinding implements Unbinder {
  private NewRemitActivity target;

  private View cancelViewRef;
  private View submitViewRef;

  /**
   * Searches the window's decor view, so the content view must already be set or the required
   * lookups throw.
   */
  public NewRemitActivity_ViewBinding(NewRemitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewRemitActivity_ViewBinding(final NewRemitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // of the given class, so layout mismatches fail here at bind time.
    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    cancelViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * this.target is cleared first, and its being null is what makes a second call throw instead of
   * repeating the cleanup.
   */
  @Override
  public void unbind() {
    NewRemitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobBarTitle = null;
    target.topBarImg = null;

    cancelViewRef.setOnClickListener(null);
    cancelViewRef = null;
    submitViewRef.setOnClickListener(null);
    submitViewRef = null;
  }
}
