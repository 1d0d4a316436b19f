/*
 * Shows a paged list of merchant messages in a RecyclerView with pull-to-refresh and load-more,
 * and opens a detail screen chosen by each message's text type. onResume resets the presenter's
 * page counter to 1 and requests data; the presenter answers through the InformationView callbacks
 * onDataSuccess, closeRefresh and isReadSuccess. mList is the one list the activity keeps: it is
 * replaced on page 1, appended to on later pages, and handed to the adapter after every change. A
 * tap stores its index in mPosition and sends a read report, and isReadSuccess then marks that
 * entry as read.
 */
package com.syvirex.merchant.ui.common;

import android.content.Intent;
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
import com.syvirex.merchant.del.presenter.InformationPresenter;
import com.syvirex.merchant.del.view.InformationView;
import com.syvirex.merchant.model.BusinessAlertMsgInfo;
import com.syvirex.merchant.model.BusinessMsgListInfo;
import com.syvirex.merchant.ui.adapter.InformationAdapter;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.util.AntiShakeUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class InformationActivity extends BaseActivity<InformationView, InformationPresenter> implements InformationView {
    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private InformationAdapter mAdapter;
    /**
     * Backing list for the adapter; onDataSuccess and isReadSuccess change it and then pass it to
     * setNewData.
     */
    private List<BusinessMsgListInfo> mList = new ArrayList<>();
    /**
     * Index of the last tapped item. isReadSuccess marks whatever index the most recent tap stored
     * here.
     */
    private int mPosition;

    @Override
    protected InformationPresenter createPresenter() {
        return new InformationPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_information;
    }

    @Override
    public void initView() {
        tobBarTitle.setText("消息");
        topBarImg.setOnClickListener(v -> finish());
        mAdapter = new InformationAdapter(R.layout.item_information);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        recycler.setNestedScrollingEnabled(false);
        // initRefresh takes its listeners from mPresenter, so the presenter must already exist
        // when initView runs.
        initRefresh();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps that AntiShakeUtils rejects are dropped before any read report or navigation.
            if(AntiShakeUtils.isInvalidClick(view)){
                return;
            }
            mPosition = position;

            // Sends a body like {"msgId": id, "msgTime": time}. A failure here is only logged, and
            // the navigation below still runs.
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("msgId", mList.get(position).getId());
                jsonObject.put("msgTime", mList.get(position).getMsgTime());
                mPresenter.msgIsRead(jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Type 1 passes the whole item as a Parcelable, 2, 4 and 5 pass its textContent, and 3
            // passes its feedbackId. Any other type only sends the read report and stays on this
            // screen.
            if (mList.get(position).getTextType() == 1) {
                Intent intent = new Intent(InformationActivity.this, InformationParticularsActivity.class);
                // mPosition was set to position just above, so this reads the same item.
                intent.putExtra("databean", mList.get(mPosition));
                startActivity(intent);
            } else if (mList.get(position).getTextType() == 2) {
                Intent intent = new Intent(InformationActivity.this, BillParticularsActivity.class);
                intent.putExtra("datas", mList.get(position).getTextContent());
                startActivity(intent);
            }
            else if (mList.get(position).getTextType() == 3){
                Intent intent = new Intent(InformationActivity.this, HistoricalDetailsActivity.class);
                intent.putExtra("feedBackId", mAdapter.getItem(position).getFeedbackId());
                startActivity(intent);
            }
            else if (mList.get(position).getTextType() == 4){
                Intent i = new Intent(InformationActivity.this, WithdrawDepositResultActivity.class);
                i.putExtra("type", 1);
                i.putExtra("withdrawdepositresult", mAdapter.getItem(position).getTextContent());
                startActivity(i);
            }
            else if (mList.get(position).getTextType() == 5){
                Intent i = new Intent(InformationActivity.this, WithdrawDepositFailedActivity.class);
                i.putExtra("withdrawdepositfailed", mAdapter.getItem(position).getTextContent());
                startActivity(i);
            }

        });
    }

    /**
     * Every return to this screen, including coming back from a detail screen, reloads page 1, so
     * onDataSuccess replaces the whole list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.pageNum = 1;
        mPresenter.getDatas(mPresenter.pageNum);
    }

    /**
     * The presenter owns the refresh and load-more listeners and sets pageNum for those loads.
     * onDataSuccess reads pageNum to choose between replacing and appending.
     */
    private void initRefresh() {
        refresh.setEnableAutoLoadMore(true);
        refresh.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(true));
        refresh.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        refresh.setPrimaryColors(ContextCompat.getColor(this, R.color.transparent));
        refresh.setEnableLoadMore(true);
        refresh.setEnableRefresh(true);
        refresh.setOnRefreshListener(mPresenter.getRefreshListener());
        refresh.setOnLoadMoreListener(mPresenter.getLoadMoreListener());
    }

    /**
     * Example: page 1 with 10 items gives a list of 10, and page 2 with 10 gives 20. An empty page
     * 3 leaves 20 and switches the footer to no-more-data. An empty page 1 clears the list but
     * does not set that state.
     */
    @Override
    public void onDataSuccess(BusinessAlertMsgInfo bean) {
        if (mPresenter.pageNum == 1) {
            mList.clear();
            if (bean.getList() != null) {
                mList.addAll(bean.getList());
            }
        } else {
            if (bean.getList() != null && bean.getList().size() > 0) {
                mList.addAll(bean.getList());
            } else {
                // refresh becomes null once the bindings are cleared, so this guards against a
                // response that arrives after that.
                if (refresh != null) {
                    refresh.finishLoadMoreWithNoMoreData();
                }
            }
        }
        mAdapter.setNewData(mList);
    }

    @Override
    public void closeRefresh() {
        // Both are finished because the callback does not say whether the header or the footer
        // started the load. refresh is null once the bindings are cleared, as in onDataSuccess.
        if (refresh != null) {
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
    }

    @Override
    public void isReadSuccess() {
        mList.get(mPosition).setRead(0);
        mAdapter.setNewData(mList);
    }
}
