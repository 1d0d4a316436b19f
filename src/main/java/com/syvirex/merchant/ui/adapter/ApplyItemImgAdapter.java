/*
 * Binds each BusinessActivityPicListInfo row by passing its picture URL and the iv_door ImageView
 * to UIUtils.setCornersImg.
 */
package com.syvirex.merchant.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvirex.merchant.R;
import com.syvirex.merchant.model.BusinessActivityPicListInfo;
import com.syvirex.merchant.util.UIUtils;

import java.util.List;

/**
 * Pictures of one activity application, shown with corners of radius 10 in the iv_door view.
 */
public class ApplyItemImgAdapter extends BaseQuickAdapter<BusinessActivityPicListInfo, BaseViewHolder> {

    /**
     * BaseQuickAdapter keeps the given list by reference and replaces a null list with an empty
     * one.
     */
    public ApplyItemImgAdapter(int layoutResId, @Nullable List<BusinessActivityPicListInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessActivityPicListInfo item) {
        ImageView im_img = helper.getView(R.id.iv_door);
        UIUtils.setCornersImg(mContext, item.getPicUrl(), im_img, 10);
    }
}
