/*
 * Shows the merchant's submitted activities in a paged list driven by
 * SavaBusinessActivityPresenter. The first page is requested in initView, and pull-to-refresh and
 * load-more use listeners the presenter supplies. Each page goes to AdapterUtils with its hasMore
 * flag. Tapping an item opens ApplyListParticularsActivity with that item. A child click calls
 * setFirst with the item's id, and on success the list reloads from page 1.
 */
package com.syvirex.merchant.ui.common;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.R;
import com.syvirex.merchant.del.presenter.SavaBusinessActivityPresenter;
import com.syvirex.merchant.del.view.SavaBusinessActivityView;
import com.syvirex.merchant.model.BusinessActivityListInfo;
import com.syvirex.merchant.ui.adapter.ApplyListAdapter;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.util.AdapterUtils;
import com.syvirex.merchant.util.AntiShakeUtils;

import java.util.List;

public class ApplyListActivity extends BaseActivity<SavaBusinessActivityView, SavaBusinessActivityPresenter> implements SavaBusinessActivityView {


    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;

    @BindView(R.id.top_bar_img)
    ImageView topBarImg;

    @BindView(R.id.recycler_apply_list)
    RecyclerView recycler_apply_list;
    @BindView(R.id.refreshLay)
    SwipeRefreshLayout refreshLay;


    @Override
    protected SavaBusinessActivityPresenter createPresenter() {
        return new SavaBusinessActivityPresenter();
    }

    @Override
    public void initView() {
        tobBarTitle.setText("活动列表");
        topBarImg.setOnClickListener(v -> {
            finish();
        });
        // initAdapter runs before the first request, so the adapter and its load-more listener are
        // in place when results are handed to it.
        initAdapter();
        mPresenter.getBusinessActivityById();
        refreshLay.setOnRefreshListener(mPresenter.getRefreshListener());
    }

    private ApplyListAdapter applyListAdapter;

    private void initAdapter() {
        recycler_apply_list.setLayoutManager(new LinearLayoutManager(this));
        applyListAdapter = new ApplyListAdapter(R.layout.item_apply_list, this);
        applyListAdapter.setOnLoadMoreListener(mPresenter.getLoadMoreListener(), recycler_apply_list);
        recycler_apply_list.setAdapter(applyListAdapter);

        applyListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            Intent intent = new Intent(this, ApplyListParticularsActivity.class);
            // The whole list item is passed under "businessInfo", not just its id.
            intent.putExtra("businessInfo", applyListAdapter.getItem(position));
            startActivity(intent);
        });
        applyListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // setFirst is requested only when isFist() is not 0; a child click on an item
            // returning 0 is ignored.
            if (applyListAdapter.getItem(position).isFist() != 0)
                mPresenter.setFirst(applyListAdapter.getItem(position).getId());
        });


    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_apply_list;
    }


    /**
     * This screen never saves an activity, so the callback is left empty.
     */
    @Override
    public void savaBusinessActivitySuccess(String s) {

    }

    @Override
    public void showProgress(String s) {
        showWaitingDialog(s);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void getBusinessActivityByIdSuccess(List<BusinessActivityListInfo> loadData, boolean hasMore) {
        // Hands the page and the hasMore flag to AdapterUtils, together with the refresh layout,
        // list and adapter it updates.
        new AdapterUtils<BusinessActivityListInfo>().setAdapterData(refreshLay, recycler_apply_list, loadData, hasMore, applyListAdapter);
    }

    @Override
    public void getCodeFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void setFirstSuccess() {
        // Resetting pageNum to 1 before the request makes the list load again from its first page
        // after setFirst succeeds.
        mPresenter.pageNum = 1;
        mPresenter.getBusinessActivityById();
    }


}
