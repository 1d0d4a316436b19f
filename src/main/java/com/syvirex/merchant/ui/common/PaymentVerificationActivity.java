/*
 * Shows the account details the merchant must transfer money to, with a live countdown to the
 * transfer deadline. The "type" extra picks the source of those details. Type 0 asks
 * GetPublicAccountRemitInfoPresenter to load them by message id and fills the views in
 * getPublicAccountRemitInfoSuccess; type 1 reads an AddWithdrawCardPublicData passed in the
 * intent. Either path starts a CountDownTimer that updates downTime every second and, on expiry,
 * opens NewRemitActivity and closes this screen. Submit confirms the transfer through the
 * presenter, whose success callback finishes the screen.
 */
package com.syvirex.merchant.ui.common;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.R;
import com.syvirex.merchant.del.presenter.GetPublicAccountRemitInfoPresenter;
import com.syvirex.merchant.del.view.GetPublicAccountRemitInfoView;
import com.syvirex.merchant.model.AddWithdrawCardPublicData;
import com.syvirex.merchant.model.GetPublicAccountRemitInfoResponse;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.util.AntiShakeUtils;
import com.syvirex.merchant.util.TimeUtil;
import com.syvirex.merchant.util.UIUtils;

public class PaymentVerificationActivity extends BaseActivity<GetPublicAccountRemitInfoView, GetPublicAccountRemitInfoPresenter> implements GetPublicAccountRemitInfoView {
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.tv_payeeAccount)
    TextView tv_payeeAccount;
    @BindView(R.id.tv_bankName)
    TextView tv_bankName;
    @BindView(R.id.tv_payeeAccountName)
    TextView tv_payeeAccountName;
    @BindView(R.id.downTime)
    TextView downTime;
    @BindView(R.id.submit)
    TextView submitTxt;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_payment_verification;
    }

    @Override
    public void initView() {
        tobBarTitle.setText("打款验证");
        topBarImg.setOnClickListener(view -> finish());
        // A missing extra defaults to 0, so callers that pass nothing take the load-by-message-id
        // path.
        int type = getIntent().getIntExtra("type", 0);

        if (type == 0) {
            String msgId = getIntent().getStringExtra("msgId");
            mPresenter.getPublicAccountRemitInfo(msgId);

            int msgRedirectCode = getIntent().getIntExtra("msgRedirectCode", 0);
            // Submit is enabled only when msgRedirectCode is 0, which is also the default when the
            // extra is absent. Any other value leaves the details visible but blocks confirmation.
            submitTxt.setEnabled(msgRedirectCode==0);
        }


        if (type == 1) {
            //这个时间是倒计时

            AddWithdrawCardPublicData addWithdrawCardPublicData = (AddWithdrawCardPublicData) getIntent().getSerializableExtra("databean");

            content.setText(String.format("请使用您的对公账号：%s转账%s元。", addWithdrawCardPublicData.publicAccount, addWithdrawCardPublicData.payMoney));
            tv_payeeAccount.setText("收款账号：" + addWithdrawCardPublicData.payeeAccount);
            tv_bankName.setText("开户行：" + addWithdrawCardPublicData.bankName);
            tv_payeeAccountName.setText("账户名称：" + addWithdrawCardPublicData.payeeAccountName);
            // The deadline is parsed with the pattern yyyy-MM-dd HH:mm:ss into epoch milliseconds,
            // and subtracting now gives the remaining time. A deadline already past yields a zero
            // or negative duration.
            getCountDownTime(TimeUtil.getDatelongMills("yyyy-MM-dd HH:mm:ss", addWithdrawCardPublicData.deadline) - System.currentTimeMillis());

        }

    }

    /**
     * The running deadline countdown, cancelled when the screen is destroyed.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected GetPublicAccountRemitInfoPresenter createPresenter() {
        return new GetPublicAccountRemitInfoPresenter();
    }

    @OnClick({R.id.cancel, R.id.submit})
    public void onViewClicked(View view) {
        if(AntiShakeUtils.isInvalidClick(view))return;
        if (view.getId() == R.id.cancel) {
            finish();
        } else if (view.getId() == R.id.submit) {
            mPresenter.setConfirmRemit();
        }
    }

    @Override
    public void showProgress(String msg) {
        showWaitingDialog("");
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    /**
     * Fills the views from the loaded response. Unlike the type 1 path, which parses a date
     * string, getDeadlineTime (epoch seconds) is turned into milliseconds when the countdown starts.
     */
    @Override
    public void getPublicAccountRemitInfoSuccess(GetPublicAccountRemitInfoResponse response) {
        content.setText(String.format("请使用您的对公账号：%s转账%s元。", response.getPublicAccount(),response.getPayMoney()));
        // Waits for the first layout so the TextView has a measured width before autoSplitText
        // reflows the text. The listener removes itself so it runs once, and an empty result keeps
        // the original text.
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() { //监听一下textview
            @Override
            public void onGlobalLayout() {
                content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                String newStr = UIUtils.autoSplitText(content);
                if (!TextUtils.isEmpty(newStr))
                    content.setText(newStr);
            }
        });
        tv_payeeAccount.setText("收款账号：" + response.getPayeeAccount());
        tv_bankName.setText("开户行：" + response.getBankName());
        tv_payeeAccountName.setText("账户名称：" + response.getPayeeAccountName());
        //这个时间是倒计时
        getCountDownTime(response.getDeadlineTime()*1000 - System.currentTimeMillis());
    }

    @Override
    public void confirmRemitSuccess() {
        finish();
    }

    @Override
    public void getCodeFail(String msg) {
        ToastUtils.showShort(msg);
    }


    /**
     * 获取倒计时
     */
    private void getCountDownTime(long millis) {
        // Ticks every 1000 ms for the given duration. CountDownTimer calls onFinish at once when
        // the duration is zero or negative, so an expired deadline redirects immediately.
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                millisecondsConvertToHMS(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // On expiry the user is sent to NewRemitActivity to request a new verification,
                // and this screen closes.
                ToastUtils.showShort("打款验证时间结束，您还未完成打款，请重新申请打款验证。");
                startActivity(new Intent(PaymentVerificationActivity.this, NewRemitActivity.class));
                finish();
            }
        }.start();
    }

    /**
     * 倒计时  日时分秒转换
     */
    private void millisecondsConvertToHMS(long times) {
        long day, hour, minute, second;

        // Example: 90061000 ms becomes 90061 s. That gives day 1, hour (90061 % 86400) / 3600 = 1,
        // minute (90061 % 3600) / 60 = 1 and second 1, shown as 01天 01时 01分 01秒; values under 10
        // get a leading zero.
        times = times / 1000;
        day = times / (24 * 60 * 60);
        String str_day = day < 10 ? "0" + day : "" + day;
        hour = (times % (24 * 60 * 60)) / 3600;
        String str_hour = (hour < 10) ? "0" + hour : "" + hour;
        minute = (times % 3600) / 60;
        String str_minute = (minute < 10) ? "0" + minute : "" + minute;
        second = times % 60;
        String str_second = (second < 10) ? "0" + second : "" + second;
        downTime.setText(String.format("还剩下 %s天 %s时 %s分 %s秒 完成打款", str_day, str_hour, str_minute, str_second));
    }
}
