/*
 * Runs the SMS verification step before a withdrawal password reset. initView asks the presenter
 * for the legal person's mobile number, which arrives in ongetLegalPersonMobileNumberSuucces and
 * is kept in telNum. The send button requests a code and restarts an HourMeterUtil count whose
 * ticks relabel the button through onTime. The code is submitted either when four characters have
 * been typed or from the submit button. When the presenter reports the code checked through
 * checkMessage, the screen opens FaceIdentifyActivity with the typed code as the "code" extra.
 */
package com.syvirex.merchant.ui.common;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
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

public class RestWithdrawPasswordMessageActivity extends BaseActivity<RestWithdrawPasswordView, RestWithdrawPasswordPresenter> implements RestWithdrawPasswordView, HourMeterUtil.TimeCallBack {

    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.et_code_message)
    EditText
            et_code_message;
    @BindView(R.id.send_message)
    TextView
            send_message;
    private HourMeterUtil hourMeterUtil;
    /**
     * Length of the resend countdown in seconds; onTime subtracts each elapsed count from it.
     */
    private int downSecond = 60;
    String telNum;

    @Override
    protected RestWithdrawPasswordPresenter createPresenter() {
        return new RestWithdrawPasswordPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_send_message_rest;
    }

    @Override
    public void initView() {
        tobBarTitle.setText("短信验证");
        topBarImg.setOnClickListener(view -> {
            finish();
        });
        // Created once here and reused by every send click, each of which restarts the same
        // counter.
        hourMeterUtil = new HourMeterUtil();
        hourMeterUtil.setTimeCallBack(this);
        mPresenter.getLegalPersonMobileNumber();
        et_code_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on exactly four characters, so typing the fourth digit submits at once.
                // Deleting from five back to four submits again, and pasting five characters never
                // triggers it.
                if (s.length() == 4) {
                    mPresenter.commintCode(telNum, s.toString());
                }
            }
        });
    }

    @OnClick({R.id.submit,
            R.id.send_message
    })
    public void onViewClicked(View view) {
        if (AntiShakeUtils.isInvalidClick(view))
            return;

        switch (view.getId()) {
            case R.id.send_message:
                // Shows only the first three and last four digits, so telNum must hold at least
                // four characters; for "13812345678" the toast reads "138****5678". Before the
                // number has arrived (or when its request failed) the code is sent without a toast.
                if (telNum != null) {
                    ToastUtils.showShort(telNum.substring(0, 3) + "****" + telNum.substring(telNum.length() - 4));
                }
                mPresenter.geBusinessMessageCodeById();
                hourMeterUtil.reStartCount();
                break;
            case R.id.submit:
                //对验证码进行判断
                if (et_code_message.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请输入验证码！");
                    return;
                }
                // telNum is passed as it stands, which is null until the presenter has delivered
                // the number.
                mPresenter.commintCode(telNum, et_code_message.getText().toString());
                break;
        }
    }

    @Override
    public void onTime(int second) {
        // Counts above downSecond are ignored. With downSecond at 60, a count of 15 shows "45s",
        // and a count of 60 restores the original label so the button reads as ready again.
        if (second <= downSecond) {
            if (second == downSecond) {
                send_message.setText("获取手机号");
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
    public void checkMessage() {
        Intent intent = new Intent(RestWithdrawPasswordMessageActivity.this, FaceIdentifyActivity.class);
        // The code is read when the check succeeds, so it is whatever the field holds at that
        // moment.
        intent.putExtra("code", et_code_message.getText().toString());
        startActivity(intent);
    }

    @Override
    public void onDataSuccess(BusinessAlertMsgInfo data) {

    }

    @Override
    public void checkMessageError(String code) {

    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void onPhoneSuccess(ResponseData<BusinessAddCardInfo> data) {
    }

    @Override
    public void ongetLegalPersonMobileNumberError(String msg) {
    }

    @Override
    public void ongetLoginMobileNumberSuucces(String telNum) {
    }

    @Override
    public void ongetLegalPersonMobileNumberSuucces(String telNum) {
        // The only place telNum is set; the login-number callback above discards its argument.
        this.telNum = telNum;
    }

    @Override
    public void closeRefresh() {

    }


}
