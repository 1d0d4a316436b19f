/*
 * Connects ActivityHelpFeedback to its layout: each constructor looks up the activity's views by
 * id, stores them in its fields and wires the clickable entries to onViewClicked. Six clickable
 * views are kept in this class's own fields, three of them bound only for their listener, so that
 * unbind can detach every listener later. unbind clears the activity's view fields and listeners
 * and may run only once; a second call throws IllegalStateException.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class ActivityHelpFeedback_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private ActivityHelpFeedback target;

  /**
   * Each click view is held here so unbind can remove its listener, including the three that have
   * no matching activity field.
   */
  private View tvAmendPasswordView;

  private View tvForgetPasswordView;

  private View tvAmendWithdrawView;

  private View feedBackTxtView;

  private View tvForgetLoginPasswordView;

  private View cancelAccountTxtView;

  public ActivityHelpFeedback_ViewBinding(ActivityHelpFeedback target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityHelpFeedback_ViewBinding(final ActivityHelpFeedback target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    // A view with both a field and a click method is found once, cast for the field and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_amend_password, "field 'tvAmendPassword' and method 'onViewClicked'");
    target.tvAmendPassword = Utils.castView(view, R.id.tv_amend_password, "field 'tvAmendPassword'", TextView.class);
    tvAmendPasswordView = view;
    // DebouncingOnClickListener suppresses a click that follows another too quickly before
    // forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_amend_withdraw, "field 'tvAmendWithdraw' and method 'onViewClicked'");
    target.tvAmendWithdraw = Utils.castView(view, R.id.tv_amend_withdraw, "field 'tvAmendWithdraw'", TextView.class);
    tvAmendWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.feed_recyclerview = Utils.findRequiredViewAsType(source, R.id.feed_recyclerview, "field 'feed_recyclerview'", RecyclerView.class);
    // feed_back_txt, tv_forget_login_password and cancel_account_txt have no activity field, so
    // only a listener is attached.
    view = Utils.findRequiredView(source, R.id.feed_back_txt, "method 'onViewClicked'");
    feedBackTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_login_password, "method 'onViewClicked'");
    tvForgetLoginPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_account_txt, "method 'onViewClicked'");
    cancelAccountTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityHelpFeedback target = this.target;
    // A null target means unbind has already run; the check fails fast instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.tobBarTitle = null;
    target.topBarImg = null;
    target.tvAmendPassword = null;
    target.tvForgetPassword = null;
    target.tvAmendWithdraw = null;
    target.feed_recyclerview = null;

    // Listeners are removed because each anonymous listener captures target, and a view that keeps
    // its listener keeps the activity reachable.
    tvAmendPasswordView.setOnClickListener(null);
    tvAmendPasswordView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    tvAmendWithdrawView.setOnClickListener(null);
    tvAmendWithdrawView = null;
    feedBackTxtView.setOnClickListener(null);
    feedBackTxtView = null;
    tvForgetLoginPasswordView.setOnClickListener(null);
    tvForgetLoginPasswordView = null;
    cancelAccountTxtView.setOnClickListener(null);
    cancelAccountTxtView = null;
  }
}
