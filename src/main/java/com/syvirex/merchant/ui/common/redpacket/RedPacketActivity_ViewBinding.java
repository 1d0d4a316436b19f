/*
 * Binds the views of RedPacketActivity's layout to its fields and routes clicks on the apply
 * button to onViewClicked. unbind later clears those fields and the listener, and may be called
 * only once per binding.
 */
package com.syvirex.merchant.ui.common.redpacket;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class RedPacketActivity_ViewBinding implements Unbinder {
  private RedPacketActivity target;

  private View topNarImgRightView;

  public RedPacketActivity_ViewBinding(RedPacketActivity target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public RedPacketActivity_ViewBinding(final RedPacketActivity target, View source) {
    this.target = target;

    // Each required lookup fails at once if the id is missing from the layout or the view has
    // another type.
    target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
    target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.top_nar_img_right, "field 'top_nar_img_right' and method 'onViewClicked'");
    target.top_nar_img_right = Utils.castView(view, R.id.top_nar_img_right, "field 'top_nar_img_right'", TextView.class);
    // Kept so unbind can remove the click listener.
    topNarImgRightView = view;
    // This listener filters repeated clicks arriving together, on top of the AntiShakeUtils check
    // in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.packetList = Utils.findRequiredViewAsType(source, R.id.packet_list, "field 'packetList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh_lay, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RedPacketActivity target = this.target;
    // A second unbind throws, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobBarTitle = null;
    target.topBarImg = null;
    target.top_nar_img_right = null;
    target.packetList = null;
    target.refresh = null;

    // Removing the listener drops its hold on the activity.
    topNarImgRightView.setOnClickListener(null);
    topNarImgRightView = null;
  }
}
