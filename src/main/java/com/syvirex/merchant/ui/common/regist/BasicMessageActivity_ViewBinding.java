/*
 * Binds BasicMessageActivity's views and clicks: the constructor finds each required view by id,
 * casts it and stores it in the activity field, and for clickable ids attaches a
 * DebouncingOnClickListener that forwards the click to onViewClicked. The nine clickable views are
 * also kept in this object so unbind can remove their listeners. unbind nulls all fourteen bound
 * activity fields and may run only once.
 */
package com.syvirex.merchant.ui.common.regist;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class BasicMessageActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which marks the bindings as cleared.
   */
  private BasicMessageActivity target;

  /**
   * Clickable views are kept so that unbind can clear their listeners.
   */
  private View ivDoorView;

  private View ivDelDoorView;

  private View ivMoneyView;

  private View ivDelMoneyView;

  private View rlCateView;

  private View tvBButtonView;

  private View rlProvinceView;

  private View ivAddDoorView;

  private View ivAddMoneyView;

  public BasicMessageActivity_ViewBinding(BasicMessageActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public BasicMessageActivity_ViewBinding(final BasicMessageActivity target, View source) {
    this.target = target;

    // The variable view is reused for each clickable id: the view is found, optionally cast into
    // the activity field, stored, then given a listener.
    View view;
    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    target.ed_b_name = Utils.findRequiredViewAsType(source, R.id.ed_b_name, "field 'ed_b_name'", EditText.class);
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvAddress'", TextView.class);
    // The description text names the field and method in the error raised when the id is missing
    // or has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_door, "field 'ivDoor' and method 'onViewClicked'");
    target.ivDoor = Utils.castView(view, R.id.iv_door, "field 'ivDoor'", ImageView.class);
    ivDoorView = view;
    // Every clickable view forwards to the same onViewClicked, which then branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_door, "field 'ivDelDoor' and method 'onViewClicked'");
    target.ivDelDoor = Utils.castView(view, R.id.iv_del_door, "field 'ivDelDoor'", ImageView.class);
    ivDelDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_money, "field 'ivMoney' and method 'onViewClicked'");
    target.ivMoney = Utils.castView(view, R.id.iv_money, "field 'ivMoney'", ImageView.class);
    ivMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_money, "field 'ivDelMoney' and method 'onViewClicked'");
    target.ivDelMoney = Utils.castView(view, R.id.iv_del_money, "field 'ivDelMoney'", ImageView.class);
    ivDelMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cate, "field 'rlCategory' and method 'onViewClicked'");
    target.rlCategory = Utils.castView(view, R.id.rl_cate, "field 'rlCategory'", RelativeLayout.class);
    rlCateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCate = Utils.findRequiredViewAsType(source, R.id.tv_cate, "field 'tvCate'", TextView.class);
    target.rvStore = Utils.findRequiredViewAsType(source, R.id.rv_store, "field 'rvStore'", RecyclerView.class);
    target.tv_b_name = Utils.findRequiredViewAsType(source, R.id.tv_b_name, "field 'tv_b_name'", TextView.class);
    target.tv_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tv_address_detail'", TextView.class);
    // Ids that have only a click handler get no activity field; only the listener is set.
    view = Utils.findRequiredView(source, R.id.tv_b_button, "method 'onViewClicked'");
    tvBButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_province, "method 'onViewClicked'");
    rlProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_door, "method 'onViewClicked'");
    ivAddDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_money, "method 'onViewClicked'");
    ivAddMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BasicMessageActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobBarTitle = null;
    target.topBarImg = null;
    target.ed_b_name = null;
    target.etAddressDetail = null;
    target.tvAddress = null;
    target.ivDoor = null;
    target.ivDelDoor = null;
    target.ivMoney = null;
    target.ivDelMoney = null;
    target.rlCategory = null;
    target.tvCate = null;
    target.rvStore = null;
    target.tv_b_name = null;
    target.tv_address_detail = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    ivDoorView.setOnClickListener(null);
    ivDoorView = null;
    ivDelDoorView.setOnClickListener(null);
    ivDelDoorView = null;
    ivMoneyView.setOnClickListener(null);
    ivMoneyView = null;
    ivDelMoneyView.setOnClickListener(null);
    ivDelMoneyView = null;
    rlCateView.setOnClickListener(null);
    rlCateView = null;
    tvBButtonView.setOnClickListener(null);
    tvBButtonView = null;
    rlProvinceView.setOnClickListener(null);
    rlProvinceView = null;
    ivAddDoorView.setOnClickListener(null);
    ivAddDoorView = null;
    ivAddMoneyView.setOnClickListener(null);
    ivAddMoneyView = null;
  }
}
