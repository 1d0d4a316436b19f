/*
 * Binds ActivityQrScanActivity's title, back icon and ZXingView by id from the activity's view
 * tree, with no click bindings; unbind nulls those fields once and throws IllegalStateException on
 * a repeat call.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.syvirex.merchant.R;

public class ActivityQrScanActivity_ViewBinding implements Unbinder {
  private ActivityQrScanActivity target;

  public ActivityQrScanActivity_ViewBinding(ActivityQrScanActivity target) {
    // Using the decor view as the root lets the lookups reach every view in the window.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityQrScanActivity_ViewBinding(ActivityQrScanActivity target, View source) {
    this.target = target;

    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    // The scanner must be a ZXingView; any other view type at this id makes the lookup throw.
    target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.mQRCodeView, "field 'mQRCodeView'", ZXingView.class);
  }

  @Override
  public void unbind() {
    ActivityQrScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobBarTitle = null;
    target.topBarImg = null;
    target.mQRCodeView = null;
  }
}
