/*
 * Shows a screen with only a title and a back arrow that closes it; it creates no presenter and
 * handles no input.
 */
package com.syvirex.merchant.ui.common;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.syvirex.merchant.R;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.ui.base.BasePresenter;

//修改体现密码
public class ActivityAmendWithdraw extends BaseActivity {

    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;


    /**
     * The back arrow simply finishes this activity.
     */
    @Override
    public void initView() {
        tobBarTitle.setText("修改体现密码");
        topBarImg.setOnClickListener(v -> finish());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_amend_withdraw;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

}
