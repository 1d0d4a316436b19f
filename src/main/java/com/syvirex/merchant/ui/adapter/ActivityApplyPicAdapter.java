package com.syvirex.merchant.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvirex.merchant.R;
import com.syvirex.merchant.util.UIUtils;

import java.util.List;

/**
 * Picture grid of an activity application or feedback, where the string "add" is the add tile and
 * every other string is a picture path or URL that can be deleted.
 */
public class ActivityApplyPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ActivityApplyPicAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
        // The callers start with an empty list, so the add tile is put in here; the list is the
        // callers' own, which they keep editing.
        if (data != null && !data.contains("add")) {
            data.add("add");
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imView = helper.getView(R.id.activity_apply_iv_door);
        if ("add".equals(item)) {
            helper.setGone(R.id.activity_apply_iv_del_door, false);
            UIUtils.setCornersImg(mContext, R.mipmap.icon_add, imView, 10);
        } else {
            // The delete click goes to the owner's child-click listener, which removes the item.
            helper.setGone(R.id.activity_apply_iv_del_door, true).addOnClickListener(R.id.activity_apply_iv_del_door);
            UIUtils.setCornersImg(mContext, item, imView, 10);
        }
    }
}
