/*
 * Shows a static version-information screen: initView sets the title and makes the top-bar image
 * close the activity, and createPresenter returns null, so this screen has no presenter of its
 * own.
 */
package com.syvirex.merchant.ui.common;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.syvirex.merchant.R;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.ui.base.BasePresenter;

public class VersionUpdatingActivity extends BaseActivity {

    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;


    @Override
    public void initView() {
        topBarImg.setOnClickListener(v -> {
            this.finish();
        });
        tobBarTitle.setText("版本信息");
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_version_updating;
    }
}
