/*
 * Connects QrCodeActivity's annotated view fields to widgets found by id and routes clicks on the
 * export text and the scan box to its onViewClicked, then detaches all of it in unbind. The two
 * clickable views are also kept here so their listeners can be removed after the activity's own
 * fields are cleared.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;
import com.suke.widget.SwitchButton;

public class QrCodeActivity_ViewBinding implements Unbinder {
  private QrCodeActivity target;

  private View tvQrExportView;

  private View scanboxView;

  @UiThread
  public QrCodeActivity_ViewBinding(QrCodeActivity target) {
    // Searching from the decor view requires the activity's layout to be set first; otherwise
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrCodeActivity_ViewBinding(final QrCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    target.sb_switch = Utils.findRequiredViewAsType(source, R.id.sb_switch, "field 'sb_switch'", SwitchButton.class);
    // A single lookup feeds both the field cast and the listener. Its description names both uses
    // for the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_qr_export, "field 'tv_qr_export' and method 'onViewClicked'");
    target.tv_qr_export = Utils.castView(view, R.id.tv_qr_export, "field 'tv_qr_export'", TextView.class);
    tvQrExportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qrImg = Utils.findRequiredViewAsType(source, R.id.qrImg, "field 'qrImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.scanbox, "field 'scanbox' and method 'onViewClicked'");
    target.scanbox = Utils.castView(view, R.id.scanbox, "field 'scanbox'", LinearLayout.class);
    scanboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qrBox = Utils.findRequiredViewAsType(source, R.id.qrBox, "field 'qrBox'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrCodeActivity target = this.target;
    // The target is nulled on the first call, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobBarTitle = null;
    target.topBarImg = null;
    target.sb_switch = null;
    target.tv_qr_export = null;
    target.qrImg = null;
    target.scanbox = null;
    target.qrBox = null;

    // Removing the listeners matters because each one captures the activity through target.
    tvQrExportView.setOnClickListener(null);
    tvQrExportView = null;
    scanboxView.setOnClickListener(null);
    scanboxView = null;
  }
}
