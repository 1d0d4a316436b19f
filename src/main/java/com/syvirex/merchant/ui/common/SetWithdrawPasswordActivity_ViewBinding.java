/*
 * Binds SetWithdrawPasswordActivity's view fields and click handling to its layout. The
 * constructor looks up each required view by id, stores it in the activity's field, and gives
 * every clickable view a debouncing listener that forwards to the single onViewClicked method.
 * That method receives the password row, submit, down mark, the ten digit keys and the return key,
 * so it must tell them apart by view id. The binding keeps its own reference to every clickable
 * view so unbind can detach the listeners after the activity's fields are cleared. unbind may run
 * only once per binding.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class SetWithdrawPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind call is detected and
   * rejected.
   */
  private SetWithdrawPasswordActivity target;

  /**
   * Binding-owned handles to the clickable views; several of them (down mark, digit keys, return)
   * have no field on the activity, so these are the only references unbind can use to remove their
   * listeners.
   */
  private View llPasswordView;

  private View submitView;

  private View downMarkView;

  private View llNumber0View;

  private View llNumber1View;

  private View llNumber2View;

  private View llNumber3View;

  private View llNumber4View;

  private View llNumber5View;

  private View llNumber6View;

  private View llNumber7View;

  private View llNumber8View;

  private View llNumber9View;

  private View llReturnView;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * window; the content view must already be set, or the required lookups fail.
   */
  public SetWithdrawPasswordActivity_ViewBinding(SetWithdrawPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetWithdrawPasswordActivity_ViewBinding(final SetWithdrawPasswordActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field assignment and a click
    // listener, so the same found instance gets both.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted description only feeds that error message.
    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    target.ll_number = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'll_number'", LinearLayout.class);
    // Found once as a plain View and then cast, so the field and the listener refer to the same
    // instance.
    view = Utils.findRequiredView(source, R.id.ll_password, "field 'll_password' and method 'onViewClicked'");
    target.ll_password = Utils.castView(view, R.id.ll_password, "field 'll_password'", LinearLayout.class);
    llPasswordView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable step is posted back
    // to the main thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pv1 to pv6 are bound as plain View with no cast, so any view type in the layout is accepted
    // for these ids.
    target.pv1 = Utils.findRequiredView(source, R.id.pv1, "field 'pv1'");
    target.pv2 = Utils.findRequiredView(source, R.id.pv2, "field 'pv2'");
    target.pv3 = Utils.findRequiredView(source, R.id.pv3, "field 'pv3'");
    target.pv4 = Utils.findRequiredView(source, R.id.pv4, "field 'pv4'");
    target.pv5 = Utils.findRequiredView(source, R.id.pv5, "field 'pv5'");
    target.pv6 = Utils.findRequiredView(source, R.id.pv6, "field 'pv6'");
    target.protext = Utils.findRequiredViewAsType(source, R.id.protext, "field 'protext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // down_mark is bound only for its click; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.down_mark, "method 'onViewClicked'");
    downMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each digit key, 0 through 9, forwards to the same onViewClicked, so the activity
    // distinguishes the digit by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.ll_number0, "method 'onViewClicked'");
    llNumber0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_number1, "method 'onViewClicked'");
    llNumber1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_number2, "method 'onViewClicked'");
    llNumber2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_number3, "method 'onViewClicked'");
    llNumber3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_number4, "method 'onViewClicked'");
    llNumber4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_number5, "method 'onViewClicked'");
    llNumber5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_number6, "method 'onViewClicked'");
    llNumber6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_number7, "method 'onViewClicked'");
    llNumber7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_number8, "method 'onViewClicked'");
    llNumber8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_number9, "method 'onViewClicked'");
    llNumber9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The return key follows the same pattern: listener only, no activity field.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onViewClicked'");
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetWithdrawPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobBarTitle = null;
    target.topBarImg = null;
    target.ll_number = null;
    target.ll_password = null;
    target.pv1 = null;
    target.pv2 = null;
    target.pv3 = null;
    target.pv4 = null;
    target.pv5 = null;
    target.pv6 = null;
    target.protext = null;
    target.submit = null;

    // Listeners are removed through the binding's own references, because the activity fields were
    // just nulled and some of these views never had fields.
    llPasswordView.setOnClickListener(null);
    llPasswordView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    downMarkView.setOnClickListener(null);
    downMarkView = null;
    llNumber0View.setOnClickListener(null);
    llNumber0View = null;
    llNumber1View.setOnClickListener(null);
    llNumber1View = null;
    llNumber2View.setOnClickListener(null);
    llNumber2View = null;
    llNumber3View.setOnClickListener(null);
    llNumber3View = null;
    llNumber4View.setOnClickListener(null);
    llNumber4View = null;
    llNumber5View.setOnClickListener(null);
    llNumber5View = null;
    llNumber6View.setOnClickListener(null);
    llNumber6View = null;
    llNumber7View.setOnClickListener(null);
    llNumber7View = null;
    llNumber8View.setOnClickListener(null);
    llNumber8View = null;
    llNumber9View.setOnClickListener(null);
    llNumber9View = null;
    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}
