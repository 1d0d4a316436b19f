/*
 * Butter Knife binding for ContractDetailActivity. It looks up the three required views by id,
 * assigns them to the activity's fields, and clears them on a single unbind.
 */
package com.syvirex.merchant.ui.common.contract;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.syvirex.merchant.R;

public class ContractDetailActivity_ViewBinding implements Unbinder {
  private ContractDetailActivity target;

  public ContractDetailActivity_ViewBinding(ContractDetailActivity target) {
    // Searches the decor view, so the content view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ContractDetailActivity_ViewBinding(ContractDetailActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws an exception that names the field.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'pdfView'", PDFView.class);
    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ContractDetailActivity target = this.target;
    // A second unbind throws rather than passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.tobBarTitle = null;
    target.topBarImg = null;
  }
}
