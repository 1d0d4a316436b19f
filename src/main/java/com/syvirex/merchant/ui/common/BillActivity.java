/*
 * Shows the merchant's bill for one month: income and withdrawal totals plus a paged,
 * pull-to-refresh list of transactions. initView sets the month label to the current month in
 * GMT+8, wires the list and refresh layout to the presenter's listeners and asks for page 1 of all
 * types. The presenter answers through getMyOrderDetailSuccess and closeRefresh. Every request
 * reads shared state: the month label, the type code, and the presenter's time, dealType and
 * pageNum. Tapping a row opens a withdrawal result, failed or processing screen, or the receipt
 * detail screen, depending on the row's type and status.
 */
package com.syvirex.merchant.ui.common;

import android.content.Intent;
import android.text.format.Time;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.syvirex.merchant.R;
import com.syvirex.merchant.del.presenter.GetMyOrderDetailPresenter;
import com.syvirex.merchant.del.view.GetMyOrderDetailView;
import com.syvirex.merchant.model.BusinessMsgDetailInfo;
import com.syvirex.merchant.model.MyOrderBean;
import com.syvirex.merchant.ui.adapter.BillAdapter;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.util.AntiShakeUtils;

public class BillActivity extends BaseActivity<GetMyOrderDetailView, GetMyOrderDetailPresenter> implements GetMyOrderDetailView {

    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_type)
    TextView tv_type;

    @BindView(R.id.tv_month_tiem)
    TextView tv_month_tiem;
    @BindView(R.id.tv_income_money)
    TextView tv_income_money;

    @BindView(R.id.tv_submit_money)
    TextView tv_submit_money;

    @BindView(R.id.revyclerview_bill)
    RecyclerView revyclerview_bill;

    @BindView(R.id.refresh_bill)
    SmartRefreshLayout refresh_bill;

    /**
     * Type code sent with each request: empty for all, "0" for receipts, "1" for withdrawals,
     * chosen from the bottom list.
     */
    private String type = "";

    private BillAdapter billadapter;

    /**
     * The current month with month counted from 1; only initView sets these, because the picker
     * callback's parameters shadow the same names.
     */
    private int year;
    private int month;

    private MyOrderBean myOrderBean;

    @Override
    protected GetMyOrderDetailPresenter createPresenter() {
        return new GetMyOrderDetailPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_bill;
    }

    @Override
    public void initView() {
        tobBarTitle.setText("我的账单");
        topBarImg.setOnClickListener(v -> {
            finish();
        });
        // 设置时区为东8区
        Time time = new Time("GMT+8");
        // 设置为本机时间
        time.setToNow();
        year = time.year;
        // Time.month counts from 0, so adding 1 gives the calendar month: index 2 becomes 3.
        month = time.month + 1;
        // The label is zero-padded by hand to keep the year-MM form: month 3 gives year-03 and
        // month 11 gives year-11. This label text is what gets sent as the query month.
        if (month <= 9) {
            tv_date.setText(String.format("%d-0%d", year, month));
        } else {
            tv_date.setText(String.format("%d-%d", year, month));
        }
        tv_month_tiem.setText(String.format("%d月", month));

        revyclerview_bill.setLayoutManager(new LinearLayoutManager(this));
        billadapter = new BillAdapter(R.layout.item_bill);
        revyclerview_bill.setAdapter(billadapter);
        revyclerview_bill.setNestedScrollingEnabled(false);

        // Attaches the presenter's own refresh and load-more listeners, so paging is driven by the
        // presenter, not by this class.
        initRefresh();

        billadapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores taps that AntiShakeUtils judges too close to a previous one on the same
            // view.
            if (AntiShakeUtils.isInvalidClick(view)) return;
            // Rows are routed by exact label match on the transaction type; a withdrawal whose
            // status matches none of the three labels below opens nothing.
            if ("提现".equals(billadapter.getItem(position).getTransactionType())) {//提现
                BusinessMsgDetailInfo info = new BusinessMsgDetailInfo();
                info.setBankName(billadapter.getItem(position).getBankName());
                info.setMoney(billadapter.getItem(position).getTransactionAmount());
                info.setCreateTime(billadapter.getItem(position).getTransactionDatetime());
                info.setArrivalTime(billadapter.getItem(position).getTransactionEndTime());
                info.setServiceFee(billadapter.getItem(position).getServiceFee());
                info.setOrderCode(billadapter.getItem(position).getOrderCode());
                if ("成功".equals(billadapter.getItem(position).getWithdrawStatus())) {
                    Intent intent = new Intent(this, WithdrawDepositResultActivity.class);
                    intent.putExtra("withdrawdepositresult", info);
                    startActivity(intent);
                } else if ("失败".equals(billadapter.getItem(position).getWithdrawStatus())) {
                    Intent intent = new Intent(this, WithdrawDepositFailedActivity.class);
                    intent.putExtra("withdrawdepositfailed", info);
                    startActivity(intent);
                } else if ("处理中".equals(billadapter.getItem(position).getWithdrawStatus())) {
                    Intent intent = new Intent(this, WithdrawDepositBeingProcessedActivity.class);
                    intent.putExtra("withdrawdepositfailed", info);
                    startActivity(intent);
                }
            } else if ("提现失败".equals(billadapter.getItem(position).getTransactionType())) {
                BusinessMsgDetailInfo info = new BusinessMsgDetailInfo();
                info.setBankName(billadapter.getItem(position).getBankName());
                info.setMoney(billadapter.getItem(position).getTransactionAmount());
                info.setCreateTime(billadapter.getItem(position).getTransactionDatetime());
                info.setArrivalTime(billadapter.getItem(position).getTransactionEndTime());
                info.setServiceFee(billadapter.getItem(position).getServiceFee());
                info.setOrderCode(billadapter.getItem(position).getOrderCode());
                Intent intent = new Intent(this, WithdrawDepositFailedActivity.class);
                intent.putExtra("withdrawdepositfailed", info);
                startActivity(intent);
            } else {//收款
                // Receipt rows fill different fields: money is the order total and realMoney the
                // transaction amount, which BillParticularsActivity shows as trade and actual
                // amounts; the time comes from listShowTime.
                BusinessMsgDetailInfo info = new BusinessMsgDetailInfo();
                info.setMoney(billadapter.getItem(position).getOrderTotalAmount());
                info.setRealMoney(billadapter.getItem(position).getTransactionAmount());
                info.setUserName(billadapter.getItem(position).getUserNickname());
                info.setCreateTime(billadapter.getItem(position).getListShowTime());
                info.setOrderCode(billadapter.getItem(position).getOrderCode());
                Intent intent = new Intent(this, BillParticularsActivity.class);
                intent.putExtra("datas", info);
                startActivity(intent);
            }
        });

        // Keeps the presenter's time equal to the label before fetching; the date picker does the
        // same on every month change.
        mPresenter.time = tv_date.getText().toString();
        // Page 1 with an empty type asks for all transactions of the shown month.
        mPresenter.getDatas(1, "", tv_date.getText().toString());
    }

    /**
     * Errors are shown as a toast; the list and totals keep their previous content.
     */
    @Override
    public void getCodeFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @OnClick({R.id.tv_date, R.id.tv_type})
    public void onViewClicked(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        if (view.getId() == R.id.tv_type) {
            new XPopup.Builder(this).asBottomList("", new String[]{"全部", "收款", "提现"},
                (position, text) -> {
                    // List positions map to type codes: 0 is all (empty), 1 is receipts ("0") and
                    // 2 is withdrawals ("1"); the chosen text becomes the label.
                    switch (position) {
                        case 0:
                            type = "";
                            break;
                        case 1:
                            type = "0";
                            break;
                        case 2:
                            type = "1";
                            break;
                    }
                    tv_type.setText(text);
                    // Changing the type restarts at page 1 for the month in the label;
                    // mPresenter.time is left alone because only the picker changes the month.
                    mPresenter.dealType = type;
                    mPresenter.getDatas(1, type, tv_date.getText().toString());
                })
                .show();
        } else if (view.getId() == R.id.tv_date) {
            date();
        }
    }

    private void initRefresh() {
        // Both a header and a footer are set so the same layout handles pull-down refresh and
        // pull-up loading of further pages.
        refresh_bill.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(true));
        refresh_bill.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        refresh_bill.setPrimaryColors(ContextCompat.getColor(this, R.color.transparent));
        refresh_bill.setEnableLoadMore(true);
        refresh_bill.setEnableRefresh(true);
        refresh_bill.setOnRefreshListener(mPresenter.getRefreshListener());
        refresh_bill.setOnLoadMoreListener(mPresenter.getLoadMoreListener());

    }


    public void date() {
        DatePicker picker = new DatePicker(BillActivity.this);
        picker.setTitle("");
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        // The picker's month is used without adding 1 and is padded as in initView, so the label
        // keeps the same year-MM form.
        picker.setOnDatePickedListener((year, month, day) -> {
            if (month <= 9) {
                tv_date.setText(String.format("%d-0%d", year, month));
            } else {
                tv_date.setText(String.format("%d-%d", year, month));
            }
            tv_month_tiem.setText(String.format("%d月", month));
            // A new month restarts at page 1 but keeps the current type filter.
            mPresenter.time = tv_date.getText().toString();
            mPresenter.getDatas(1, type, tv_date.getText().toString());
        });
        // 年月模式
        wheelLayout.setDateMode(1);
        // Months before the fixed lower bound or after today cannot be picked.
        wheelLayout.setRange(DateEntity.target(2021, 8, 1), DateEntity.today());
        picker.getWheelLayout().setDateMode(1);
        picker.setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.shape_radius6_ffffff_white));
        picker.show();
    }

    @Override
    public void getMyOrderDetailSuccess(MyOrderBean myOrderBean) {
        // A null response changes nothing on screen.
        if (myOrderBean != null) {
            this.myOrderBean = myOrderBean;
            // Totals are rewritten on every page, so load-more responses update them too.
            tv_income_money.setText(String.format("¥%s", this.myOrderBean.getEarning()));
            tv_submit_money.setText(String.format("¥%s", this.myOrderBean.getWithdraw()));
            if (myOrderBean.getOrderDetailVOList() != null && myOrderBean.getOrderDetailVOList().getList() != null) {
                // The presenter's pageNum decides the merge: page 1 replaces the rows, so a new
                // month or type clears the old ones, and later pages append; a null list keeps
                // what is shown.
                if (mPresenter.pageNum == 1) {
                    billadapter.setNewData(myOrderBean.getOrderDetailVOList().getList());
                } else {
                    billadapter.addData(myOrderBean.getOrderDetailVOList().getList());
                }
            }
        }
    }

    @Override
    public void closeRefresh() {
        // Both indicators are finished because this one callback ends either a refresh or a
        // load-more.
        refresh_bill.finishRefresh();
        refresh_bill.finishLoadMore();
    }
}
