/*
 * First step of merchant registration. The user enters a phone number, asks RegistPresenter for an
 * SMS code, and then submits the number and code for checking. A sent code locks the code button
 * behind a countdown of about 60 seconds. A successful check opens the password screen, which
 * receives the submitted number. The countdown is reset whenever the screen stops and is discarded
 * when the screen is destroyed.
 */
package com.syvirex.merchant.ui.common.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.R;
import com.syvirex.merchant.del.presenter.RegistPresenter;
import com.syvirex.merchant.del.view.RegistView;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.ui.common.regist.SetPasswordActivity;
import com.syvirex.merchant.util.AntiShakeUtils;

public class EnterActivity extends BaseActivity<RegistView, RegistPresenter> implements RegistView{
    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.register_code)
    Button btnCode;
    /**
     * Holds the number from the last submit, so the password screen gets the number that was
     * checked even if the field is edited before the reply comes.
     */
    private String sPhone;

    @Override
    protected RegistPresenter createPresenter() {
        return new RegistPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_enter;
    }


    @Override
    public void initView() {
        tobBarTitle.setText("商家注册");
        // The top bar image works as a back button and closes this screen.
        topBarImg.setOnClickListener(view -> finish());
    }

    @OnClick({R.id.register_code, R.id.register_button})
    public void onViewClicked(View view) {
        // A click is dropped when AntiShakeUtils reports it as invalid.
        if (AntiShakeUtils.isInvalidClick(view))return;
        switch (view.getId()) {
            case R.id.register_code:
                String phone = etPhone.getText().toString();
                // An invalid number stops the flow with a toast, so no code request is sent.
                if (!RegexUtils.isMobileExact(phone)) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                mPresenter.getCode(phone);
                break;
            case R.id.register_button:
                sPhone = etPhone.getText().toString();
                String code = etCode.getText().toString();
                if (!RegexUtils.isMobileExact(sPhone)) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                // The code is checked only for being non-empty.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("请输入正确的验证码");
                    return;
                }
                mPresenter.commitCode(sPhone, code);
                break;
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

    @Override
    public void getCodeSuccess() {
        ToastUtils.showShort("短信发送成功");
        // The button is disabled until the timer's onFinish runs, so no second request can be sent
        // during the countdown.
        btnCode.setEnabled(false);
        timer.start();
    }

    @Override
    public void getCodeFail(String msg) {
        ToastUtils.showShort(msg);
    }


    @Override
    public void commitMessageCodeSuccess() {
        Intent intent = new Intent(this, SetPasswordActivity.class);
        // SetPasswordActivity reads the number under the key phone.
        intent.putExtra("phone", sPhone);
        // This screen is not finished, so Back from the password screen returns here.
        startActivity(intent);
    }

    @Override
    public void commitMessageCodeFail(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Same arithmetic as the login screen. 60900 ms divided into whole seconds makes the first
     * label 60, and onFinish re-enables the button.
     */
    CountDownTimer timer = new CountDownTimer(61 * 1000 - 100, 1000) {
        @Override
        public void onTick(long l) {
            btnCode.setText((l / 1000) + "  秒");
        }

        @Override
        public void onFinish() {
            btnCode.setText("获取验证码");
            btnCode.setEnabled(true);
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        // The countdown ends when the screen stops: the timer is cancelled, then onFinish resets
        // the label and re-enables the button.
        timer.cancel();
        timer.onFinish();
    }

    @Override
    protected void onDestroy() {
        // onStop has already cancelled the timer, so this only cancels it again and drops the
        // reference.
        if (timer!=null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
