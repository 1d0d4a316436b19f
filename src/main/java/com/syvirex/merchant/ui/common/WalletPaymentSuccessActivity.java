/*
 * Shows the outcome of a withdrawal from a BusinessMsgDetailInfo passed in the launching intent:
 * amount, bank, creation and arrival times, and service fee. It has no presenter, and both the
 * top-bar image and tv_button simply close the screen.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvirex.merchant.R;
import com.syvirex.merchant.model.BusinessMsgDetailInfo;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.AntiShakeUtils;

public class WalletPaymentSuccessActivity extends BaseActivity {
    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.tv_button)
    TextView tvButton;
    private BusinessMsgDetailInfo detailInfo;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.serviceFee_txt)
    TextView serviceFeeTxt;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.to_time)
    TextView to_time;
    @BindView(R.id.toBank)
    TextView toBank;
    /**
     * 提现结果
     */
    @Override
    public void initView() {
        tobBarTitle.setText("提现结果");
        topBarImg.setOnClickListener(v -> {
            this.finish();
        });
        // The launching intent must carry a BusinessMsgDetailInfo under
        // "walletpaymentsuccessactivity", because every field below is read from it directly.
        // Money and fee go through "￥%s", so a money of 100 shows as ￥100 and a null value as
        // ￥null.
        detailInfo= getIntent().getParcelableExtra("walletpaymentsuccessactivity");
        money.setText(String.format("￥%s",detailInfo.getMoney()));
        toBank.setText(detailInfo.getBankName());
        time.setText(detailInfo.getCreateTime());
        to_time.setText(detailInfo.getArrivalTime());
        serviceFeeTxt.setText(String.format("￥%s",detailInfo.getServiceFee()));
    }

    @OnClick(R.id.tv_button)
    public void onViewClicked(View view) {
        // Clicks that AntiShakeUtils.isInvalidClick rejects are dropped.
        if(AntiShakeUtils.isInvalidClick(view)){
            return;
        }
        // tv_button finishes the screen in the same way the top-bar image does.
        if (view.getId() == R.id.tv_button) {
            this.finish();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_wallet_payment_success_activity;
    }
}
