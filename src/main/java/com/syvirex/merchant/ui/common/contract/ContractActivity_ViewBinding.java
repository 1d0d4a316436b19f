/*
 * Butter Knife binding for ContractActivity. The constructor looks up each required view by id and
 * writes it into the activity's package-visible fields. unbind clears those fields and can run
 * only once.
 */
package com.syvirex.merchant.ui.common.contract;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.syvirex.merchant.R;

public class ContractActivity_ViewBinding implements Unbinder {
  private ContractActivity target;

  public ContractActivity_ViewBinding(ContractActivity target) {
    // With no explicit source, views are searched in the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ContractActivity_ViewBinding(ContractActivity target, View source) {
    this.target = target;

    // If a view is missing or of the wrong type, the lookup throws an exception that names the
    // field.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'pdfView'", PDFView.class);
    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    target.signBtn = Utils.findRequiredViewAsType(source, R.id.sign_btn, "field 'signBtn'", Button.class);
  }

  @Override
  public void unbind() {
    ContractActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.tobBarTitle = null;
    target.topBarImg = null;
    target.signBtn = null;
  }
}
