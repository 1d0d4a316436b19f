/*
 * Binds a BusinessMsgListInfo to a message row with its title, content and time.
 */
package com.syvirex.merchant.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvirex.merchant.R;
import com.syvirex.merchant.model.BusinessMsgListInfo;

/**
 * Message rows: title, content, time and a dot for unread messages (isRead 1).
 */
public class InformationAdapter extends BaseQuickAdapter<BusinessMsgListInfo, BaseViewHolder> {

    public InformationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessMsgListInfo item) {
        // setGone(id, visible) shows v_unread when the flag is true, so isRead 1 shows the dot and
        // any other value, including 0, hides it.
        helper.setText(R.id.tv_msg_title, item.getMsgTitle())
                .setText(R.id.tv_msg_content, item.getMsgContent())
                .setText(R.id.tv_msg_time, item.getMsgTime())
                .setGone(R.id.v_unread, item.isRead() == 1);
    }
}
