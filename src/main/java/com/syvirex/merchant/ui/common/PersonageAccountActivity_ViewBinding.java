/*
 * Binds the personal-account screen's widgets and click handlers to PersonageAccountActivity
 * fields through ButterKnife, and undoes that binding. The constructor looks up each id under a
 * root view and assigns typed references into the activity's package-visible fields. It also
 * points four clickable views at the single onViewClicked method and keeps those four views in its
 * own fields. unbind must follow the constructor exactly once; it clears the activity's fields and
 * detaches the listeners so the views no longer reach the activity.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;
import com.zyp.cardview.YcCardView;

public class PersonageAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses null here to detect a second call.
   */
  private PersonageAccountActivity target;

  /**
   * Held only so unbind can remove the click listener. bt_msgCode_private is also stored on the
   * activity, while the other three listener views below are not.
   */
  private View btMsgCodePrivateView;

  private View tvButtonPersonageView;

  private View ivBankCardImgView;

  private View edSaBankAcctNoPrivateImgView;

  @UiThread
  public PersonageAccountActivity_ViewBinding(PersonageAccountActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups below find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonageAccountActivity_ViewBinding(final PersonageAccountActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException quoting the given description when the
    // id is missing under source. The typed variant also fails when the view is not of the stated
    // class.
    target.rbBusiness = Utils.findRequiredViewAsType(source, R.id.rb_business, "field 'rbBusiness'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.rbPrivate = Utils.findRequiredViewAsType(source, R.id.rb_private, "field 'rbPrivate'", RadioButton.class);
    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    target.etBankNamePublic = Utils.findRequiredViewAsType(source, R.id.ed_bankName_public, "field 'etBankNamePublic'", EditText.class);
    target.ed_saBankAcctNo_public = Utils.findRequiredViewAsType(source, R.id.ed_saBankAcctNo_public, "field 'ed_saBankAcctNo_public'", EditText.class);
    target.ed_saBankAcctNo_private = Utils.findRequiredViewAsType(source, R.id.ed_saBankAcctNo_private, "field 'ed_saBankAcctNo_private'", EditText.class);
    target.ed_contactMobileNumber = Utils.findRequiredViewAsType(source, R.id.ed_contactMobileNumber, "field 'ed_contactMobileNumber'", EditText.class);
    target.ed_msgCode = Utils.findRequiredViewAsType(source, R.id.ed_msgCode, "field 'ed_msgCode'", EditText.class);
    // The bare lookup is kept in view because it serves both the field cast below and the listener
    // registration.
    view = Utils.findRequiredView(source, R.id.bt_msgCode_private, "field 'bt_msgCode_private' and method 'onViewClicked'");
    target.bt_msgCode_private = Utils.castView(view, R.id.bt_msgCode_private, "field 'bt_msgCode_private'", Button.class);
    btMsgCodePrivateView = view;
    // All four listeners forward to the same onViewClicked, which must tell them apart by the
    // clicked view's id. The debouncing base class drops repeat clicks that arrive before the main
    // thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linear_visible = Utils.findRequiredViewAsType(source, R.id.linear_visible, "field 'linear_visible'", ConstraintLayout.class);
    target.linear_gone = Utils.findRequiredViewAsType(source, R.id.linear_gone, "field 'linear_gone'", LinearLayout.class);
    target.rvBankName = Utils.findRequiredViewAsType(source, R.id.rv_bank_name, "field 'rvBankName'", RecyclerView.class);
    target.tv_tip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tv_tip2'", TextView.class);
    target.tv_tip4 = Utils.findRequiredViewAsType(source, R.id.tv_tip4, "field 'tv_tip4'", TextView.class);
    target.tv_mistake02 = Utils.findRequiredViewAsType(source, R.id.tv_mistake02, "field 'tv_mistake02'", TextView.class);
    target.tv_mistake01 = Utils.findRequiredViewAsType(source, R.id.tv_mistake01, "field 'tv_mistake01'", TextView.class);
    target.bankView = Utils.findRequiredViewAsType(source, R.id.bank_view, "field 'bankView'", YcCardView.class);
    // This view is bound for clicks only, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_buttton_personage, "method 'onViewClicked'");
    tvButtonPersonageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bank_card_img, "method 'onViewClicked'");
    ivBankCardImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_saBankAcctNo_private_img, "method 'onViewClicked'");
    edSaBankAcctNoPrivateImgView = view;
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
    PersonageAccountActivity target = this.target;
    // A second unbind reaches this check because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbBusiness = null;
    target.rgType = null;
    target.rbPrivate = null;
    target.tobBarTitle = null;
    target.topBarImg = null;
    target.etBankNamePublic = null;
    target.ed_saBankAcctNo_public = null;
    target.ed_saBankAcctNo_private = null;
    target.ed_contactMobileNumber = null;
    target.ed_msgCode = null;
    target.bt_msgCode_private = null;
    target.linear_visible = null;
    target.linear_gone = null;
    target.rvBankName = null;
    target.tv_tip2 = null;
    target.tv_tip4 = null;
    target.tv_mistake02 = null;
    target.tv_mistake01 = null;
    target.bankView = null;

    // The anonymous listeners capture the activity, so removing them from the views breaks the
    // path from a view back to a finished activity.
    btMsgCodePrivateView.setOnClickListener(null);
    btMsgCodePrivateView = null;
    tvButtonPersonageView.setOnClickListener(null);
    tvButtonPersonageView = null;
    ivBankCardImgView.setOnClickListener(null);
    ivBankCardImgView = null;
    edSaBankAcctNoPrivateImgView.setOnClickListener(null);
    edSaBankAcctNoPrivateImgView = null;
  }
}
