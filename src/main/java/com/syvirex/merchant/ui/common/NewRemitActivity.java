/*
 * Screen for re-requesting a transfer verification. Submit asks RetryApplyPayPresenter to run
 * getRetryApplyPay, and the presenter reports back through the view callbacks. On success the
 * screen shows a toast and closes; on failure it shows the message. Cancel and the top-bar back
 * image both just finish.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.R;
import com.syvirex.merchant.del.presenter.RetryApplyPayPresenter;
import com.syvirex.merchant.del.view.RetryApplyPayView;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.util.AntiShakeUtils;

public class NewRemitActivity extends BaseActivity<RetryApplyPayView, RetryApplyPayPresenter> implements RetryApplyPayView {
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_new_remit;
    }

    @Override
    public void initView() {
        tobBarTitle.setText("打款验证");
        topBarImg.setOnClickListener(view -> finish());
    }

    @Override
    protected RetryApplyPayPresenter createPresenter() {
        return new RetryApplyPayPresenter();
    }

    @OnClick({ R.id.cancel, R.id.submit})
    public void onViewClicked(View view) {
        // AntiShakeUtils filters repeat taps on the same view before the id check, on top of the
        // debouncing already in the generated listener.
        if(AntiShakeUtils.isInvalidClick(view))return;
        if (view.getId() == R.id.cancel) {
            finish();
        }  else if (view.getId() == R.id.submit) {
            mPresenter.getRetryApplyPay();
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

    /**
     * Failure path: the presenter's message is shown as given, and the screen stays open for
     * another attempt.
     */
    @Override
    public void getCodeFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void retryApplyPaySuccess() {
        ToastUtils.showShort("申请成功！");
        finish();
    }
}
