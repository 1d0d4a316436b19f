/*
 * Binds WithdrawActivty's views to its fields by id and sends clicks on three of those views to
 * its onViewClicked method. The constructor stores each typed view in the activity and keeps its
 * own handle on each clickable view. unbind may run only once: it clears the activity fields, then
 * uses those handles to detach the listeners.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class WithdrawActivty_ViewBinding implements Unbinder {
  private WithdrawActivty target;

  /**
   * Kept so unbind can detach this view's listener; the same view is also stored in the activity
   * as tvAccountBankBoutton.
   */
  private View tvAccountBankView;

  private View reLayoutBankcardView;

  private View tvRuleView;

  public WithdrawActivty_ViewBinding(WithdrawActivty target) {
    // The window's decor view is the search root, so every view in the activity's content can be
    // found, provided the layout is already set.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivty_ViewBinding(final WithdrawActivty target, View source) {
    this.target = target;

    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    // The quoted description goes into the exception message if the id is missing from source;
    // castView then checks that the view is a TextView.
    View view = Utils.findRequiredView(source, R.id.tv_account_bank, "field 'tvAccountBankBoutton' and method 'onViewClicked'");
    target.tvAccountBankBoutton = Utils.castView(view, R.id.tv_account_bank, "field 'tvAccountBankBoutton'", TextView.class);
    tvAccountBankView = view;
    // The debouncing listener drops a rapid repeat click. All three listeners call the same
    // onViewClicked, which must tell the views apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.img_bankcard = Utils.findRequiredViewAsType(source, R.id.img_bankcard, "field 'img_bankcard'", TextView.class);
    target.can_available_balance = Utils.findRequiredViewAsType(source, R.id.can_available_balance, "field 'can_available_balance'", TextView.class);
    target.available_balance = Utils.findRequiredViewAsType(source, R.id.available_balance, "field 'available_balance'", TextView.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.protext = Utils.findRequiredViewAsType(source, R.id.protext, "field 'protext'", TextView.class);
    // re_layout_bankcard and tv_rule are bound for clicks only and get no field in the activity.
    view = Utils.findRequiredView(source, R.id.re_layout_bankcard, "method 'onViewClicked'");
    reLayoutBankcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
    tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobBarTitle = null;
    target.topBarImg = null;
    target.tvAccountBankBoutton = null;
    target.img_bankcard = null;
    target.can_available_balance = null;
    target.available_balance = null;
    target.et_money = null;
    target.protext = null;

    // Each anonymous listener holds the activity, so removing it lets the views let go of the
    // activity.
    tvAccountBankView.setOnClickListener(null);
    tvAccountBankView = null;
    reLayoutBankcardView.setOnClickListener(null);
    reLayoutBankcardView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
  }
}
