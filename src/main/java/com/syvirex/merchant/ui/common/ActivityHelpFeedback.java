/*
 * Shows the feedback and help screen: a list of common questions loaded through
 * GetQuestionPagePresenter, plus text entries that open the password, withdrawal, feedback and
 * account-cancellation flows. initView sets up the list and the role-dependent entries, then asks
 * the presenter for questions. The presenter answers through getCommonQuestion, which stores the
 * list and hands it to the adapter. Clicks go through onViewClicked, except the withdrawal target,
 * which the presenter picks by calling back isSetWithdrawCode or noSetWithdrawCode.
 */
package com.syvirex.merchant.ui.common;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.R;
import com.syvirex.merchant.del.presenter.GetQuestionPagePresenter;
import com.syvirex.merchant.del.view.GetQuestionPageView;
import com.syvirex.merchant.model.GetCommonQuestion;
import com.syvirex.merchant.model.GetQuestionPageBean;
import com.syvirex.merchant.ui.adapter.FeedBackAdapter;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.util.AntiShakeUtils;
import com.syvirex.merchant.util.CacheUtil;
import com.syvirex.merchant.util.CustomDialog;

import java.util.List;

/**
 * <p>反馈帮助中心</p>
 */
public class ActivityHelpFeedback extends BaseActivity<GetQuestionPageView, GetQuestionPagePresenter> implements GetQuestionPageView {

    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.tv_amend_password)
    TextView tvAmendPassword;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.tv_amend_withdraw)
    TextView tvAmendWithdraw;
    @BindView(R.id.feed_recyclerview)
    RecyclerView feed_recyclerview;
    private FeedBackAdapter feedBackAdapter;
    /**
     * Holds the same list that getCommonQuestion gives the adapter, so item positions map back to
     * questions; it is null until that callback runs.
     */
    public List<GetCommonQuestion> getCommonQuestions;

    /**
     * Read from cache in initView; 1 is both the default and the only value that shows the
     * withdrawal and forget-password entries.
     */
    private int roleType;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_help_feedback;
    }

    @Override
    protected GetQuestionPagePresenter createPresenter() {
        return new GetQuestionPagePresenter();
    }

    @Override
    public void initView() {
        tobBarTitle.setText("反馈帮助中心");
        // When no businessRoleType is cached, the default 1 applies, so both role-gated entries
        // below are shown.
        roleType = CacheUtil.INSTANCE.getCacheInt("businessRoleType", 1);
        topBarImg.setOnClickListener(view -> finish());
        feed_recyclerview.setLayoutManager(new LinearLayoutManager(this));
        feedBackAdapter = new FeedBackAdapter(R.layout.item_feedback);
        feed_recyclerview.setAdapter(feedBackAdapter);
        // Any roleType other than 1 sets these two entries to GONE, so they take no layout space.
        tvAmendWithdraw.setVisibility(roleType==1?View.VISIBLE:View.GONE);
        tvForgetPassword.setVisibility(roleType==1?View.VISIBLE:View.GONE);
        // Position indexes getCommonQuestions directly, which matches the rows because the adapter
        // was given that same list; the title and id go to CommonIssueActivity as the "title" and
        // "id" extras.
        feedBackAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) return;
            Intent intent = new Intent(this, CommonIssueActivity.class);
            intent.putExtra("title", getCommonQuestions.get(position).getTitle());
            intent.putExtra("id", getCommonQuestions.get(position).getId());
            startActivity(intent);
        });
        // Issued after the adapter is attached, so the getCommonQuestion callback finds an adapter
        // to fill.
        mPresenter.getCommonQuestionBean();
    }

    /**
     * Handles all six entries wired by the binding class; tv_forget_login_password, feed_back_txt
     * and cancel_account_txt have no fields and are reachable only here.
     */
    @OnClick({R.id.tv_amend_password, R.id.tv_forget_password, R.id.tv_amend_withdraw, R.id.feed_back_txt, R.id.tv_forget_login_password, R.id.cancel_account_txt})
    public void onViewClicked(View view) {
        // A click that AntiShakeUtils rejects is dropped before any branch runs, on top of the
        // debouncing listener the binding already installs.
        if (AntiShakeUtils.isInvalidClick(view)) return;
        if (view.getId() == R.id.tv_amend_password) {
            startActivity(new Intent(this, ActivityAmendPassWord.class));
        } else if (view.getId() == R.id.tv_forget_login_password) {
            startActivity(new Intent(this, VerificationCodeActivity.class));
        } else if (view.getId() == R.id.tv_amend_withdraw) {
            // Navigation is deferred: the presenter replies through isSetWithdrawCode or
            // noSetWithdrawCode.
            mPresenter.isSetWithdrawCode();
        } else if (view.getId() == R.id.tv_forget_password) {
            startActivity(new Intent(this, ForgetPasswordActivity.class));
        } else if (view.getId() == R.id.feed_back_txt) {
            startActivity(new Intent(this, ActivityFeedbackParticulars.class));
        } else if (view.getId() == R.id.cancel_account_txt) {
            // On confirmation, ACTION_DIAL opens the dialer with the number filled in but does not
            // place the call, so no call permission is needed; the lambda returns null because the
            // dialog callback expects a return value.
            CustomDialog.INSTANCE.callTelcut(this, "您如需注销账号，请拨打客服电话：4001234567", "拨打", () -> {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "4001234567");
                intent.setData(data);
                startActivity(intent);
                return null;
            });
        }
    }


    /**
     * Left empty because this screen has no refresh layout to stop.
     */
    @Override
    public void closeRefresh() {

    }

    @Override
    public void showProgress(String message) {
        showWaitingDialog(message);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void getCommonQuestion(List<GetCommonQuestion> getCommonQuestions) {
        this.getCommonQuestions = getCommonQuestions;
        feedBackAdapter.setNewData(this.getCommonQuestions);
    }

    /**
     * Not used by this screen; its questions arrive through getCommonQuestion.
     */
    @Override
    public void getQuestionPage(GetQuestionPageBean commonQuestion) {

    }

    @Override
    public void getCodeFail(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Called when a withdrawal code already exists; opens verification with type 1.
     */
    @Override
    public void isSetWithdrawCode() {
        Intent intent = new Intent(this, VerifyWithdrawalPasswordActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    /**
     * Called when no withdrawal code is set; opens the setup screen with type 0.
     */
    @Override
    public void noSetWithdrawCode() {
        Intent intent = new Intent(this, SetWithdrawPasswordActivity.class);
        intent.putExtra("type", 0);
        startActivity(intent);

    }
}
