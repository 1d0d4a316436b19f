/*
 * Renders image strings in which the literal "add" marks the add tile, and every other string is
 * loaded as a rounded image. Each image tile's delete badge removes its own row from the adapter.
 */
package com.syvirex.merchant.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvirex.merchant.R;
import com.syvirex.merchant.util.UIUtils;

import java.util.List;

public class PicAdapter extends BaseQuickAdapter<String,BaseViewHolder> {


    public PicAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView imageView = helper.getView(R.id.iv_door);
        // Rows are recycled, so each branch resets the background, scale type and badge
        // visibility. This keeps an add tile from carrying over an image tile's settings, and the
        // reverse.
        if (item.equals("add")){
            imageView.setBackgroundResource(R.drawable.shape_radius1_ff979797);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            helper.setGone(R.id.iv_del_door,false);
            imageView.setImageResource(R.mipmap.ic_add_bank);

        }else {
            imageView.setBackgroundResource(0);
            helper.setGone(R.id.iv_del_door,true);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            UIUtils.setCornersImg(mContext,item,imageView,10);
            // The position is read when the badge is clicked, not when the row is bound, so it
            // still matches after earlier rows are removed.
            helper.setOnClickListener(R.id.iv_del_door, view -> remove(helper.getLayoutPosition()));

        }

    }
}
