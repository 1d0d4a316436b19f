/*
 * Binds HistoricalDetailsActivity's title, back image, feedback text, answer text, answer image
 * and picture grid. Only the answer image also gets a debounced click listener to onViewClicked.
 * unbind nulls every field and detaches that listener, and it may run only once.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class HistoricalDetailsActivity_ViewBinding implements Unbinder {
  private HistoricalDetailsActivity target;

  private View view7f080061;

  @UiThread
  public HistoricalDetailsActivity_ViewBinding(HistoricalDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoricalDetailsActivity_ViewBinding(final HistoricalDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.answerTxt = Utils.findRequiredViewAsType(source, R.id.answer_txt, "field 'answerTxt'", TextView.class);
    // The answer image is both a field and a click target. It is looked up once and then cast to
    // ImageView for the field.
    view = Utils.findRequiredView(source, R.id.answer_img, "field 'answerImg' and method 'onViewClicked'");
    target.answerImg = Utils.castView(view, R.id.answer_img, "field 'answerImg'", ImageView.class);
    // Kept so unbind can remove the listener from the same view.
    view7f080061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler is bound after the click wiring; the order has no effect because each lookup is
    // independent.
    target.histpricalDetailsRecyclerView = Utils.findRequiredViewAsType(source, R.id.histprical_details_recycler_view, "field 'histpricalDetailsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HistoricalDetailsActivity target = this.target;
    // Calling unbind again after target is cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobBarTitle = null;
    target.topBarImg = null;
    target.name = null;
    target.answerTxt = null;
    target.answerImg = null;
    target.histpricalDetailsRecyclerView = null;

    // The listener is detached last, after the fields are cleared.
    view7f080061.setOnClickListener(null);
    view7f080061 = null;
  }
}
