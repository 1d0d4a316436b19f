/*
 * Wires RestWithdrawPasswordMessageActivity's code field, title views and send button by id.
 * Clicks on the send and submit views go to the activity's onViewClicked, which distinguishes them
 * by id. unbind reverses this once, clearing the activity's fields and both listeners.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class RestWithdrawPasswordMessageActivity_ViewBinding implements Unbinder {
  private RestWithdrawPasswordMessageActivity target;

  private View sendMessageView;

  private View submitView;

  @UiThread
  public RestWithdrawPasswordMessageActivity_ViewBinding(RestWithdrawPasswordMessageActivity target) {
    // The decor view root means the layout must already be set before this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RestWithdrawPasswordMessageActivity_ViewBinding(final RestWithdrawPasswordMessageActivity target,
      View source) {
    this.target = target;

    View view;
    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    target.et_code_message = Utils.findRequiredViewAsType(source, R.id.et_code_message, "field 'et_code_message'", EditText.class);
    // Found once and used both as the send_message field and as a click source.
    view = Utils.findRequiredView(source, R.id.send_message, "field 'send_message' and method 'onViewClicked'");
    target.send_message = Utils.castView(view, R.id.send_message, "field 'send_message'", TextView.class);
    sendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit view receives a listener only. The activity has no field for it, so only this
    // binder keeps a reference for later cleanup.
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
  @CallSuper
  public void unbind() {
    RestWithdrawPasswordMessageActivity target = this.target;
    // A repeated unbind throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobBarTitle = null;
    target.topBarImg = null;
    target.et_code_message = null;
    target.send_message = null;

    // Listener removal follows the field clearing, since both views' listeners capture the
    // activity.
    sendMessageView.setOnClickListener(null);
    sendMessageView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
