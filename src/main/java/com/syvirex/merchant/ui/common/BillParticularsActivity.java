/*
 * Shows one receipt's details from the BusinessMsgDetailInfo that BillActivity puts under the
 * "datas" extra. initView reads the parcel once and fills six labels; the screen fetches nothing
 * itself and has no presenter.
 */
package com.syvirex.merchant.ui.common;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.syvirex.merchant.R;
import com.syvirex.merchant.model.BusinessMsgDetailInfo;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.ui.base.BasePresenter;

public class BillParticularsActivity extends BaseActivity {

    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.trade_money)
    TextView trade_money;
    @BindView(R.id.actual_money)
    TextView actual_money;
    @BindView(R.id.nick_name)
    TextView nick_name;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.order_num)
    TextView order_num;

    private BusinessMsgDetailInfo detailInfo;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_bill_particulars;
    }

    @Override
    public void initView() {
        tobBarTitle.setText("收款详情");
        topBarImg.setOnClickListener(v -> {
            finish();
        });
        // Without the extra, detailInfo is null and the labels keep their layout text.
        detailInfo = getIntent().getParcelableExtra("datas");
        if (detailInfo != null) {
            money.setText(String.format("￥%s", detailInfo.getMoney()));
            // trade_money repeats getMoney, the order total, while actual_money shows the
            // transaction amount stored as realMoney.
            trade_money.setText(String.format("￥%s", detailInfo.getMoney()));
            actual_money.setText(String.format("￥%s", detailInfo.getRealMoney()));
            nick_name.setText(detailInfo.getUserName());
            time.setText(detailInfo.getCreateTime());
            order_num.setText(detailInfo.getOrderCode());
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null means this screen works without a presenter.
        return null;
    }
}
