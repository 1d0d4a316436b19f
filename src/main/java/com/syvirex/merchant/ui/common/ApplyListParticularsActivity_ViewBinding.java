/*
 * Binds the ten views that ApplyListParticularsActivity fills in initView, looking each one up by
 * id under a given root and storing it in the matching field. unbind() sets all ten back to null.
 * The field list here must stay in step with the activity's @BindView fields, because each
 * assignment writes a field by name.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class ApplyListParticularsActivity_ViewBinding implements Unbinder {
  private ApplyListParticularsActivity target;

  public ApplyListParticularsActivity_ViewBinding(ApplyListParticularsActivity target) {
    // With the window's decor view as root, ids anywhere in the activity's content are found; the
    // content view must already be set, or each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyListParticularsActivity_ViewBinding(ApplyListParticularsActivity target,
      View source) {
    this.target = target;

    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    target.tv_apply_list_name = Utils.findRequiredViewAsType(source, R.id.tv_apply_list_name, "field 'tv_apply_list_name'", TextView.class);
    target.startTimeTxt = Utils.findRequiredViewAsType(source, R.id.start_time_txt, "field 'startTimeTxt'", TextView.class);
    target.endTimeTxt = Utils.findRequiredViewAsType(source, R.id.end_time_txt, "field 'endTimeTxt'", TextView.class);
    target.showTimeTxt = Utils.findRequiredViewAsType(source, R.id.show_time_txt, "field 'showTimeTxt'", TextView.class);
    target.tv_ApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tv_ApplyTime'", TextView.class);
    target.tv_name_content = Utils.findRequiredViewAsType(source, R.id.tv_name_content, "field 'tv_name_content'", TextView.class);
    target.picList = Utils.findRequiredViewAsType(source, R.id.pic_list, "field 'picList'", RecyclerView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyListParticularsActivity target = this.target;
    // Calling unbind() twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views once unbinding is done.
    target.tobBarTitle = null;
    target.topBarImg = null;
    target.tv_apply_list_name = null;
    target.startTimeTxt = null;
    target.endTimeTxt = null;
    target.showTimeTxt = null;
    target.tv_ApplyTime = null;
    target.tv_name_content = null;
    target.picList = null;
    target.tv_state = null;
  }
}
