/*
 * Connects a MainActivity instance to its inflated layout. The constructor looks up each required
 * view by id and writes the typed ones into the activity's fields. It hangs a debounced click
 * listener on sixteen views, and all of them forward to the activity's single onViewClicked. The
 * clicked views are kept in this object so that unbind can detach every listener and null every
 * activity field in one pass. The constructor must run after the layout exists, and unbind may run
 * only once; a second call throws.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;
import com.syvirex.merchant.util.view.BadgeView;

/**
 * Implements Unbinder so the owner can release all these bindings through the generic Unbinder
 * type.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value as its "already cleared"
   * marker.
   */
  private MainActivity target;

  /**
   * One reference per clickable view, including views that have no activity field. These are the
   * only handles unbind has for removing the listeners.
   */
  private View homeImgHeadViewRef;
  private View msgNumViewRef;
  private View ivRightMessageViewRef;
  private View auditViewRef;
  private View walletViewRef;
  private View shareLayStaffViewRef;
  private View tvCutStoreViewRef;
  private View helpFeedbackViewRef;
  private View billViewRef;
  private View qrcodeViewRef;
  private View activityViewRef;
  private View dataStatisticsViewRef;
  private View storeViewRef;
  private View quitRegisterViewRef;
  private View shareLayViewRef;
  private View staffTxtViewRef;

  /**
   * Uses the window's decor view as the search root, so the activity must already have set its
   * content view, or the first required lookup throws.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source may be any view that contains the layout ids. Each lookup throws
   * IllegalStateException naming the quoted field or method when the id is absent, and castView
   * throws likewise on a wrong type. A layout change therefore fails here at bind time rather than
   * as a later null dereference.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused scratch variable. For each clickable view it holds the raw lookup result, so the same
    // instance can be cast into the field, remembered for unbind and given a listener.
    View view;
    // Plain assignment into the activity's fields, so these fields must not be private in
    // MainActivity; sharing the package gives the binder that access.
    target.topLay = Utils.findRequiredViewAsType(source, R.id.top_lay, "field 'topLay'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // Views that are both a field and a click target are found untyped first, then cast, because
    // the listener and the unbind reference need the View whatever its declared type.
    view = Utils.findRequiredView(source, R.id.home_img_head, "field 'homeImgHead' and method 'onViewClicked'");
    target.homeImgHead = Utils.castView(view, R.id.home_img_head, "field 'homeImgHead'", ImageView.class);
    homeImgHeadViewRef = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it
    // after the previous one, so a quick double tap reaches onViewClicked once. The p0 argument is
    // the tapped view, which is all onViewClicked has to tell the sixteen sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.home_name_shop = Utils.findRequiredViewAsType(source, R.id.home_name_shop, "field 'home_name_shop'", TextView.class);
    target.homen_merchant_number = Utils.findRequiredViewAsType(source, R.id.homen_merchant_number, "field 'homen_merchant_number'", TextView.class);
    target.homen_name_responsible = Utils.findRequiredViewAsType(source, R.id.homen_name_responsible, "field 'homen_name_responsible'", TextView.class);
    target.home_balance_number = Utils.findRequiredViewAsType(source, R.id.home_balance_number, "field 'home_balance_number'", TextView.class);
    target.home_today_money = Utils.findRequiredViewAsType(source, R.id.home_today_money, "field 'home_today_money'", TextView.class);
    target.home_month_money = Utils.findRequiredViewAsType(source, R.id.home_month_money, "field 'home_month_money'", TextView.class);
    target.home_year_money = Utils.findRequiredViewAsType(source, R.id.home_year_money, "field 'home_year_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.msgNum, "field 'msgNum' and method 'onViewClicked'");
    target.msgNum = Utils.castView(view, R.id.msgNum, "field 'msgNum'", BadgeView.class);
    msgNumViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_trumpet = Utils.findRequiredViewAsType(source, R.id.tv_trumpet, "field 'tv_trumpet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right_message, "field 'iv_right_message' and method 'onViewClicked'");
    target.iv_right_message = Utils.castView(view, R.id.iv_right_message, "field 'iv_right_message'", ImageView.class);
    ivRightMessageViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audit, "field 'audit' and method 'onViewClicked'");
    target.audit = Utils.castView(view, R.id.audit, "field 'audit'", RelativeLayout.class);
    auditViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name and the id differ here: the SwipeRefreshLayout comes from refresh_apply but
    // lands in refresh.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh_apply, "field 'refresh'", SwipeRefreshLayout.class);
    // No type argument is given, so totalMoneyLay receives a plain View; the same holds for
    // noStaffLay below.
    target.totalMoneyLay = Utils.findRequiredView(source, R.id.total_money_lay, "field 'totalMoneyLay'");
    // The id lineerlayout_wallet must resolve to a TextView because the cast target is TextView;
    // any other view type under that id fails at bind time.
    view = Utils.findRequiredView(source, R.id.lineerlayout_wallet, "field 'walletTxt' and method 'onViewClicked'");
    target.walletTxt = Utils.castView(view, R.id.lineerlayout_wallet, "field 'walletTxt'", TextView.class);
    walletViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_lay_staff, "field 'shareLayStaff' and method 'onViewClicked'");
    target.shareLayStaff = Utils.castView(view, R.id.share_lay_staff, "field 'shareLayStaff'", TextView.class);
    shareLayStaffViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noStaffLay = Utils.findRequiredView(source, R.id.no_staff_lay, "field 'noStaffLay'");
    view = Utils.findRequiredView(source, R.id.tv_cut_store, "field 'tvCutStore' and method 'onViewClicked'");
    target.tvCutStore = Utils.castView(view, R.id.tv_cut_store, "field 'tvCutStore'", TextView.class);
    tvCutStoreViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are click targets only. The activity gets no field for them, and the
    // stored reference is the only pointer this binder keeps.
    view = Utils.findRequiredView(source, R.id.lineerlayout_help_feedback, "method 'onViewClicked'");
    helpFeedbackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_bill, "method 'onViewClicked'");
    billViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_qrcode, "method 'onViewClicked'");
    qrcodeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_activity, "method 'onViewClicked'");
    activityViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_data_statistics, "method 'onViewClicked'");
    dataStatisticsViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_lin_layout_store, "method 'onViewClicked'");
    storeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quit_register, "method 'onViewClicked'");
    quitRegisterViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_lay, "method 'onViewClicked'");
    shareLayViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.staff_txt, "method 'onViewClicked'");
    staffTxtViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The target is read and cleared first so that a second call fails fast instead of re-running.
   * Then the activity's fields are released, and then every listener is detached.
   */
  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's hold on the view tree. Afterwards, any activity code
    // that touches these fields sees null.
    target.topLay = null;
    target.scrollView = null;
    target.homeImgHead = null;
    target.home_name_shop = null;
    target.homen_merchant_number = null;
    target.homen_name_responsible = null;
    target.home_balance_number = null;
    target.home_today_money = null;
    target.home_month_money = null;
    target.home_year_money = null;
    target.msgNum = null;
    target.tv_trumpet = null;
    target.iv_right_message = null;
    target.audit = null;
    target.refresh = null;
    target.totalMoneyLay = null;
    target.walletTxt = null;
    target.shareLayStaff = null;
    target.noStaffLay = null;
    target.tvCutStore = null;

    // Removing the listener breaks the link from each view to its anonymous listener, which
    // captures target. The reference is then cleared so this binder also lets go of the view.
    homeImgHeadViewRef.setOnClickListener(null);
    homeImgHeadViewRef = null;
    msgNumViewRef.setOnClickListener(null);
    msgNumViewRef = null;
    ivRightMessageViewRef.setOnClickListener(null);
    ivRightMessageViewRef = null;
    auditViewRef.setOnClickListener(null);
    auditViewRef = null;
    walletViewRef.setOnClickListener(null);
    walletViewRef = null;
    shareLayStaffViewRef.setOnClickListener(null);
    shareLayStaffViewRef = null;
    tvCutStoreViewRef.setOnClickListener(null);
    tvCutStoreViewRef = null;
    helpFeedbackViewRef.setOnClickListener(null);
    helpFeedbackViewRef = null;
    billViewRef.setOnClickListener(null);
    billViewRef = null;
    qrcodeViewRef.setOnClickListener(null);
    qrcodeViewRef = null;
    activityViewRef.setOnClickListener(null);
    activityViewRef = null;
    dataStatisticsViewRef.setOnClickListener(null);
    dataStatisticsViewRef = null;
    storeViewRef.setOnClickListener(null);
    storeViewRef = null;
    quitRegisterViewRef.setOnClickListener(null);
    quitRegisterViewRef = null;
    shareLayViewRef.setOnClickListener(null);
    shareLayViewRef = null;
    staffTxtViewRef.setOnClickListener(null);
    staffTxtViewRef = null;
  }
}
