/*
 * Binds WithdrawAccountActivity's annotated fields to views found under a root view, by default
 * the window's decor view, and routes the add-account row's clicks to onViewClicked through a
 * debouncing listener. The clicked view is kept in view7f08029f so unbind can detach its listener
 * later. unbind clears every bound field and may run only once.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class WithdrawAccountActivity_ViewBinding implements Unbinder {
  private WithdrawAccountActivity target;

  private View view7f08029f;

  public WithdrawAccountActivity_ViewBinding(WithdrawAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawAccountActivity_ViewBinding(final WithdrawAccountActivity target, View source) {
    this.target = target;

    View view;
    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    target.recyview_bank = Utils.findRequiredViewAsType(source, R.id.recyview_bank, "field 'recyview_bank'", RecyclerView.class);
    // Looked up once and reused for both the field cast and the click listener, because this one
    // view serves both bindings.
    view = Utils.findRequiredView(source, R.id.relayout_add_bank_aa, "field 'relative_add_bank_aa' and method 'onViewClicked'");
    target.relative_add_bank_aa = Utils.castView(view, R.id.relayout_add_bank_aa, "field 'relative_add_bank_aa'", RelativeLayout.class);
    view7f08029f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawAccountActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobBarTitle = null;
    target.topBarImg = null;
    target.recyview_bank = null;
    target.relative_add_bank_aa = null;

    // Removing the listener keeps the view from calling back into the activity after unbinding.
    view7f08029f.setOnClickListener(null);
    view7f08029f = null;
  }
}
