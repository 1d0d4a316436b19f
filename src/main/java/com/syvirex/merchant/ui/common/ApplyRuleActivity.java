/*
 * Shows the fixed rules page for activity applications: initView only sets the title and makes the
 * top-bar image finish the screen, all content comes from the activity_apply_rule layout, and no
 * presenter is created.
 */
package com.syvirex.merchant.ui.common;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.syvirex.merchant.R;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.ui.base.BasePresenter;

public class ApplyRuleActivity extends BaseActivity {

    @BindView(R.id.tob_bar_title)        //完整页面标题
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)        //完整页面标题图片
    ImageView topBarImg;

    @Override
    public void initView() {
        tobBarTitle.setText("活动申请规则");
        topBarImg.setOnClickListener((view) -> {
            finish();
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_apply_rule;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
