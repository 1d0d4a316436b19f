/*
 * Checks an SMS code sent to the account's login phone before letting the user go on to reset the
 * login password. On start it asks the presenter for the login phone number, and the presenter's
 * callback stores the number and shows it. The send button asks the presenter to send a code and
 * restarts the HourMeterUtil count, whose ticks drive the button's countdown label through onTime.
 * Submit passes the stored number and the typed code to the presenter. The presenter answers with
 * checkMessage, which opens ForgetloginPasswordActivity, or with checkMessageError, which shows a
 * toast.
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
import com.syvirex.merchant.del.presenter.RestWithdrawPasswordPresenter;
import com.syvirex.merchant.del.view.RestWithdrawPasswordView;
import com.syvirex.merchant.model.BusinessAddCardInfo;
import com.syvirex.merchant.model.BusinessAlertMsgInfo;
import com.syvirex.merchant.model.ResponseData;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.util.AntiShakeUtils;
import com.syvirex.merchant.util.HourMeterUtil;

/**
 * 短信验证（重置登录密码）
 */
public class VerificationCodeActivity extends BaseActivity<RestWithdrawPasswordView, RestWithdrawPasswordPresenter> implements RestWithdrawPasswordView, HourMeterUtil.TimeCallBack {

    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.et_code_message)
    EditText et_code_message;
    @BindView(R.id.send_message)
    TextView send_message;
    @BindView(R.id.tv_change_password)
    TextView tv_change_password;
    /**
     * Length of the countdown, counted in the ticks that are reported to onTime.
     */
    private int downSecond = 60;
    private HourMeterUtil hourMeterUtil;
    /**
     * Login phone number from the presenter. It stays null until ongetLoginMobileNumberSuucces
     * runs, and submit sends whatever value it holds at that moment.
     */
    String telNum;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_verification_code;
    }

    @Override
    protected RestWithdrawPasswordPresenter createPresenter() {
        return new RestWithdrawPasswordPresenter();
    }

    @Override
    public void initView() {
        tobBarTitle.setText("短信验证");
        topBarImg.setOnClickListener(v -> finish());
        hourMeterUtil = new HourMeterUtil();
        // The callback must be in place before any count starts, because onTime is the only place
        // where the send button's label changes.
        hourMeterUtil.setTimeCallBack(this);

        mPresenter.getLoginMobileNumber();
    }

    @OnClick({R.id.submit,R.id.send_message})
    public void onViewClicked(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.send_message:
                mPresenter.geBusinessMessageCodeById();
                hourMeterUtil.reStartCount();
                break;
            case R.id.submit:
                // An empty field is rejected here with a toast, so the presenter is only called
                // with non-empty input. The code's length and format are not checked on this
                // screen.
                if(et_code_message.getText().toString().isEmpty()){
                    ToastUtils.showShort("请输入验证码！");
                    return;
                }
                mPresenter.commintCode(telNum,et_code_message.getText().toString());
                break;
        }
    }

    @Override
    public void onTime(int second) {
        // With downSecond at 60, second 15 shows "45s" and second 60 restores the request label.
        // Any second above 60 leaves the label as it was.
        if (second <= downSecond) {
            if (second == downSecond) {
                send_message.setText("获取验证码");
            } else {
                send_message.setText((downSecond - second) + "s");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the countdown so its remaining ticks neither reach this screen nor keep it.
        hourMeterUtil.setTimeCallBack(null);
    }

    @Override
    public void closeRefresh() {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onPhoneSuccess(ResponseData<BusinessAddCardInfo> responseData) {
        BusinessAddCardInfo data = responseData.getData();
    }

    @Override
    public void onDataSuccess(BusinessAlertMsgInfo businessAlertMsgInfo) {

    }

    @Override
    public void checkMessage() {
        startActivity(new Intent(this, ForgetloginPasswordActivity.class));
        finish();
    }

    @Override
    public void checkMessageError(String msg) {
        ToastUtils.showShort(msg);
    }
    @Override
    public void ongetLoginMobileNumberSuucces(String phone) {
        // Stored for submit, which sends this number together with the typed code.
        telNum = phone;
        tv_change_password.setText(phone);
    }

    @Override
    public void ongetLegalPersonMobileNumberError(String msg) {
    }
    @Override
    public void ongetLegalPersonMobileNumberSuucces(String string) {
    }
}
