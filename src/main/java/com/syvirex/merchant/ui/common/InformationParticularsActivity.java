/*
 * Shows the title and body of one message, received as a Parcelable under the "databean" extra,
 * with a back button that finishes the screen. It needs no presenter, so createPresenter returns
 * null.
 */
package com.syvirex.merchant.ui.common;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.syvirex.merchant.R;
import com.syvirex.merchant.model.BusinessMsgListInfo;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.ui.base.BasePresenter;

public class InformationParticularsActivity extends BaseActivity{
    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_content)
    TextView title_content;
    private BusinessMsgListInfo dataBean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_information_particulars;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        tobBarTitle.setText("消息详情");
        topBarImg.setOnClickListener(v -> finish());
        dataBean = getIntent().getParcelableExtra("databean");
        // Started without that extra, the screen leaves both text views as the layout defines
        // them.
        if (dataBean != null) {
            title.setText(dataBean.getMsgTitle());
            title_content.setText(dataBean.getMsgContent());
        }
    }
}
