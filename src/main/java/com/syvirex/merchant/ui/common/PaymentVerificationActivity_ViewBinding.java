/*
 * Looks up the views of a PaymentVerificationActivity, stores eight of them in the activity's
 * fields and sends clicks on submit and cancel to its onViewClicked. The binding keeps its own
 * references to those two views so unbind can clear their listeners after nulling the activity's
 * fields. unbind may run once; a second call throws.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

/**
 * Binds the views of PaymentVerificationActivity and routes cancel and submit to its onViewClicked.
 */
public class PaymentVerificationActivity_ViewBinding implements Unbinder {
  private PaymentVerificationActivity target;

  private View submitView;

  /**
   * The activity has no field for the cancel view, so this is the binding's only handle on it
   * during unbind.
   */
  private View cancelView;

  @UiThread
  public PaymentVerificationActivity_ViewBinding(PaymentVerificationActivity target) {
    // Searches from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentVerificationActivity_ViewBinding(final PaymentVerificationActivity target, View source) {
    this.target = target;

    View view;
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.tv_payeeAccount = Utils.findRequiredViewAsType(source, R.id.tv_payeeAccount, "field 'tv_payeeAccount'", TextView.class);
    target.tv_bankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tv_bankName'", TextView.class);
    target.tv_payeeAccountName = Utils.findRequiredViewAsType(source, R.id.tv_payeeAccountName, "field 'tv_payeeAccountName'", TextView.class);
    target.downTime = Utils.findRequiredViewAsType(source, R.id.downTime, "field 'downTime'", TextView.class);
    // One lookup serves both the submitTxt field and the click binding; castView throws if the
    // view is not a TextView.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submitTxt' and method 'onViewClicked'");
    target.submitTxt = Utils.castView(view, R.id.submit, "field 'submitTxt'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    cancelView = view;
    // Debounced like submit: a rapid double tap on either button reaches onViewClicked once.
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
    PaymentVerificationActivity target = this.target;
    // A null target marks a binding that is already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarImg = null;
    target.tobBarTitle = null;
    target.content = null;
    target.tv_payeeAccount = null;
    target.tv_bankName = null;
    target.tv_payeeAccountName = null;
    target.downTime = null;
    target.submitTxt = null;

    submitView.setOnClickListener(null);
    submitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
