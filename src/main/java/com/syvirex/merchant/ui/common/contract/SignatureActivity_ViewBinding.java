/*
 * Butter Knife binding for SignatureActivity. It finds the SignatureView and three clickable views
 * by id and routes all three clicks to the activity's single onClick, which tells them apart by
 * view id. The clickable views are kept in fields so unbind can detach their listeners and drop
 * every reference.
 */
package com.syvirex.merchant.ui.common.contract;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class SignatureActivity_ViewBinding implements Unbinder {
  private SignatureActivity target;

  private View leftBackImgView;

  private View clearBtnView;

  private View nextBtnView;

  public SignatureActivity_ViewBinding(SignatureActivity target) {
    // Uses the decor view as the search root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SignatureActivity_ViewBinding(final SignatureActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws an exception naming the field or method.
    target.viewSignature = Utils.findRequiredViewAsType(source, R.id.view_signature, "field 'viewSignature'", SignatureView.class);
    view = Utils.findRequiredView(source, R.id.left_back_img, "method 'onClick'");
    leftBackImgView = view;
    // A debouncing listener filters rapid repeat taps, so a quick double tap on Next doesn't start
    // two saves and uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_btn, "method 'onClick'");
    clearBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onClick'");
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignatureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw above.
    this.target = null;

    target.viewSignature = null;

    // Removing the listeners stops the views from holding on to the activity through the anonymous
    // classes.
    leftBackImgView.setOnClickListener(null);
    leftBackImgView = null;
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
