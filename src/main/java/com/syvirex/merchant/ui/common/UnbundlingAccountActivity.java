/*
 * Shows a message passed in by the caller and, when the button is pressed, opens WalletActiviy and
 * closes itself. The text comes from the 'message' string extra of the launching intent, and the
 * screen creates no presenter.
 */
package com.syvirex.merchant.ui.common;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvirex.merchant.R;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.AntiShakeUtils;

public class UnbundlingAccountActivity extends BaseActivity {

    @BindView(R.id.tv_button)
    TextView tv_button;
    @BindView(R.id.tv_message)
    TextView tv_message;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_unbundling_account;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        String message = getIntent().getStringExtra("message");
        tv_message.setText(message);
    }

    @OnClick({R.id.tv_button})
    public void onViewClicked(View view) {
        // Clicks that AntiShakeUtils reports as invalid are dropped before any navigation happens.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_button:
                startActivity(new Intent(this, WalletActiviy.class));
                // Finishing right after starting the wallet screen takes this one off the back
                // stack, so going back does not return here.
                finish();
                break;
            default:
                break;
        }
    }
}
