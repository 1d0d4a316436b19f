/*
 * Shows the store pictures from a business info response, one per row. Each picture URL is loaded
 * into the row's door image view with corner radius 10. The item type is the nested
 * GetBusinessInfoResponse.PicUrlDTO, not the standalone model.
 */
package com.syvirex.merchant.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvirex.merchant.R;
import com.syvirex.merchant.model.GetBusinessInfoResponse;
import com.syvirex.merchant.util.UIUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SotreImgAdapter extends BaseQuickAdapter<GetBusinessInfoResponse.PicUrlDTO, BaseViewHolder> {

    public SotreImgAdapter(int layoutResId, @Nullable List<GetBusinessInfoResponse.PicUrlDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, GetBusinessInfoResponse.PicUrlDTO item) {
        ImageView im_img = helper.getView(R.id.iv_door);
        UIUtils.setCornersImg(mContext, item.getPicUrl(), im_img, 10);
    }
}
