/*
 * Connects WalletActiviy's layout to its fields and click handler. The constructor resolves each
 * required id in the source view, throwing if one is missing or has the wrong type, and stores the
 * text and image views into the activity. It gives tv_invoice, wallet_tv_name,
 * wallet_tv_name_account and tv_red_packet a debouncing listener that calls target.onViewClicked.
 * unbind nulls those fields, removes the listeners and may run only once.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class WalletActiviy_ViewBinding implements Unbinder {
  private WalletActiviy target;

  /**
   * These views are kept only so unbind can remove their listeners; tvInvoiceView is the same
   * instance as the activity's tv_invoice field.
   */
  private View tvInvoiceView;

  private View walletTvNameView;

  private View walletTvNameAccountView;

  private View tvRedPacketView;

  /**
   * Binds against the decor view, so the activity's content layout must already be set.
   */
  public WalletActiviy_ViewBinding(WalletActiviy target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletActiviy_ViewBinding(final WalletActiviy target, View source) {
    this.target = target;

    View view;
    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    // tv_invoice is looked up once and used for both the field and the listener, so both refer to
    // the same view.
    view = Utils.findRequiredView(source, R.id.tv_invoice, "field 'tv_invoice' and method 'onViewClicked'");
    target.tv_invoice = Utils.castView(view, R.id.tv_invoice, "field 'tv_invoice'", TextView.class);
    tvInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.total_money = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'total_money'", TextView.class);
    target.top_nar_img_right = Utils.findRequiredViewAsType(source, R.id.top_nar_img_right, "field 'top_nar_img_right'", ImageView.class);
    target.tv_number_red_packet_grant = Utils.findRequiredViewAsType(source, R.id.tv_number_red_packet_grant, "field 'tv_number_red_packet_grant'", TextView.class);
    target.tv_number_store_red_packet_balance = Utils.findRequiredViewAsType(source, R.id.tv_number_store_red_packet_balance, "field 'tv_number_store_red_packet_balance'", TextView.class);
    // wallet_tv_name, wallet_tv_name_account and tv_red_packet have no field on the activity; the
    // listener is their only binding, and onViewClicked tells them apart by id.
    view = Utils.findRequiredView(source, R.id.wallet_tv_name, "method 'onViewClicked'");
    walletTvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_tv_name_account, "method 'onViewClicked'");
    walletTvNameAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_red_packet, "method 'onViewClicked'");
    tvRedPacketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletActiviy target = this.target;
    // A second call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobBarTitle = null;
    target.topBarImg = null;
    target.tv_invoice = null;
    target.total_money = null;
    target.top_nar_img_right = null;
    target.tv_number_red_packet_grant = null;
    target.tv_number_store_red_packet_balance = null;

    // Detaching each listener drops its reference to the activity, which is held through the
    // captured target.
    tvInvoiceView.setOnClickListener(null);
    tvInvoiceView = null;
    walletTvNameView.setOnClickListener(null);
    walletTvNameView = null;
    walletTvNameAccountView.setOnClickListener(null);
    walletTvNameAccountView = null;
    tvRedPacketView.setOnClickListener(null);
    tvRedPacketView = null;
  }
}
