/*
 * Shows a paged, pull-to-refresh list of help questions for the category id passed in the intent,
 * under the intent's title. The presenter owns paging: initView asks for page 1, the refresh
 * layout's listeners come from the presenter, and getQuestionPage replaces the list on page 1 and
 * appends to it otherwise. Taps open the agreement, privacy, version or answer screen depending on
 * the item's title.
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
import com.syvirex.merchant.del.presenter.GetQuestionPagePresenter;
import com.syvirex.merchant.del.view.GetQuestionPageView;
import com.syvirex.merchant.model.GetCommonQuestion;
import com.syvirex.merchant.model.GetQuestionPageBean;
import com.syvirex.merchant.ui.adapter.CommonIssueAdapter;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.ui.common.login.PrivacyPolicyActivity;
import com.syvirex.merchant.util.AntiShakeUtils;

import java.util.ArrayList;
import java.util.List;

public class CommonIssueActivity extends BaseActivity<GetQuestionPageView, GetQuestionPagePresenter> implements GetQuestionPageView {
    @BindView(R.id.common_issue_recyclerview)
    RecyclerView common_issue_recyclerview;

    @BindView(R.id.refresh_feedback)
    SmartRefreshLayout refresh;

    private CommonIssueAdapter commonIssueAdapter;
    private List<GetQuestionPageBean.ListDTO> mlist = new ArrayList<>();
    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_common_issue;
    }

    @Override
    protected GetQuestionPagePresenter createPresenter() {
        return new GetQuestionPagePresenter();
    }


    private String title;

    @Override
    public void initView() {
        topBarImg.setOnClickListener(view -> {
            finish();
        });
        // Kept in a field so the answer screen can show the same header.
        title = getIntent().getStringExtra("title");
        tobBarTitle.setText(title);
        // The id extra is passed to the presenter as the question type; if the extra is missing,
        // null is sent.
        String types = getIntent().getStringExtra("id");
        common_issue_recyclerview.setLayoutManager(new LinearLayoutManager(this));
        commonIssueAdapter = new CommonIssueAdapter(R.layout.item_feedback);
        common_issue_recyclerview.setAdapter(commonIssueAdapter);
        common_issue_recyclerview.setNestedScrollingEnabled(false);
        commonIssueAdapter.setOnItemClickListener((adapter1, view, position) -> {
            // Titles are matched by substring in this order, so a title containing both the
            // agreement and the privacy text opens the agreement. Only the privacy and
            // plain-answer branches pass through AntiShakeUtils.
            if (commonIssueAdapter.getItem(position).getTitle().contains("用户协议")) {
                Intent intent = new Intent(this, PrivacyPolicyActivity.class);
                // The agreement branch sends type 0 and the privacy branch sends type 1 to the
                // same activity.
                intent.putExtra("type", 0);
                startActivity(intent);
            } else if (commonIssueAdapter.getItem(position).getTitle().contains("隐私政策")) {
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                Intent intent = new Intent(this, PrivacyPolicyActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            } else if (commonIssueAdapter.getItem(position).getTitle().contains("版本信息")) {
                startActivity(new Intent(this, VersionActivity.class));
            } else {
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                Intent intent = new Intent(this, CommonIssueParticularsActivity.class);
                // The answer screen receives the question's title and content plus this list's
                // title.
                intent.putExtra("titleNew", commonIssueAdapter.getItem(position).getTitle());
                intent.putExtra("content", commonIssueAdapter.getItem(position).getContent());
                intent.putExtra("title", title);
                startActivity(intent);
            }
        });
        initRefresh();


        // Starts at page 1, which getQuestionPage treats as a replace rather than an append.
        mPresenter.getDatas(1, types);

    }


    @Override
    public void getCommonQuestion(List<GetCommonQuestion> getCommonQuestions) {
    }

    @Override
    public void getQuestionPage(GetQuestionPageBean questionPage) {
        // Only the refresh indicator is closed here; closeRefresh ends both refresh and load-more.
        refresh.finishRefresh();
        // pageNum 1 swaps in the new list, and any other value, such as 2 for a second page,
        // appends it, so the presenter must set pageNum before this callback runs.
        if (mPresenter.pageNum == 1) {
            commonIssueAdapter.setNewData(questionPage.getList());
        } else {
            commonIssueAdapter.addData(questionPage.getList());
        }

    }

    @Override
    public void getCodeFail(String str) {
        ToastUtils.showShort(str);
    }

    @Override
    public void showProgress(String message) {

    }

    @Override
    public void hideProgress() {

    }


    @Override
    public void closeRefresh() {
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    private void initRefresh() {
        // Both gestures are enabled, and auto load-more lets the footer fetch the next page when
        // scrolling reaches the end; the listeners themselves come from the presenter.
        refresh.setEnableAutoLoadMore(true);
        refresh.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(true));
        refresh.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        refresh.setPrimaryColors(ContextCompat.getColor(this, R.color.transparent));
        refresh.setEnableLoadMore(true);
        refresh.setEnableRefresh(true);
        refresh.setOnRefreshListener(mPresenter.getRefreshListener());
        refresh.setOnLoadMoreListener(mPresenter.getLoadMoreListener());
    }

    @Override
    public void isSetWithdrawCode() {

    }

    @Override
    public void noSetWithdrawCode() {

    }

}
