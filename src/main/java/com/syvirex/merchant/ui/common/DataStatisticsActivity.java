/*
 * Shows business statistics on three ViewPager2 pages for today, the last 7 days and the last 30
 * days, each a DetailFragment told its index through the "position" argument. Swiping a page and
 * clicking a tab both go through setTxtStatus, which moves the pager and highlights the active
 * tab, while loadDatas asks that page's fragment for data from the start of its range up to now. A
 * CalendarPicker lets the user choose a custom range, which initData sends to the current page's
 * fragment with whole-day bounds. Picking a preset tab again drops the picker and clears the range
 * label.
 */
package com.syvirex.merchant.ui.common;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.calendarpicker.CalendarPicker;
import com.syvirex.calendarpicker.core.DateUtils;
import com.syvirex.merchant.R;
import com.syvirex.merchant.del.presenter.GetBusinessOrderInfoPresenter;
import com.syvirex.merchant.del.view.GetBusinessOrderInfoView;
import com.syvirex.merchant.model.PostBusinessOrderInfoBean;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.ui.fragment.DetailFragment;
import com.syvirex.merchant.ui.fragment.adapter.DetailAdapter;
import com.syvirex.merchant.util.AntiShakeUtils;
import com.syvirex.merchant.util.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DataStatisticsActivity extends BaseActivity<GetBusinessOrderInfoView, GetBusinessOrderInfoPresenter>
    implements GetBusinessOrderInfoView {
    /**
     * Ends up holding only the last fragment built in initView; lookups by page go through the
     * fragments list.
     */
    private DetailFragment detailFragment;

    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.rb_txt)
    TextView rbTxt;
    @BindView(R.id.seven_txt)
    TextView sevenTxt;
    @BindView(R.id.thirty_txt)
    TextView thirtyTxt;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.viewpager)
    ViewPager2 viewpagerStoreOrder;
    @BindView(R.id.tv_start_endDate)
    TextView tv_start_endDate;
    private CalendarPicker picker;
    /**
     * start_time and end_time hold the last custom range as yyyy-MM-dd strings; initData writes
     * them.
     */
    private String start_time = "";
    private String end_time = "";


    /**
     * List index equals page position and tab index, 0 to 2.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Page shown when a tab is clicked; clearTxt compares it with the click to see whether the page
     * will stay the same.
     */
    private int clickPosition = 0;
    @Override
    protected GetBusinessOrderInfoPresenter createPresenter() {
        return new GetBusinessOrderInfoPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_data_statistics;
    }

    @Override
    public void initView() {
        tobBarTitle.setText("数据统计");

        topBarImg.setOnClickListener((v) -> finish());


        // Positions 0, 1 and 2 match the three cases in setTxtStatus and loadDatas.
        for (int i = 0; i < 3; i++) {
            detailFragment = new DetailFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position",i);
            detailFragment.setArguments(bundle);
            fragments.add(detailFragment);
        }

        DetailAdapter adapter = new DetailAdapter(this, fragments);
        viewpagerStoreOrder.setAdapter(adapter);
        //设置viewpager缓存空间
        viewpagerStoreOrder.setOffscreenPageLimit(3);
        viewpagerStoreOrder.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                setTxtStatus(position);
                loadDatas(position);
            }
        });

    }

    private void setTxtStatus(int position) {
        // If the page is already current, ViewPager2 does not fire onPageSelected again, which is
        // why clearTxt reloads the data itself in that case.
        viewpagerStoreOrder.setCurrentItem(position);

        // The active tab is disabled and drawn white so it can't be clicked again; the other two
        // are enabled and black.
        if (position == 0) {
            rbTxt.setEnabled(false);
            sevenTxt.setEnabled(true);
            thirtyTxt.setEnabled(true);

            rbTxt.setTextColor(ContextCompat.getColor(this, R.color.white));
            sevenTxt.setTextColor(ContextCompat.getColor(this, R.color.black));
            thirtyTxt.setTextColor(ContextCompat.getColor(this, R.color.black));
        } else if (position == 1) {
            rbTxt.setEnabled(true);
            sevenTxt.setEnabled(false);
            thirtyTxt.setEnabled(true);

            rbTxt.setTextColor(ContextCompat.getColor(this, R.color.black));
            sevenTxt.setTextColor(ContextCompat.getColor(this, R.color.white));
            thirtyTxt.setTextColor(ContextCompat.getColor(this, R.color.black));
        } else if (position == 2) {
            rbTxt.setEnabled(true);
            sevenTxt.setEnabled(true);
            thirtyTxt.setEnabled(false);

            rbTxt.setTextColor(ContextCompat.getColor(this, R.color.black));
            sevenTxt.setTextColor(ContextCompat.getColor(this, R.color.black));
            thirtyTxt.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    private void loadDatas(int position) {

        // The range ends at the current time, and its start is midnight of a day computed by
        // TimeUtil.getNextDay. The offsets 0, -6 and -29 go with the today, 7-day and 30-day tabs,
        // so today is counted as one day of the range.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time1 = sdf1.format(new Date(System.currentTimeMillis()));
        String nextDay = null;
        if (position == 0) {
            nextDay = TimeUtil.getNextDay(0, "yyyy-MM-dd");
        } else if (position == 1) {
            nextDay = TimeUtil.getNextDay(-6, "yyyy-MM-dd");
        } else if (position == 2) {
            nextDay = TimeUtil.getNextDay(-29, "yyyy-MM-dd");
        }
        ((DetailFragment) this.fragments.get(position)).getDatas(nextDay + " 00:00:00", time1, position);

    }


    @Override
    public void getBusinessOrderInfoSucceed(PostBusinessOrderInfoBean result) {

    }

    @OnClick({R.id.tv_start_endDate,R.id.rb_txt, R.id.seven_txt, R.id.thirty_txt})
    public void onViewClicked(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        if (v.getId() == R.id.tv_start_endDate) {
            // The picker is built once and reused until clearTxt discards it. Its range starts on
            // the last day of the month nine months back: from any day in March that is 30 June of
            // the previous year, and the end is the same day 24 months later.
            if (picker == null) {
                picker = new CalendarPicker(this);
                //0正向点，1逆向点
                picker.setFrom(0);
                Date time = new Date(System.currentTimeMillis());
                Calendar calendar = Calendar.getInstance(Locale.CHINA);

                calendar.setTime(time);
                calendar.add(Calendar.MONTH, -9);
                calendar.set(Calendar.DATE, DateUtils.maxDaysOfMonth(calendar.getTime()));
                Date start = calendar.getTime();
                calendar.add(Calendar.MONTH, 24);
                Date end = calendar.getTime();
                picker.setRangeDate(start, end);
                // The picker's cancel view and OK view each get the label that matches their
                // role.
                TextView cancelView = picker.getCancelView();
                cancelView.setText("取消");
                cancelView.setTextSize(18);
                TextView okView = picker.getOkView();
                okView.setText("确定");
                okView.setTextSize(18);

                // A new picker opens with today as both the start and the end.
                picker.setSelectedDate(time.getTime(),time.getTime());

                // Only a completed range selection reaches initData; the picker itself is kept for
                // the next click.
                picker.setOnRangeDatePickListener(((startDate, endDate) -> {
                    initData(startDate, endDate);
                }));
            }
            picker.show();
        } else if (v.getId() == R.id.rb_txt) {
            //今天
            clearTxt(0);
        } else if (v.getId() == R.id.seven_txt) {
            //7天
            clearTxt(1);
        } else if (v.getId() == R.id.thirty_txt) {
            //30天
            clearTxt(2);
        }
    }

    /**
     * The tab index maps straight to a page index. Moving the pager to a different page loads data
     * through onPageSelected, so only a click on the current page needs the direct load below.
     */
    private void clearTxt(int index) {
        // A swipe changes the page without a click, so the page shown now is what counts.
        clickPosition = viewpagerStoreOrder.getCurrentItem();
        if (index == 0) {
            setTxtStatus(0);
        } else if (index == 1) {
            setTxtStatus(1);
        } else if (index == 2) {
            setTxtStatus(2);
        }
        // Dropping the picker means the next date click builds a fresh one preset to today, and
        // the old range label is cleared.
        if (picker != null) {
            picker = null;
            tv_start_endDate.setText("");
        }

        // Example: with a custom range shown on page 1, setClickStatus has re-enabled the 7-day
        // tab, so clicking it calls setTxtStatus(1) without a page change, and clickPosition 1
        // triggers loadDatas(1) to restore the 7-day range.
        if (clickPosition == index) {
            loadDatas(index);
        }

        clickPosition = index;
    }

    //选择日期区间回调
    public void initData(Date start, Date end) {
        // Re-enables only the current page's tab so the user can go back to its preset range.
        setClickStatus(viewpagerStoreOrder.getCurrentItem());
        // Custom ranges cover whole days from 00:00:00 to 23:59:59, while preset ranges end at the
        // current time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        start_time = sdf.format(start);
        end_time = sdf.format(end);
        tv_start_endDate.setText(String.format("%s~%s", start_time, end_time));


        ((DetailFragment) fragments.get(viewpagerStoreOrder.getCurrentItem()))
                .getDatas(start_time + " 00:00:00", end_time + " 23:59:59", viewpagerStoreOrder.getCurrentItem());

    }

    /**
     * Only the tab of the given page is reset; the other two tabs keep their state.
     */
    private void setClickStatus(int currentItem) {
        if (currentItem == 0) {
            rbTxt.setEnabled(true);
            rbTxt.setTextColor(ContextCompat.getColor(this, R.color.black));
        } else if (currentItem == 1) {
            sevenTxt.setEnabled(true);
            sevenTxt.setTextColor(ContextCompat.getColor(this, R.color.black));
        } else if (currentItem == 2) {
            thirtyTxt.setEnabled(true);
            thirtyTxt.setTextColor(ContextCompat.getColor(this, R.color.black));
        }
    }

    @Override
    public void showProgress(String msg) {
        showWaitingDialog(msg);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void getCodeFail(String msg) {
        ToastUtils.showShort(msg);
    }
}
