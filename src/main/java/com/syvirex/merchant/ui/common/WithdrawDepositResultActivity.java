/*
 * Shows a completed withdrawal's details from a BusinessMsgDetailInfo parcelable passed under the
 * intent key withdrawdepositresult. initView fills the bound views, including the arrival time
 * taken from detailInfo. A tap on the top-bar image finishes the activity; no presenter is
 * created.
 */
package com.syvirex.merchant.ui.common;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.syvirex.merchant.R;
import com.syvirex.merchant.model.BusinessMsgDetailInfo;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.ui.base.BasePresenter;

public class WithdrawDepositResultActivity extends BaseActivity {

    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;

    @BindView(R.id.tv_order_number)
    TextView tv_order_number;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.toBank)
    TextView toBank;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.to_time)
    TextView to_time;
    @BindView(R.id.serviceFee_txt)
    TextView serviceFeeTxt;
    private BusinessMsgDetailInfo detailInfo;
    @Override
    public void initView() {
        tobBarTitle.setText("提现结果");
        topBarImg.setOnClickListener(view -> finish());

        // This extra is required: if it is missing, detailInfo is null and the next line throws a
        // NullPointerException.
        detailInfo = getIntent().getParcelableExtra("withdrawdepositresult");
        // The %s format puts ￥ before the amount, so a money value of 50 shows as ￥50.
        money.setText(String.format("￥%s",detailInfo.getMoney()));
        toBank.setText(detailInfo.getBankName());
        time.setText(detailInfo.getCreateTime());
        // Unlike the failed and processing screens, the arrival time here comes from detailInfo.
        to_time.setText(detailInfo.getArrivalTime());
        serviceFeeTxt.setText(String.format("￥%s",detailInfo.getServiceFee()));
        tv_order_number.setText(detailInfo.getOrderCode());

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_withdraw_deposit_result;
    }
}
