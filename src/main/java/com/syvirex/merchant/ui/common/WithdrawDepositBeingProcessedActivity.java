/*
 * Shows a withdrawal that is still being processed, using a BusinessMsgDetailInfo from the
 * starting intent. initView fills the bound text views from that object, and a tap on the top-bar
 * image closes the screen; no presenter is created.
 */
package com.syvirex.merchant.ui.common;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.syvirex.merchant.R;
import com.syvirex.merchant.model.BusinessMsgDetailInfo;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.ui.base.BasePresenter;

public class WithdrawDepositBeingProcessedActivity extends BaseActivity {

    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;

    @BindView(R.id.tv_order_number)
    TextView tv_order_number;
    @BindView(R.id.tv_money_failed)
    TextView money;
    @BindView(R.id.tv_Bank_failed)
    TextView toBank;
    @BindView(R.id.tv_time_failed)
    TextView time;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.serviceFee_txt)
    TextView serviceFeeTxt;

    private BusinessMsgDetailInfo detailInfo;

    @Override
    public void initView() {
        tobBarTitle.setText("提现结果");
        topBarImg.setOnClickListener(view -> finish());

        // The intent must carry this extra under "withdrawdepositfailed". If it is absent,
        // detailInfo is null and the next line throws a NullPointerException.
        detailInfo = getIntent().getParcelableExtra("withdrawdepositfailed");
        // A money value of 100.00 is shown as ￥100.00, and a null value as ￥null.
        money.setText(String.format("￥%s",detailInfo.getMoney()));
        toBank.setText(detailInfo.getBankName());
        // Appending an empty string turns the creation time into a String whatever its type; a
        // null value becomes the text null.
        time.setText(detailInfo.getCreateTime()+"");
        // tv_time gets a fixed dash string rather than any value from detailInfo.
        tv_time.setText("—— ——");
        serviceFeeTxt.setText(String.format("￥%s",detailInfo.getServiceFee()));
        tv_order_number.setText(detailInfo.getOrderCode());
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_withdraw_deposit_being_processed;
    }
}
