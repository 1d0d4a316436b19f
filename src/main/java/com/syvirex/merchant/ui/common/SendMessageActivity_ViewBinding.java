/*
 * Wires SendMessageActivity's fields and its two click targets to views found under a root view,
 * and undoes this on unbind. Taps on the send and submit views both go through a
 * DebouncingOnClickListener to onViewClicked. Those two views are kept so unbind can remove their
 * listeners. Calling unbind twice throws.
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

public class SendMessageActivity_ViewBinding implements Unbinder {
  private SendMessageActivity target;

  /**
   * Held only so that unbind can detach the listeners; the submit view has no matching field in
   * the activity.
   */
  private View sendMessageView;
  private View submitView;

  public SendMessageActivity_ViewBinding(SendMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendMessageActivity_ViewBinding(final SendMessageActivity target, View source) {
    this.target = target;

    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    target.et_code_message = Utils.findRequiredViewAsType(source, R.id.et_code_message, "field 'et_code_message'", EditText.class);
    View view;
    // Looked up once as a plain View because it both fills a field and gets a click listener;
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.send_message, "field 'send_message' and method 'onViewClicked'");
    target.send_message = Utils.castView(view, R.id.send_message, "field 'send_message'", TextView.class);
    sendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobBarTitle = null;
    target.topBarImg = null;
    target.et_code_message = null;
    target.send_message = null;

    // The anonymous listeners capture the activity, so clearing them stops the views from keeping
    // it reachable.
    sendMessageView.setOnClickListener(null);
    sendMessageView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
