/*
 * Shows the merchant's red-packet applications as a paged list with pull-to-refresh and
 * scroll-to-load-more, and lets the merchant apply for an amount supplied by the presenter.
 * initView asks the presenter for the amount and for the first page, and hands the presenter's own
 * refresh and load-more listeners to the views. The presenter answers through the
 * GetPacketListView callbacks, each of which has an error twin that shows a toast. A successful
 * application re-requests the list so the new entry appears.
 */
package com.syvirex.merchant.ui.common.redpacket;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.R;
import com.syvirex.merchant.del.presenter.GetPacketListPresenter;
import com.syvirex.merchant.del.view.GetPacketListView;
import com.syvirex.merchant.model.RedPacketInfo;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.ui.common.redpacket.adapter.RedPacketAdapter;
import com.syvirex.merchant.util.AntiShakeUtils;
import com.syvirex.merchant.util.CustomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包申请记录页
 */
public class RedPacketActivity extends BaseActivity<GetPacketListView, GetPacketListPresenter> implements GetPacketListView {
    private RedPacketAdapter redPacketAdapter;
    private List<RedPacketInfo> ruleDatas = new ArrayList<>();
    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;//标题
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;//返回键
    @BindView(R.id.top_nar_img_right)
    TextView top_nar_img_right;

    @BindView(R.id.packet_list)
    RecyclerView packetList;
    @BindView(R.id.refresh_lay)
    SwipeRefreshLayout refresh;
    /**
     * Amount offered for application, filled by the getApplyMoney callback and null until it
     * arrives; the apply button reads it.
     */
    private String money;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_red_packet;
    }

    @Override
    protected GetPacketListPresenter createPresenter() {
        return new GetPacketListPresenter();
    }

    @Override
    public void initView() {
        tobBarTitle.setText("红包申请记录");
        topBarImg.setOnClickListener(v -> finish());
        top_nar_img_right.setText("申请红包");

        // Requested first so the amount is usually known before the user can tap the apply button.
        mPresenter.getApplyMoney();
        //配置列表
        packetList.setLayoutManager(new LinearLayoutManager(this));
        redPacketAdapter = new RedPacketAdapter(R.layout.item_red_packet);
        // Paging lives in the presenter: scrolling near the end of packetList calls the
        // presenter's listener, which later answers through getPacketListRule with isRefresh
        // false.
        redPacketAdapter.setOnLoadMoreListener(mPresenter.getLoadMoreListener(), packetList);
        packetList.setAdapter(redPacketAdapter);

        //发起请求
        mPresenter.getPacketList();
        // Pull-to-refresh also goes to the presenter, which answers through getPacketListRule with
        // isRefresh true.
        refresh.setOnRefreshListener(mPresenter.getRefreshListener());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void getPacketListRule(List<RedPacketInfo> list, boolean isRefresh) {
        refresh.setRefreshing(false);
        // A null list counts as zero items, so it ends paging below without being appended.
        int size = 0;
        if (list != null) {
            size = list.size();
        }

        if (isRefresh) {
            // A refresh replaces all rows, and load-more is switched off when this page does not
            // fill the screen.
            redPacketAdapter.setNewData(list);
            redPacketAdapter.disableLoadMoreIfNotFullPage(packetList);

        } else {
            if (size > 0) {
                redPacketAdapter.addData(list);
            }
        }
        // Fewer than 10 items marks the last page: 7 items calls loadMoreEnd and stops further
        // loading, while 10 items calls loadMoreComplete and allows another page.
        if (size < 10) {
            redPacketAdapter.loadMoreEnd();
        } else {
            redPacketAdapter.loadMoreComplete();
        }
    }

    @Override
    public void error_getPacketListRule(String e) {
        ToastUtils.showShort(e);
        // Ends the pull-to-refresh spinner and lets load-more be tried again.
        refresh.setRefreshing(false);
        redPacketAdapter.loadMoreComplete();

    }

    @OnClick(R.id.top_nar_img_right)
    public void onViewClicked(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {//快速点击
            return;
        }
        if (view.getId() == R.id.top_nar_img_right) {
            // money stays null until getApplyMoney has answered, so an early tap does nothing.
            if (money == null) {
                return;
            }
            String msg = "确定申请红包金额" + money + "元？";
            // The apply request is sent only after the user confirms the dialog; the callback must
            // return a value, hence null.
            CustomDialog.INSTANCE.callTelcut(RedPacketActivity.this, msg, result -> {
                mPresenter.apply(money);
                return null;
            });

        }
    }

    @Override
    public void getApplyMoney(String money) {
        this.money = money;
    }

    @Override
    public void error_getApplyMoney(String e) {
        ToastUtils.showShort(e);

    }

    @Override
    public void getApply(String money) {
        //刷新列表
        mPresenter.getPacketList();
    }

    @Override
    public void error_getApply(String e) {
        ToastUtils.showShort(e);

    }

}
