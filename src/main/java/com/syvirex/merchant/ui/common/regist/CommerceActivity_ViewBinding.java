/*
 * Binds CommerceActivity to its layout through ButterKnife. The constructor looks up each required
 * view by resource id and stores it in the matching activity field. It then attaches a debouncing
 * click listener to six more views, each forwarding to the activity's onViewClicked. unbind
 * reverses this by nulling every activity field and removing each listener, and it may be called
 * only once. The binding keeps its own references to the six click views, while the activity holds
 * the other views through its fields.
 */
package com.syvirex.merchant.ui.common.regist;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class CommerceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null here is how a repeated unbind is
   * detected and rejected.
   */
  private CommerceActivity target;

  /**
   * Each clickable view is kept only so unbind can remove its listener; the activity has no field
   * for these six.
   */
  private View rlGroupImgView;

  private View rlGroupImg2View;

  private View rlTaxRegisterImgView;

  private View rlIdentBackView;

  private View rlIdentFontView;

  private View tvBottonCommerceView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window; the content view must already be set or the lookups fail.
   */
  public CommerceActivity_ViewBinding(CommerceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws IllegalStateException, naming the description string, when an id
   * is absent from source or the view is not of the requested class. Fields assigned before a
   * failing lookup stay set while construction stops there.
   */
  public CommerceActivity_ViewBinding(final CommerceActivity target, View source) {
    this.target = target;

    // Reused to hold each click-source view in turn while its listener is attached.
    View view;
    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    target.ivGroupImg = Utils.findRequiredViewAsType(source, R.id.iv_group_img, "field 'ivGroupImg'", ImageView.class);
    target.ivGroupImg2 = Utils.findRequiredViewAsType(source, R.id.iv_group_img2, "field 'ivGroupImg2'", ImageView.class);
    target.ivTaxRegisterImg = Utils.findRequiredViewAsType(source, R.id.iv_tax_register_img, "field 'ivTaxRegisterImg'", ImageView.class);
    target.ivIdentFont = Utils.findRequiredViewAsType(source, R.id.iv_ident_font, "field 'ivIdentFont'", ImageView.class);
    target.ivIdentBack = Utils.findRequiredViewAsType(source, R.id.iv_ident_back, "field 'ivIdentBack'", ImageView.class);
    target.ed_blCompanyName = Utils.findRequiredViewAsType(source, R.id.ed_blCompanyName, "field 'ed_blCompanyName'", EditText.class);
    target.ed_blNumber = Utils.findRequiredViewAsType(source, R.id.ed_blNumber, "field 'ed_blNumber'", EditText.class);
    target.ed_ocNumber = Utils.findRequiredViewAsType(source, R.id.ed_ocNumber, "field 'ed_ocNumber'", EditText.class);
    target.ed_ocValidTime = Utils.findRequiredViewAsType(source, R.id.ed_ocValidTime, "field 'ed_ocValidTime'", EditText.class);
    target.ed_trcNumber = Utils.findRequiredViewAsType(source, R.id.ed_trcNumber, "field 'ed_trcNumber'", EditText.class);
    target.ed_blCompanyAddress = Utils.findRequiredViewAsType(source, R.id.ed_blCompanyAddress, "field 'ed_blCompanyAddress'", EditText.class);
    target.ed_blValidTime = Utils.findRequiredViewAsType(source, R.id.ed_blValidTime, "field 'ed_blValidTime'", EditText.class);
    target.ed_lpidName = Utils.findRequiredViewAsType(source, R.id.ed_lpidName, "field 'ed_lpidName'", EditText.class);
    target.ed_lpidNumber = Utils.findRequiredViewAsType(source, R.id.ed_lpidNumber, "field 'ed_lpidNumber'", EditText.class);
    target.ed_lpidValidTime = Utils.findRequiredViewAsType(source, R.id.ed_lpidValidTime, "field 'ed_lpidValidTime'", EditText.class);
    target.ed_legalPersonMobileNumber = Utils.findRequiredViewAsType(source, R.id.ed_legalPersonMobileNumber, "field 'ed_legalPersonMobileNumber'", EditText.class);
    target.ed_email = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'ed_email'", EditText.class);
    target.hidBox = Utils.findRequiredViewAsType(source, R.id.hidBox, "field 'hidBox'", LinearLayout.class);
    target.tv_blCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_blCompanyAddress, "field 'tv_blCompanyAddress'", TextView.class);
    target.tv_blCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_blCompanyName, "field 'tv_blCompanyName'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_blNumber = Utils.findRequiredViewAsType(source, R.id.tv_blNumber, "field 'tv_blNumber'", TextView.class);
    target.tv_lpidName = Utils.findRequiredViewAsType(source, R.id.tv_lpidName, "field 'tv_lpidName'", TextView.class);
    target.tv_blValidTime = Utils.findRequiredViewAsType(source, R.id.tv_blValidTime, "field 'tv_blValidTime'", TextView.class);
    target.tv_legalPersonMobileNumber = Utils.findRequiredViewAsType(source, R.id.tv_legalPersonMobileNumber, "field 'tv_legalPersonMobileNumber'", TextView.class);
    target.tv_ocNumber = Utils.findRequiredViewAsType(source, R.id.tv_ocNumber, "field 'tv_ocNumber'", TextView.class);
    target.tv_ocValidTime = Utils.findRequiredViewAsType(source, R.id.tv_ocValidTime, "field 'tv_ocValidTime'", TextView.class);
    target.tv_trcNumber = Utils.findRequiredViewAsType(source, R.id.tv_trcNumber, "field 'tv_trcNumber'", TextView.class);
    target.tv_lpidValidTime = Utils.findRequiredViewAsType(source, R.id.tv_lpidValidTime, "field 'tv_lpidValidTime'", TextView.class);
    target.tv_lpidNumber = Utils.findRequiredViewAsType(source, R.id.tv_lpidNumber, "field 'tv_lpidNumber'", TextView.class);
    target.tv_group_img = Utils.findRequiredViewAsType(source, R.id.tv_group_img, "field 'tv_group_img'", TextView.class);
    target.tv_group_img2 = Utils.findRequiredViewAsType(source, R.id.tv_group_img2, "field 'tv_group_img2'", TextView.class);
    target.tv_tax_register_img = Utils.findRequiredViewAsType(source, R.id.tv_tax_register_img, "field 'tv_tax_register_img'", TextView.class);
    target.tv_ident_font = Utils.findRequiredViewAsType(source, R.id.tv_ident_font, "field 'tv_ident_font'", TextView.class);
    // The description names only the method because this view is looked up for its click and is
    // never stored in an activity field.
    view = Utils.findRequiredView(source, R.id.rl_group_img, "method 'onViewClicked'");
    rlGroupImgView = view;
    // DebouncingOnClickListener passes a click to doClick only when no earlier click is still
    // pending on the main thread. Its enabled state is shared by all such listeners, so a fast
    // double tap reaches the activity once, and a tap on one view briefly blocks taps on the
    // others.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so the shared onViewClicked can tell which of the six views
        // fired.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_group_img2, "method 'onViewClicked'");
    rlGroupImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tax_register_img, "method 'onViewClicked'");
    rlTaxRegisterImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ident_font, "method 'onViewClicked'");
    rlIdentFontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ident_back, "method 'onViewClicked'");
    rlIdentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sixth listener, on the bottom action text, goes to the same handler as the five image
    // areas.
    view = Utils.findRequiredView(source, R.id.tv_botton_commerce, "method 'onViewClicked'");
    tvBottonCommerceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field before anything else makes a second unbind throw
    // instead of repeating the work.
    CommerceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields drops its references to views of the bound layout, so later code
    // in the activity sees null rather than a detached view.
    target.tobBarTitle = null;
    target.topBarImg = null;
    target.ivGroupImg = null;
    target.ivGroupImg2 = null;
    target.ivTaxRegisterImg = null;
    target.ivIdentFont = null;
    target.ivIdentBack = null;
    target.ed_blCompanyName = null;
    target.ed_blNumber = null;
    target.ed_ocNumber = null;
    target.ed_ocValidTime = null;
    target.ed_trcNumber = null;
    target.ed_blCompanyAddress = null;
    target.ed_blValidTime = null;
    target.ed_lpidName = null;
    target.ed_lpidNumber = null;
    target.ed_lpidValidTime = null;
    target.ed_legalPersonMobileNumber = null;
    target.ed_email = null;
    target.hidBox = null;
    target.tv_blCompanyAddress = null;
    target.tv_blCompanyName = null;
    target.tv_email = null;
    target.tv_blNumber = null;
    target.tv_lpidName = null;
    target.tv_blValidTime = null;
    target.tv_legalPersonMobileNumber = null;
    target.tv_ocNumber = null;
    target.tv_ocValidTime = null;
    target.tv_trcNumber = null;
    target.tv_lpidValidTime = null;
    target.tv_lpidNumber = null;
    target.tv_group_img = null;
    target.tv_group_img2 = null;
    target.tv_tax_register_img = null;
    target.tv_ident_font = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener that captures target; the binding's own reference is then dropped.
    rlGroupImgView.setOnClickListener(null);
    rlGroupImgView = null;
    rlGroupImg2View.setOnClickListener(null);
    rlGroupImg2View = null;
    rlTaxRegisterImgView.setOnClickListener(null);
    rlTaxRegisterImgView = null;
    rlIdentFontView.setOnClickListener(null);
    rlIdentFontView = null;
    rlIdentBackView.setOnClickListener(null);
    rlIdentBackView = null;
    tvBottonCommerceView.setOnClickListener(null);
    tvBottonCommerceView = null;
  }
}
