/*
 * Shows one tab's order figures: total money, deal count, realized income and fan count. The
 * position argument chooses the tab. On creation the fragment asks GetBusinessOrderInfoPresenter
 * for the figures from a day offset back until now. The host can later request another time span
 * through getDatas, and only the tab with the matching position reloads. Results come back through
 * getBusinessOrderInfoSucceed or getCodeFail.
 */
package com.syvirex.merchant.ui.fragment;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.R;
import com.syvirex.merchant.del.presenter.GetBusinessOrderInfoPresenter;
import com.syvirex.merchant.del.view.GetBusinessOrderInfoView;
import com.syvirex.merchant.model.PostBusinessOrderInfoBean;
import com.syvirex.merchant.ui.base.BaseFragment;
import com.syvirex.merchant.util.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DetailFragment extends BaseFragment<GetBusinessOrderInfoView, GetBusinessOrderInfoPresenter> implements GetBusinessOrderInfoView {


    private int position;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_deal_number)
    TextView tv_deal_number;
    @BindView(R.id.tv_number_name)
    TextView tv_number;
    @BindView(R.id.tv_realized_income)
    TextView tv_realized_income;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_tab;
    }

    @Override
    protected GetBusinessOrderInfoPresenter createPresenter() {
        return new GetBusinessOrderInfoPresenter();
    }

    /**
     * Left empty, so this tab shows no progress indicator while it loads.
     */
    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void initView(View inflateView) {
        // A missing "position" key reads as 0, which selects the one-day span.
        position = getArguments().getInt("position");
        // The end time is the current moment, formatted with the same pattern that is passed to
        // TimeUtil, so both ends of the span have the same format.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = format.format(new Date(System.currentTimeMillis()));//当前时间
        String selectDate = null;
        // Positions 0, 1 and 2 pass day offsets of -1, -7 and -30 to TimeUtil.getNextDay.
        if (position == 0) {
            selectDate = TimeUtil.getNextDay(-1, "yyyy-MM-dd HH:mm:ss");
        } else if (position == 1) {
            selectDate = TimeUtil.getNextDay(-7, "yyyy-MM-dd HH:mm:ss");
        } else if (position == 2) {
            selectDate = TimeUtil.getNextDay(-30, "yyyy-MM-dd HH:mm:ss");
        }
            Log.d("selectDate:", selectDate);
        mPresenter.getBusinessOrderInfo(selectDate, date);
    }

    @Override
    public void getBusinessOrderInfoSucceed(PostBusinessOrderInfoBean postBusinessOrderInfoBean) {
        // String.format with "%s" turns whatever type the bean returns into text; a null value is
        // shown as "null".
        tv_money.setText(String.format("%s", postBusinessOrderInfoBean.getTotalMoney()));
        tv_deal_number.setText(String.format("%s", postBusinessOrderInfoBean.getDealNum()));
        tv_realized_income.setText(String.format("%s", postBusinessOrderInfoBean.getRealMoney()));
        // Only the fan count gets a text prefix; the other three figures are shown bare.
        tv_number.setText("粉丝数:" + postBusinessOrderInfoBean.getFansNum());
    }

    /**
     * Called for every tab; only the tab whose position equals pagePosition reloads, so the others keep
     * their current figures.
     */
    public void getDatas(String startTime, String endTime, int pagePosition) {
        Log.d("Name-------------------", "getDatas: " + startTime + endTime);
        if (pagePosition == position) {
            mPresenter.getBusinessOrderInfo(startTime, endTime);
        }

    }


    @Override
    public void getCodeFail(String errorMessage) {
        ToastUtils.showShort(errorMessage);
    }
}
