/*
 * A step screen that sets the title, closes on the back image, and opens FaceIdentifyActivity when
 * the next button is tapped.
 */
package com.syvirex.merchant.ui.common;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvirex.merchant.R;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.AntiShakeUtils;

public class ForgetPasswordActivity extends BaseActivity {


    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter of its own.
        return null;
    }

    @Override
    public void initView() {
        tobBarTitle.setText("找回提现密码");
        topBarImg.setOnClickListener(v -> finish());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_forget_password;
    }

    @OnClick({R.id.gonNext})
    public void onViewClicked(View v) {
        if (AntiShakeUtils.isInvalidClick(v))
            return;
        switch (v.getId()) {
            case R.id.gonNext:
                // No "code" extra is put here, so FaceIdentifyActivity's messageCode will be null.
                startActivity(new Intent(this, FaceIdentifyActivity.class));
                break;
            default:
                break;
        }
    }
}
