/*
 * Connects InvoiceActivity's bound fields and its click handler to the layout. The constructor
 * looks up each id under a root view, casts it to the field's type and assigns it to the target.
 * For the five clickable ids it attaches a debouncing listener that forwards the view to
 * onViewClicked. Those clickable views are kept here so unbind can remove their listeners. unbind
 * also nulls every bound field, and it may run only once.
 */
package com.syvirex.merchant.ui.common.invoice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class InvoiceActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private InvoiceActivity target;

  /**
   * These views are kept only so unbind can detach their click listeners.
   */
  private View topNarImgRightView;
  private View monthTxtView;
  private View ivGroupImgView;
  private View closeImgView;
  private View submitView;

  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    // Uses the activity's window decor view as the search root, so the ids are looked up across
    // the whole window the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceActivity_ViewBinding(InvoiceActivity target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted field description if the id is missing or the
    // view has another type. A layout change therefore shows up at bind time rather than as a null
    // later.
    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    View view;
    // A view that is both a field and a click target is found once, then cast for the field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.top_nar_img_right, "field 'top_nar_img_right' and method 'onViewClicked'");
    target.top_nar_img_right = Utils.castView(view, R.id.top_nar_img_right, "field 'top_nar_img_right'", TextView.class);
    topNarImgRightView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has moved on
    // from the first one. This runs before the activity's own AntiShakeUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", EditText.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'et2'", EditText.class);
    target.et3 = Utils.findRequiredViewAsType(source, R.id.et3, "field 'et3'", EditText.class);
    target.et4 = Utils.findRequiredViewAsType(source, R.id.et4, "field 'et4'", EditText.class);
    target.et5 = Utils.findRequiredViewAsType(source, R.id.et5, "field 'et5'", EditText.class);
    view = Utils.findRequiredView(source, R.id.month_txt, "field 'monthTxt' and method 'onViewClicked'");
    target.monthTxt = Utils.castView(view, R.id.month_txt, "field 'monthTxt'", TextView.class);
    monthTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et7 = Utils.findRequiredViewAsType(source, R.id.et7, "field 'et7'", TextView.class);
    target.et8 = Utils.findRequiredViewAsType(source, R.id.et8, "field 'et8'", EditText.class);
    target.ppRadio = Utils.findRequiredViewAsType(source, R.id.rb_business, "field 'ppRadio'", RadioButton.class);
    target.zpRadio = Utils.findRequiredViewAsType(source, R.id.rb_private, "field 'zpRadio'", RadioButton.class);
    // Bound as a plain View because the activity only changes its visibility.
    target.addImgLay = Utils.findRequiredView(source, R.id.add_img_lay, "field 'addImgLay'");
    view = Utils.findRequiredView(source, R.id.iv_group_img, "field 'ivGroupImg' and method 'onViewClicked'");
    target.ivGroupImg = Utils.castView(view, R.id.iv_group_img, "field 'ivGroupImg'", ImageView.class);
    ivGroupImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_img, "field 'closeImg' and method 'onViewClicked'");
    target.closeImg = Utils.castView(view, R.id.close_img, "field 'closeImg'", ImageView.class);
    closeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneNumTxt = Utils.findRequiredViewAsType(source, R.id.phone_num_txt, "field 'phoneNumTxt'", TextView.class);
    // submit has no field in the activity, so its view is kept here only for the listener.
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
    InvoiceActivity target = this.target;
    // A second call throws, because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobBarTitle = null;
    target.topBarImg = null;
    target.top_nar_img_right = null;
    target.et1 = null;
    target.et2 = null;
    target.et3 = null;
    target.et4 = null;
    target.et5 = null;
    target.monthTxt = null;
    target.et7 = null;
    target.et8 = null;
    target.ppRadio = null;
    target.zpRadio = null;
    target.addImgLay = null;
    target.ivGroupImg = null;
    target.closeImg = null;
    target.phoneNumTxt = null;

    // Removing the listeners means the views no longer hold the anonymous listeners that reference
    // the activity.
    topNarImgRightView.setOnClickListener(null);
    topNarImgRightView = null;
    monthTxtView.setOnClickListener(null);
    monthTxtView = null;
    ivGroupImgView.setOnClickListener(null);
    ivGroupImgView = null;
    closeImgView.setOnClickListener(null);
    closeImgView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
