/*
 * Binds the password screen's views to fields of BankWithdrawalPasswordActivity and sends the
 * clicks of fourteen views to its single onViewClicked. Those views are the password row, submit,
 * down_mark, the ten digit keys and ll_return. The constructor looks up every view once under the
 * given root and attaches a debouncing listener to each clickable one. Each clickable view is also
 * kept in a private field so that unbind can later detach its listener. unbind reverses the
 * constructor's work and may run only once.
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

/**
 * Holds the activity and the clickable views between construction and unbind; a null target is
 * what marks the bindings as released.
 */
public class BankWithdrawalPasswordActivity_ViewBinding implements Unbinder {
  private BankWithdrawalPasswordActivity target;

  /**
   * Clickable views are kept only so unbind can clear their listeners; views that only fill a
   * field need no entry here.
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
   * Uses the window's decor view as the lookup root, so any view in the activity's content can be
   * found; the content view must already be set, or the required lookups fail.
   */
  public BankWithdrawalPasswordActivity_ViewBinding(BankWithdrawalPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankWithdrawalPasswordActivity_ViewBinding(final BankWithdrawalPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
    // another type, and the message names the field from the quoted description, so a layout
    // change fails here rather than as a later null.
    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    target.ll_number = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'll_number'", LinearLayout.class);
    // One lookup serves both the field and the click binding: castView only checks the type, and
    // the uncast view is the one that gets the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.ll_password, "field 'll_password' and method 'onViewClicked'");
    target.ll_password = Utils.castView(view, R.id.ll_password, "field 'll_password'", LinearLayout.class);
    llPasswordView = view;
    // The anonymous listener captures target, so the view holds the activity until unbind detaches
    // it; the clicked view p0 is passed on so one handler can tell all fourteen sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pv1 to pv6 are bound as plain View, with no type check and no listener.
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
    // From here on the views are bound only for clicks; the activity holds no field for them, so
    // only this class's private fields reference them.
    view = Utils.findRequiredView(source, R.id.down_mark, "method 'onViewClicked'");
    downMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    BankWithdrawalPasswordActivity target = this.target;
    // A second call fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other steps marks the bindings released even if a later step
    // throws.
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

    // Detaching each listener drops the activity reference that listener captured, since the views
    // can outlive the activity.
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
