/*
 * Wires the withdrawal-password screen's views into the activity's fields and routes every click
 * to one handler. The constructor looks up each required id in the source view, which is the
 * window's decor view by default. It assigns typed views into the activity's package-visible
 * fields. It then attaches a debouncing click listener that forwards to target.onViewClicked for
 * the password row, submit, down_mark, the ten digit keys and the return key. The clickable views
 * are also kept in private fields so unbind can detach their listeners; unbind may run only once,
 * and afterwards the activity's view fields are null.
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

public class VerifyWithdrawalPasswordActivity_ViewBinding implements Unbinder {
  private VerifyWithdrawalPasswordActivity target;

  /**
   * One field per clickable view, read only by unbind so it can remove that view's listener.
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
   * Binding against the decor view means every id must already be present in the window, so the
   * content layout has to be set before this runs.
   */
  public VerifyWithdrawalPasswordActivity_ViewBinding(VerifyWithdrawalPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifyWithdrawalPasswordActivity_ViewBinding(final VerifyWithdrawalPasswordActivity target,
      View source) {
    // target is stored first so unbind can tell a live binding from one that has already been
    // cleared.
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another class; the quoted
    // description only feeds that error message.
    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    target.ll_number = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'll_number'", LinearLayout.class);
    // ll_password is both a field and a click source, so the view is looked up once, cast for the
    // field, and reused for the listener; both refer to the same instance.
    view = Utils.findRequiredView(source, R.id.ll_password, "field 'll_password' and method 'onViewClicked'");
    target.ll_password = Utils.castView(view, R.id.ll_password, "field 'll_password'", LinearLayout.class);
    llPasswordView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // been processed, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pv1 to pv6 are bound as plain View with no cast, so any view type in the layout satisfies
    // them.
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
    // down_mark, the digit keys and ll_return have no field on the activity; they are looked up
    // only to attach a listener, and onViewClicked must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.down_mark, "method 'onViewClicked'");
    downMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each digit key ll_number0 to ll_number9 gets its own listener instance, but all share the
    // one handler, so the digit pressed is known only from p0's id.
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
    // ll_return also ends in the shared handler, so it is distinguished from the digits only by
    // its id.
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
    VerifyWithdrawalPasswordActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released even if the activity object
    // lives on; code that touches them after unbind sees null.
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

    // Each listener is removed before its reference is dropped, because every listener holds the
    // activity through the captured target.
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
