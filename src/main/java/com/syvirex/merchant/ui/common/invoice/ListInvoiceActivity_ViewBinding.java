/*
 * Looks up the title, back icon, refresh layout and list under a root view, and assigns them to
 * ListInvoiceActivity's fields. No click handlers are bound here, so unbind only nulls these
 * fields and rejects a second call.
 */
package com.syvirex.merchant.ui.common.invoice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syvirex.merchant.R;

public class ListInvoiceActivity_ViewBinding implements Unbinder {
  private ListInvoiceActivity target;

  /**
   * Searches the activity's whole window for the ids.
   */
  public ListInvoiceActivity_ViewBinding(ListInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ListInvoiceActivity_ViewBinding(ListInvoiceActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here with the quoted field name.
    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ListInvoiceActivity target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobBarTitle = null;
    target.topBarImg = null;
    target.refresh = null;
    target.recycler = null;
  }
}
