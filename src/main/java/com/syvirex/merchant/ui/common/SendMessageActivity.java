/*
 * Screen for confirming a withdrawal card by SMS code. It reads the card request from the intent,
 * asks the presenter for the account's mobile number, lets the user request a code to that number,
 * and submits the card details with the typed code. The presenter answers through the view
 * methods, which store the number, show toasts or open WithdrawAccountActivity on success. An
 * HourMeterUtil timer drives onTime, which turns the send button into a countdown label.
 */
package com.syvirex.merchant.ui.common;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.R;
import com.syvirex.merchant.del.presenter.SendMessageDepositPresenter;
import com.syvirex.merchant.del.view.SendMessageDepositView;
import com.syvirex.merchant.model.AddWithdrawCardPersonalRequest;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.util.AntiShakeUtils;
import com.syvirex.merchant.util.HourMeterUtil;

public class SendMessageActivity extends BaseActivity<SendMessageDepositView, SendMessageDepositPresenter> implements SendMessageDepositView, HourMeterUtil.TimeCallBack {
    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.send_message)
    TextView send_message;
    @BindView(R.id.et_code_message)
    EditText et_code_message;

    private HourMeterUtil hourMeterUtil;
    private AddWithdrawCardPersonalRequest dataBean;
    String telNum;
    /**
     * Length of the resend countdown in onTime's count units; once count reaches this value the
     * send button takes taps again.
     */
    private int downSecond = 60;

    @Override
    protected SendMessageDepositPresenter createPresenter() {
        return new SendMessageDepositPresenter();
    }

    @Override
    public void initView() {
        tobBarTitle.setText("短信验证");
        topBarImg.setOnClickListener(v -> finish());
        // The request supplies the account number, account type and bank name that are sent with
        // the code on submit.
        dataBean = (AddWithdrawCardPersonalRequest) getIntent().getSerializableExtra("databean");
        hourMeterUtil = new HourMeterUtil();
        hourMeterUtil.setTimeCallBack(this);
        // telNum stays null until getMobileNumberSuccess runs, and a send tap before that does
        // nothing.
        mPresenter.getMobileNumber();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_send_message;
    }

    @OnClick({R.id.send_message, R.id.submit})
    public void onViewClicked(View view) {
        // Taps that AntiShakeUtils rejects are dropped before any request is made.
        if (AntiShakeUtils.isInvalidClick(view))
            return;
        switch (view.getId()) {
            case R.id.send_message:
                // Nothing is sent before the number has arrived. The countdown restarts on every
                // accepted tap, whether or not the code request later succeeds.
                if (telNum == null) {
                    return;
                }
                mPresenter.getBankMsgCode(telNum);
                hourMeterUtil.reStartCount();
                break;
            case R.id.submit:
                if (et_code_message.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请输入验证码！");
                    return;
                }
                // Only emptiness of the code is checked here; its length and characters are passed
                // through unchanged.
                mPresenter.addWithdrawCardPersonal(dataBean.bankAcctNo,dataBean.bankAcctType,dataBean.bankName,et_code_message.getText().toString());
                break;
        }
    }

    @Override
    public void success() {
        // This screen is not finished, so it stays on the back stack under the account screen.
        startActivity(new Intent(this, WithdrawAccountActivity.class));
    }

    @Override
    public void getMobileNumberSuccess(String telNum) {
        this.telNum = telNum;
    }

    @Override
    public void getCodeFail(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void getaddWithdrawCardPersonalFail(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void getgetBankMsgCodeSuccess(String tel) {
        // Masks the number to its first three and last four characters; for example 12345678901
        // becomes 123****8901. A string shorter than four characters makes substring throw.
        ToastUtils.showShort("已发送验证码到您的手机"+tel.substring(0,3)+"****"+tel.substring(tel.length()-4)+",请输入短信验证码");
    }

    @Override
    public void getgetBankMsgCodeFaiL(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void onTime(int count) {
        // Ticks after downSecond are ignored, so the label keeps "重新发送" until the next restart.
        // The button takes no tap while the countdown runs.
        if (count <= downSecond) {//当前时间等于或者小于倒计时时间
            // Example with downSecond 60: count 15 shows "45s" and keeps the button unclickable,
            // while count 60 shows the resend text and makes it clickable.
            send_message.setClickable(count == downSecond);
            if (count == downSecond) {
                send_message.setText("重新发送");
            } else {
                send_message.setText(downSecond - count + "s");
            }
        }
    }

}
