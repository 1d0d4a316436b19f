/*
 * Shows each PicUrlDTO as one image. Its picture URL is loaded into the row's image view through
 * UIUtils.setCornersImg with corner radius 10. No click handling is attached to the rows.
 */
package com.syvirex.merchant.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvirex.merchant.R;
import com.syvirex.merchant.model.PicUrlDTO;
import com.syvirex.merchant.util.UIUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class PicUrlAdapter extends BaseQuickAdapter<PicUrlDTO, BaseViewHolder> {

    public PicUrlAdapter(int layoutResId, @Nullable List<PicUrlDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, PicUrlDTO item) {
        ImageView im_img = helper.getView(R.id.iv_img);
        UIUtils.setCornersImg(mContext, item.getPicUrl(), im_img, 10);
    }
}
