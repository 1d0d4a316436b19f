/*
 * Looks up the views of a CompileAccountActivity by id and stores them in the activity's fields.
 * Clicks on the head image, the weeks and times labels and the bottom button go to the activity's
 * onViewClicked, which tells them apart by the clicked View. The binding keeps its own references
 * to these four views so unbind can remove their listeners. Binding happens in the constructor;
 * unbind may run once, and afterwards the activity's view fields are null.
 */
package com.syvirex.merchant.ui.accountmanagement;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

/**
 * Binds the views of CompileAccountActivity and routes four click targets to its onViewClicked.
 */
public class CompileAccountActivity_ViewBinding implements Unbinder {
  private CompileAccountActivity target;

  private View imgCompileHeadView;

  private View weeksView;

  private View tvTimesView;

  /**
   * The activity has no field for the bottom button, so this reference is how unbind reaches it to
   * clear its listener.
   */
  private View tvButtonCommpileAccontView;

  @UiThread
  public CompileAccountActivity_ViewBinding(CompileAccountActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view before
    // this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompileAccountActivity_ViewBinding(final CompileAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string is the
    // text of that error.
    view = Utils.findRequiredView(source, R.id.img_compile_head, "field 'img_compile_head' and method 'onViewClicked'");
    target.img_compile_head = Utils.castView(view, R.id.img_compile_head, "field 'img_compile_head'", ImageView.class);
    imgCompileHeadView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the main thread
    // re-enables clicks, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_compile_account = Utils.findRequiredViewAsType(source, R.id.rv_compile_account, "field 'rv_compile_account'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.weeks, "field 'weeks' and method 'onViewClicked'");
    target.weeks = Utils.castView(view, R.id.weeks, "field 'weeks'", TextView.class);
    weeksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_times, "field 'tv_times' and method 'onViewClicked'");
    target.tv_times = Utils.castView(view, R.id.tv_times, "field 'tv_times'", TextView.class);
    tvTimesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", TextView.class);
    target.ed_site = Utils.findRequiredViewAsType(source, R.id.ed_site, "field 'ed_site'", TextView.class);
    // These three are cast to EditText while ed_name and ed_site are TextView, so the layout's
    // views must have matching types or the cast check throws.
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    target.ed_businessFeature = Utils.findRequiredViewAsType(source, R.id.ed_businessFeature, "field 'ed_businessFeature'", EditText.class);
    target.ed_businessEnvironment = Utils.findRequiredViewAsType(source, R.id.ed_businessEnvironment, "field 'ed_businessEnvironment'", EditText.class);
    target.ed_businessServer = Utils.findRequiredViewAsType(source, R.id.ed_businessServer, "field 'ed_businessServer'", EditText.class);
    // The description names only the method because no activity field receives this view; only its
    // click is bound.
    view = Utils.findRequiredView(source, R.id.tv_button_commpile_accont, "method 'onViewClicked'");
    tvButtonCommpileAccontView = view;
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
    CompileAccountActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_compile_head = null;
    target.rv_compile_account = null;
    target.weeks = null;
    target.tv_times = null;
    target.tobBarTitle = null;
    target.topBarImg = null;
    target.ed_name = null;
    target.ed_site = null;
    target.ed_phone = null;
    target.ed_businessFeature = null;
    target.ed_businessEnvironment = null;
    target.ed_businessServer = null;

    imgCompileHeadView.setOnClickListener(null);
    imgCompileHeadView = null;
    weeksView.setOnClickListener(null);
    weeksView = null;
    tvTimesView.setOnClickListener(null);
    tvTimesView = null;
    tvButtonCommpileAccontView.setOnClickListener(null);
    tvButtonCommpileAccontView = null;
  }
}
