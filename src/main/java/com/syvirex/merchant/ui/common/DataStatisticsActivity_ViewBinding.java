/*
 * Binds seven views of DataStatisticsActivity and routes clicks on the three range tabs and the
 * date-range label to its onViewClicked method. Each clickable view is found once, cast into its
 * activity field and kept in a field of this binding, so unbind can remove its listener after the
 * activity's fields are nulled. The one-argument constructor searches the window's decor view, so
 * the content view must already be set. A second unbind throws.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class DataStatisticsActivity_ViewBinding implements Unbinder {
  private DataStatisticsActivity target;

  /**
   * One field per clickable view, in binding order: rb_txt, seven_txt, thirty_txt, then
   * tv_start_endDate.
   */
  private View view7f09034a;

  private View view7f09005f;

  private View view7f09026e;

  private View view7f090257;

  public DataStatisticsActivity_ViewBinding(DataStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DataStatisticsActivity_ViewBinding(DataStatisticsActivity target, View source) {
    this.target = target;

    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    View view;
    // findRequiredView plus castView lets the same View instance serve as both the typed field and
    // the listener holder; the description names both uses for the error message if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.rb_txt, "field 'rbTxt' and method 'onViewClicked'");
    target.rbTxt = Utils.castView(view, R.id.rb_txt, "field 'rbTxt'", TextView.class);
    view7f09034a = view;
    // All four listeners forward to the same onViewClicked, which decides what to do by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.seven_txt, "field 'sevenTxt' and method 'onViewClicked'");
    target.sevenTxt = Utils.castView(view, R.id.seven_txt, "field 'sevenTxt'", TextView.class);
    view7f09005f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.thirty_txt, "field 'thirtyTxt' and method 'onViewClicked'");
    target.thirtyTxt = Utils.castView(view, R.id.thirty_txt, "field 'thirtyTxt'", TextView.class);
    view7f09026e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    target.viewpagerStoreOrder = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpagerStoreOrder'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.tv_start_endDate, "field 'tv_start_endDate' and method 'onViewClicked'");
    target.tv_start_endDate = Utils.castView(view, R.id.tv_start_endDate, "field 'tv_start_endDate'", TextView.class);
    view7f090257 = view;
    // A click on the date label lets onViewClicked open the calendar picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DataStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobBarTitle = null;
    target.rbTxt = null;
    target.sevenTxt = null;
    target.thirtyTxt = null;
    target.topBarImg = null;
    target.viewpagerStoreOrder = null;
    target.tv_start_endDate = null;

    // Listeners are detached through this binding's own fields, because the activity's fields were
    // already set to null above.
    view7f09034a.setOnClickListener(null);
    view7f09034a = null;
    view7f09005f.setOnClickListener(null);
    view7f09005f = null;
    view7f09026e.setOnClickListener(null);
    view7f09026e = null;
    view7f090257.setOnClickListener(null);
    view7f090257 = null;
  }
}
