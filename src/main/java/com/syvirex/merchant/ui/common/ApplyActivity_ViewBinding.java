/*
 * Binds ApplyActivity's layout views to its fields and routes clicks on six of them to
 * onViewClicked through debouncing listeners, and unbind undoes both. Every lookup is required, so
 * the layout must already be set when the constructor runs. unbind may run only once.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class ApplyActivity_ViewBinding implements Unbinder {
  private ApplyActivity target;

  /**
   * Each of these fields keeps a clicked view so unbind can remove its listener; the submit button
   * has no activity field and is held only here.
   */
  private View view7f08035e;

  private View view7f0800ec;

  private View view7f0803ee;

  private View view7f0803ed;

  private View view7f0803f0;

  private View view7f080390;

  /**
   * Searches from the window's decor view, so the whole content hierarchy is covered.
   */
  public ApplyActivity_ViewBinding(ApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyActivity_ViewBinding(final ApplyActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description when the id is missing or has another
    // type; these three views get no click handling.
    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    target.img_bulb = Utils.findRequiredViewAsType(source, R.id.img_bulb, "field 'img_bulb'", ImageView.class);
    // A clickable field's view is looked up once, cast to the field type and given a listener, so
    // the description names both the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.top_nar_img_right, "field 'top_nar_img_right' and method 'onViewClicked'");
    target.top_nar_img_right = Utils.castView(view, R.id.top_nar_img_right, "field 'top_nar_img_right'", TextView.class);
    view7f08035e = view;
    // Forwards each click to onViewClicked, where AntiShakeUtils filters repeats once more.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_activity_name, "field 'ed_activity_name' and method 'onViewClicked'");
    target.ed_activity_name = Utils.castView(view, R.id.ed_activity_name, "field 'ed_activity_name'", EditText.class);
    view7f0800ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_date_start, "field 'tv_time_date_start' and method 'onViewClicked'");
    target.tv_time_date_start = Utils.castView(view, R.id.tv_time_date_start, "field 'tv_time_date_start'", TextView.class);
    view7f0803ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_date_end, "field 'tv_time_date_end' and method 'onViewClicked'");
    target.tv_time_date_end = Utils.castView(view, R.id.tv_time_date_end, "field 'tv_time_date_end'", TextView.class);
    view7f0803ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ed_activity_content = Utils.findRequiredViewAsType(source, R.id.ed_activity_content, "field 'ed_activity_content'", EditText.class);
    target.rv_activity_apply = Utils.findRequiredViewAsType(source, R.id.rv_activity_apply, "field 'rv_activity_apply'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_time_show, "field 'tvTimeShow' and method 'onViewClicked'");
    target.tvTimeShow = Utils.castView(view, R.id.tv_time_show, "field 'tvTimeShow'", TextView.class);
    view7f0803f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit button is bound for its click only.
    view = Utils.findRequiredView(source, R.id.tv_button_activity, "method 'onViewClicked'");
    view7f080390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyActivity target = this.target;
    // A second unbind throws instead of detaching again; target is set to null first, so this
    // check holds for any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no references to its views.
    target.tobBarTitle = null;
    target.topBarImg = null;
    target.img_bulb = null;
    target.top_nar_img_right = null;
    target.ed_activity_name = null;
    target.tv_time_date_start = null;
    target.tv_time_date_end = null;
    target.ed_activity_content = null;
    target.rv_activity_apply = null;
    target.tvTimeShow = null;

    // Each listener is removed before its view is dropped, so the views no longer call back into
    // the activity.
    view7f08035e.setOnClickListener(null);
    view7f08035e = null;
    view7f0800ec.setOnClickListener(null);
    view7f0800ec = null;
    view7f0803ee.setOnClickListener(null);
    view7f0803ee = null;
    view7f0803ed.setOnClickListener(null);
    view7f0803ed = null;
    view7f0803f0.setOnClickListener(null);
    view7f0803f0 = null;
    view7f080390.setOnClickListener(null);
    view7f080390 = null;
  }
}
