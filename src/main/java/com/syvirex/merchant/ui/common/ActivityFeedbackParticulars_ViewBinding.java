/*
 * Binds the feedback screen's views into ActivityFeedbackParticulars and sends taps on the history
 * text, the type selector and the submit view to its onViewClicked. It keeps those three clickable
 * views in fields so unbind can remove their listeners and clear every reference.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class ActivityFeedbackParticulars_ViewBinding implements Unbinder {
  private ActivityFeedbackParticulars target;

  private View view7f0a05c9;

  private View view7f0a0359;

  private View view7f0a0344;

  @UiThread
  public ActivityFeedbackParticulars_ViewBinding(ActivityFeedbackParticulars target) {
    // Searches from the window's decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityFeedbackParticulars_ViewBinding(final ActivityFeedbackParticulars target,
      View source) {
    this.target = target;

    View view;
    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    // A view that is both a field and a click target is looked up once: castView checks its type,
    // and then the listener is attached.
    view = Utils.findRequiredView(source, R.id.top_nar_img_right, "field 'topBarImgRight' and method 'onViewClicked'");
    target.topBarImgRight = Utils.castView(view, R.id.top_nar_img_right, "field 'topBarImgRight'", TextView.class);
    view7f0a05c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings; a missing id or a wrong type throws with the quoted name.
    target.ed_feedback = Utils.findRequiredViewAsType(source, R.id.ed_feedback, "field 'ed_feedback'", EditText.class);
    target.rv_feedback = Utils.findRequiredViewAsType(source, R.id.rv_feedback, "field 'rv_feedback'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select_txt, "field 'selectTxt' and method 'onViewClicked'");
    target.selectTxt = Utils.castView(view, R.id.select_txt, "field 'selectTxt'", TextView.class);
    view7f0a0359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit view has no field, only a click listener, so it is kept just for unbind.
    view = Utils.findRequiredView(source, R.id.tv_feekback, "method 'onViewClicked'");
    view7f0a0344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityFeedbackParticulars target = this.target;
    // A second unbind throws; otherwise all six fields are nulled and all three listeners are
    // removed, so the views' listeners no longer reach the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobBarTitle = null;
    target.topBarImg = null;
    target.topBarImgRight = null;
    target.ed_feedback = null;
    target.rv_feedback = null;
    target.selectTxt = null;

    view7f0a05c9.setOnClickListener(null);
    view7f0a05c9 = null;
    view7f0a0359.setOnClickListener(null);
    view7f0a0359 = null;
    view7f0a0344.setOnClickListener(null);
    view7f0a0344 = null;
  }
}
