/*
 * Shows invoice applications as a paged list with pull-to-refresh and load-more. The presenter
 * owns paging: initView asks it for page 1, and the refresh and load-more listeners it supplies
 * drive later requests. Each result reaches onDataSuccess, which replaces the rows when the
 * presenter's pageNum is 1 and appends them otherwise. closeRefresh stops both spinners once a
 * request ends.
 */
package com.syvirex.merchant.ui.common.invoice;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.syvirex.merchant.R;
import com.syvirex.merchant.del.presenter.ListInvoicePresenter;
import com.syvirex.merchant.del.view.ListInvoiceView;
import com.syvirex.merchant.model.ListInvoiceData;
import com.syvirex.merchant.ui.adapter.ListInvoiceAdapter;
import com.syvirex.merchant.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ListInvoiceActivity extends BaseActivity<ListInvoiceView, ListInvoicePresenter> implements ListInvoiceView {

    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recycler)
    RecyclerView recycler;


    private ListInvoiceAdapter mAdapter;
    /**
     * Backing list handed to the adapter on page 1; later pages are appended through the adapter.
     */
    private List<ListInvoiceData.ListDTO> mList = new ArrayList<>();


    @Override
    protected ListInvoicePresenter createPresenter() {
        return new ListInvoicePresenter();
    }

    @Override
    public void initView() {
        tobBarTitle.setText("发票列表");
        topBarImg.setOnClickListener(v -> finish());
        mAdapter = new ListInvoiceAdapter(R.layout.item_invoice);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        recycler.setNestedScrollingEnabled(false);
        initRefresh();
        mPresenter.getDatas(1);
    }

    private void initRefresh() {
        refresh.setEnableAutoLoadMore(true);
        refresh.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(true));
        refresh.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        refresh.setPrimaryColors(ContextCompat.getColor(this, R.color.transparent));
        refresh.setEnableLoadMore(true);
        refresh.setEnableRefresh(true);
        // The presenter supplies both listeners, so page numbering stays in one place, and
        // onDataSuccess reads it back through pageNum.
        refresh.setOnRefreshListener(mPresenter.getRefreshListener());
        refresh.setOnLoadMoreListener(mPresenter.getLoadMoreListener());
    }

    @Override
    public void onDataSuccess(ListInvoiceData data) {
        // A first page replaces all rows, so a pull-to-refresh drops pages loaded before it. An
        // empty first page leaves the list empty without marking the end of the data.
        if (mPresenter.pageNum == 1) {
            mList.clear();
            mList.addAll(data.getList());
            mAdapter.setNewData(mList);
        } else {
            // A later page that comes back empty marks that no more data exists.
            if (data.getList().isEmpty()) {
                refresh.finishLoadMoreWithNoMoreData();
            }
            mAdapter.addData(data.getList());
        }
    }

    @Override
    public void closeRefresh() {
        // Both are stopped because this one callback ends refresh and load-more requests alike.
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_list_invoice;
    }
}
