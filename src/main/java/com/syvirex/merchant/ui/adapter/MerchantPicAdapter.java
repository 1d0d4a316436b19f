/*
 * Shows picked images in a grid where an item of type 1 stands for the add tile. That tile shows
 * the add icon with no delete badge. Any other item loads its URL with corner radius 10 and shows
 * a delete badge.
 */
package com.syvirex.merchant.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvirex.merchant.R;
import com.syvirex.merchant.model.SelectImageBean;
import com.syvirex.merchant.util.UIUtils;

import java.util.List;

public class MerchantPicAdapter extends BaseQuickAdapter<SelectImageBean, BaseViewHolder> {

    public MerchantPicAdapter(int layoutResId, List<SelectImageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectImageBean imageBean) {
        ImageView imView = helper.getView(R.id.activity_apply_iv_door);
        if (imageBean.getType() == 1) {//显示添加按钮
            helper.setGone(R.id.activity_apply_iv_del_door, false);
            UIUtils.setCornersImg(mContext, R.mipmap.icon_add, imView, 10);
        } else {
            // Badge taps are routed to the adapter's item-child click listener; nothing is removed
            // here.
            helper.setGone(R.id.activity_apply_iv_del_door, true).addOnClickListener(R.id.activity_apply_iv_del_door);
            UIUtils.setCornersImg(mContext, imageBean.getUrl(), imView, 10);
        }
    }

}
