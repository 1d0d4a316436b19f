/*
 * Runs the merchant phone-and-password login screen. initView wires the phone field's clear icon
 * and builds the clickable policy text. onViewClicked routes taps to other screens, toggles
 * password visibility, or validates the input and hands phone, password and the JPush registration
 * ID to the presenter. Results come back through the LoginView callbacks: loginSuccess caches
 * account data and opens MainActivity depending on status, and loginFail and getCodeFail show
 * toasts. An EventBus message with code "-2" caches data and opens DataActivity instead. Back
 * presses go through a two-press exit that broadcasts a finish-all intent.
 */
package com.syvirex.merchant.ui.common.login;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.R;
import com.syvirex.merchant.del.presenter.LoginRegistPresenter;
import com.syvirex.merchant.del.view.LoginView;
import com.syvirex.merchant.model.LoginEventBusEntity;
import com.syvirex.merchant.model.pojo.UserBean;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.ui.common.MainActivity;
import com.syvirex.merchant.ui.common.regist.DataActivity;
import com.syvirex.merchant.ui.common.regist.EnterGuideActivity;
import com.syvirex.merchant.util.AntiShakeUtils;
import com.syvirex.merchant.util.CacheUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity<LoginView, LoginRegistPresenter> implements LoginView {


    @BindView(R.id.button_code)
    TextView button_code;//切换获取验证码
    @BindView(R.id.login_edittext_password)
    EditText etPassword;
    @BindView(R.id.login_edittext_phone)
    EditText etPhone;
    @BindView(R.id.inscription)
    ImageView inscription;//切换是否显示密码
    @BindView(R.id.delete_img)
    ImageView delete_img;//清除phone
    @BindView(R.id.policy_txt)
    TextView policyTxt;//隐私政策
    @BindView(R.id.policy_check)
    CheckBox policyCheck;//隐私政策
    /**
     * Time in milliseconds of the last back press that showed the exit hint. It starts at 0, so
     * the first press is always outside the 2000 ms window.
     */
    private long time = 0;
    /**
     * True while the password is shown as plain text; it starts false to match the hidden state.
     */
    private boolean isOpen;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginRegistPresenter createPresenter() {
        return new LoginRegistPresenter();
    }

    @Override
    public void initListener() {

    }



    @Override
    public void initView() {
        // Clearing the text makes the watcher below hide this icon again, because the length
        // becomes 0.
        delete_img.setOnClickListener(v -> {
            etPhone.setText(null);
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The icon is visible only for 1 to 11 characters: an empty field hides it, 11
                // digits show it, and a 12th character hides it again.
                if (s.length() > 0 && s.length() <= 11) {
                    delete_img.setVisibility(View.VISIBLE);
                } else {
                    delete_img.setVisibility(View.GONE);
                }
            }
        });
        setPolicyTxt();
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    /**
     * Runs on the main thread, so it can touch views directly. Only code "-2" is handled, and
     * getCode() must be non-null because equals is called on it. Unlike loginSuccess, it caches no
     * role type and does not finish other screens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(LoginEventBusEntity loginEventBusEntity) {
        if(loginEventBusEntity.getCode().equals("-2")){
            CacheUtil.INSTANCE.setCacheStr("businessAccount", loginEventBusEntity.getUserBean().account);
            CacheUtil.INSTANCE.setCacheStr("businessName", loginEventBusEntity.getUserBean().businessName);
            CacheUtil.INSTANCE.setCacheStr("businessPrincipal", loginEventBusEntity.getUserBean().businessPrincipal);
            CacheUtil.INSTANCE.setCacheInt("businessStatus", loginEventBusEntity.getUserBean().businessStatus);
            CacheUtil.INSTANCE.setCacheStr("token", loginEventBusEntity.getUserBean().token);
            hideWaitingDialog();
            Intent intent = new Intent(LoginActivity.this, DataActivity.class);
            startActivity(intent);
        }
    }


    @OnClick({R.id.button_code, R.id.inscription, R.id.tv_apply, R.id.tv_password_login, R.id.tv_question})
    public void onViewClicked(View view) {
        // If AntiShakeUtils rejects the click, none of the branches below run.
        if (AntiShakeUtils.isInvalidClick(view)) return;
        switch (view.getId()) {
            case R.id.button_code:
                Intent intent = new Intent(this, CodeLoginActivity.class);
                startActivity(intent);
                break;
            case R.id.inscription:
                if (isOpen) {
                    isOpen = false;
                    inscription.setImageResource(R.mipmap.close_eye_mark);
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isOpen = true;
                    inscription.setImageResource(R.mipmap.open_eye_mark);
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Changing the transformation method moves the cursor, so it is put back at the
                // end of the text.
                etPassword.setSelection(etPassword.getText().toString().length());
                break;
            case R.id.tv_apply:
                intent = new Intent(this, EnterActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_question:
                intent = new Intent(this, EnterGuideActivity.class);
                startActivity(intent);
                break;
            // Checks run in the order phone, password, policy box, and the first failure shows its
            // toast and returns, so toLogin runs only when all three pass. The password message
            // mentions a code, but only emptiness is checked.
            case R.id.tv_password_login:
                String phone = etPhone.getText().toString();
                String code = etPassword.getText().toString();
                if (!RegexUtils.isMobileExact(phone)) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("请输入正确的验证码");
                    return;
                }
                if (!policyCheck.isChecked()) {
                    ToastUtils.showShort(getString(R.string.xieyi));
                    return;
                }
                // Sends the untrimmed field text plus the JPush registration ID; the outcome
                // reaches this screen through the LoginView callbacks below.
                mPresenter.toLogin(etPhone.getText().toString(), etPassword.getText().toString(), JPushInterface.getRegistrationID(LoginActivity.this));
                break;
        }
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
    public void getCodeFail(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void loginSuccess(UserBean userBean) {
        // Only status 0 logs in. Statuses 1 and 2 just show a toast and stay on this screen, and
        // any other value does nothing.
        switch (userBean.businessStatus) {
            case 0:
                ToastUtils.showShort("登录成功");
                CacheUtil.INSTANCE.setCacheStr("businessAccount", userBean.account);
                CacheUtil.INSTANCE.setCacheStr("businessName", userBean.businessName);
                CacheUtil.INSTANCE.setCacheStr("businessPrincipal", userBean.businessPrincipal);
                CacheUtil.INSTANCE.setCacheInt("businessStatus", userBean.businessStatus);
                CacheUtil.INSTANCE.setCacheInt("businessRoleType", userBean.roleType);
                CacheUtil.INSTANCE.setCacheStr("token", userBean.token);
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                startActivity(intent);
                // Closes every activity except MainActivity instances, so Back from the main
                // screen cannot return here.
                ActivityUtils.finishOtherActivities(MainActivity.class);
                break;
            case 1:
                ToastUtils.showShort("账号已删除");
                break;
            case 2:
                ToastUtils.showShort("账号已冻结");
                break;
        }

    }

    /**
     * Builds one TextView with three tappable, blue, non-underlined links, each opening
     * PrivacyPolicyActivity with a different "type" extra (0, 1 or 2).
     */
    private void setPolicyTxt() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder("同意「用户协议」和「隐私政策」和「数字证书使用协议」");
        ClickableSpan protocolSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (AntiShakeUtils.isInvalidClick(widget)) return;
                Intent intent = new Intent(LoginActivity.this, PrivacyPolicyActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#328CFF"));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (AntiShakeUtils.isInvalidClick(widget)) return;
                Intent intent = new Intent(LoginActivity.this, PrivacyPolicyActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#328CFF"));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan certificateSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (AntiShakeUtils.isInvalidClick(widget)) return;
                Intent intent = new Intent(LoginActivity.this, PrivacyPolicyActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#328CFF"));
                ds.setUnderlineText(false);
            }
        };
        // Offsets are character indices with an exclusive end. In the 26-character text, 2..8
        // covers 「用户协议」 (indices 2-7), 9..15 covers 「隐私政策」 and 16..26 covers 「数字证书使用协议」, brackets
        // included. Any edit to the sentence must move these numbers.
        spannableString.setSpan(protocolSpan, 2, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacySpan, 9, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(certificateSpan, 16, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, the ClickableSpan onClick callbacks would never fire.
        policyTxt.setMovementMethod(LinkMovementMethod.getInstance());
        policyTxt.setText(spannableString);
        // A fully transparent highlight means a tapped link shows no selection background.
        policyTxt.setHighlightColor(Color.parseColor("#00000000"));
    }

    @Override
    public void loginFail(String error) {
        ToastUtils.showShort(error);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default Back behaviour, so this screen is never simply popped; exit decides
        // what happens.
        this.exit();
    }

    /**
     * Two presses within 2000 ms exit. A press at t shows the hint and stores t, and a press at
     * t+1500 sends the FINISH_ALL_ACTIVITY broadcast. A press at t+2500 only shows the hint again
     * and restarts the window.
     */
    private void exit() {
        if ((System.currentTimeMillis() - this.time) > 2000) {
            this.time = System.currentTimeMillis();
            ToastUtils.showShort("再按一次退出");
        } else {
            sendBroadcast(new Intent("FINISH_ALL_ACTIVITY"));
        }
    }
}
