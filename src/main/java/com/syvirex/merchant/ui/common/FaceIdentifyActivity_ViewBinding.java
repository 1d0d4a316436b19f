/*
 * Binds FaceIdentifyActivity's title text, back image and submit button. The constructor looks up
 * the required views from the given root, or from the window's decor view by default, and assigns
 * them to the activity's fields. unbind reverses this and can run only once.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class FaceIdentifyActivity_ViewBinding implements Unbinder {
  private FaceIdentifyActivity target;

  private View view7f0803e7;

  @UiThread
  public FaceIdentifyActivity_ViewBinding(FaceIdentifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceIdentifyActivity_ViewBinding(final FaceIdentifyActivity target, View source) {
    this.target = target;

    View view;
    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view7f0803e7 = view;
    // Debounced listener that forwards the submit click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FaceIdentifyActivity target = this.target;
    // A second unbind throws, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobBarTitle = null;
    target.topBarImg = null;

    view7f0803e7.setOnClickListener(null);
    view7f0803e7 = null;
  }
}
