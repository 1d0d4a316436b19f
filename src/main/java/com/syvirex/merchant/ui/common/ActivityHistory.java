/*
 * Shows the merchant's feedback history as a paged list with pull-to-refresh and load-more.
 * initView requests page 1 through BusinessFeedbackPresenter, sets up the list and the refresh
 * layout, and wires taps to open a detail screen by feedback id. The refresh layout's listeners
 * come from the presenter, which tracks pageNum. getBusinessFeedbackByIdSuccess reads that counter
 * to decide between replacing the list on page 1 and appending on later pages. closeRefresh stops
 * both the refresh and the load-more spinners.
 */
package com.syvirex.merchant.ui.common;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.syvirex.merchant.R;
import com.syvirex.merchant.del.presenter.BusinessFeedbackPresenter;
import com.syvirex.merchant.del.view.BusinessFeedbackView;
import com.syvirex.merchant.model.FeedbackDetailRequest;
import com.syvirex.merchant.model.GetBusinessFeedbackByIdBean;
import com.syvirex.merchant.model.ListDTO;
import com.syvirex.merchant.ui.adapter.HistoryAdapter;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.util.AntiShakeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>历史记录</p>
 */
public class ActivityHistory extends BaseActivity<BusinessFeedbackView, BusinessFeedbackPresenter> implements BusinessFeedbackView {

    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;

    @BindView(R.id.recycler_history)
    RecyclerView recycler_history;
    private HistoryAdapter historyAdapter;

    private List<ListDTO> mList = new ArrayList<>();

    @BindView(R.id.refresh_history)
    SmartRefreshLayout refresh;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_history;
    }

    @Override
    protected BusinessFeedbackPresenter createPresenter() {
        return new BusinessFeedbackPresenter();
    }

    @Override
    public void initView() {
        tobBarTitle.setText("历史记录");
        topBarImg.setOnClickListener(view -> finish());
        // Page 1 is requested first, so the first result replaces the list.
        mPresenter.getDatas(1);

        recycler_history.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new HistoryAdapter(R.layout.item_history);
        recycler_history.setAdapter(historyAdapter);
        recycler_history.setNestedScrollingEnabled(false);
        initRefresh();

        // The tapped row's id is read from the adapter's own item, so it stays correct after pages
        // have been appended.
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) return;
            Intent intent = new Intent(this, HistoricalDetailsActivity.class);
            intent.putExtra("feedBackId", historyAdapter.getItem(position).getId());
            startActivity(intent);
        });
    }

    /**
     * Enables both pull-to-refresh and load-more and takes both listeners from the presenter,
     * which owns the paging; auto load-more starts a load when the list is scrolled to its end.
     */
    private void initRefresh()
    {
        refresh.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
        refresh.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(true));
        refresh.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        refresh.setPrimaryColors(ContextCompat.getColor(this , R.color.transparent));
        refresh.setEnableLoadMore(true);
        refresh.setEnableRefresh(true);

        refresh.setOnRefreshListener(mPresenter.getRefreshListener());
        refresh.setOnLoadMoreListener(mPresenter.getLoadMoreListener());
    }

    @Override
    public void getBusinessFeedbackByIdSuccess(GetBusinessFeedbackByIdBean data) {
        // A null result leaves the list unchanged.
        if (data != null) {
            // Only the refresh spinner is finished here; the load-more footer is finished in
            // closeRefresh.
            refresh.finishRefresh();
            // Example: when pageNum is 1, the rows replace the old list; when it is 2, they are
            // appended after the rows already shown.
            if (mPresenter.pageNum==1) {
                historyAdapter.setNewData(data.getList());
            } else {
                historyAdapter.addData(data.getList());
            }
        }
    }

    @Override
    public void businessFeedbackSuccess(String message) {

    }

    @Override
    public void getFeedBackDetailSuccess(FeedbackDetailRequest data) {

    }

    @Override
    public void getCodeFail(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Stops both spinners, since either a refresh or a load-more may be the one ending.
     */
    @Override
    public void closeRefresh() {
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    /**
     * Left empty, so this screen shows no waiting dialog while loading.
     */
    @Override
    public void showProgress(String message) {

    }

    @Override
    public void hideProgress() {

    }
}
