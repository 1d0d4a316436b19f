/*
 * Binds BillActivity's views to its fields and sends clicks on the month label tv_date and the
 * type label tv_type to onViewClicked, which tells the two apart by id. The two clickable views
 * are remembered so unbind can detach their listeners. unbind clears every field and may run only
 * once.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syvirex.merchant.R;

public class BillActivity_ViewBinding implements Unbinder {
  private BillActivity target;

  private View tvDateView;

  private View tvTypeView;

  /**
   * Looks views up under the window's decor view, so the activity's content view must already be
   * set.
   */
  public BillActivity_ViewBinding(BillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillActivity_ViewBinding(final BillActivity target, View source) {
    this.target = target;

    View view;
    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    // tv_date is both a field and a click source, so one lookup feeds the field, the listener and
    // tvDateView.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'onViewClicked'");
    target.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onViewClicked'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing id or a wrong view type for any of these throws IllegalStateException when
    // binding, naming the quoted field.
    target.tv_month_tiem = Utils.findRequiredViewAsType(source, R.id.tv_month_tiem, "field 'tv_month_tiem'", TextView.class);
    target.tv_income_money = Utils.findRequiredViewAsType(source, R.id.tv_income_money, "field 'tv_income_money'", TextView.class);
    target.tv_submit_money = Utils.findRequiredViewAsType(source, R.id.tv_submit_money, "field 'tv_submit_money'", TextView.class);
    target.revyclerview_bill = Utils.findRequiredViewAsType(source, R.id.revyclerview_bill, "field 'revyclerview_bill'", RecyclerView.class);
    target.refresh_bill = Utils.findRequiredViewAsType(source, R.id.refresh_bill, "field 'refresh_bill'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BillActivity target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobBarTitle = null;
    target.topBarImg = null;
    target.tv_date = null;
    target.tv_type = null;
    target.tv_month_tiem = null;
    target.tv_income_money = null;
    target.tv_submit_money = null;
    target.revyclerview_bill = null;
    target.refresh_bill = null;

    // Removing the listeners releases the activity captured by each anonymous listener.
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
  }
}
