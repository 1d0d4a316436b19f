/*
 * Logs a merchant in with a phone number and an SMS code. A valid phone number lets the user ask
 * the presenter for a code. On success, the code button is locked behind a countdown of about 60
 * seconds. The login request needs a valid number, a non-empty code and the ticked policy box, and
 * it carries the push registration ID. When the presenter reports the user back, the business
 * status decides the outcome: status 0 caches the account fields and token and opens the main
 * screen, while 1 and 2 only show a message. Three spans in the policy text each open the policy
 * screen with a different type extra.
 */
package com.syvirex.merchant.ui.common.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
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
import com.syvirex.merchant.del.presenter.CodeLoginPresenter;
import com.syvirex.merchant.del.view.CodeLoginView;
import com.syvirex.merchant.model.pojo.UserBean;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.ui.common.MainActivity;
import com.syvirex.merchant.ui.common.regist.EnterGuideActivity;
import com.syvirex.merchant.util.AntiShakeUtils;
import com.syvirex.merchant.util.CacheUtil;

public class CodeLoginActivity extends BaseActivity<CodeLoginView, CodeLoginPresenter> implements CodeLoginView {
    @BindView(R.id.login_code)
    Button login_code;
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * The field is named etCpde, and the binding class assigns it by that name.
     */
    @BindView(R.id.et_code)
    EditText etCpde;
    @BindView(R.id.tv_code_login)
    TextView tv_code_login;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.delete_img)
    ImageView delete_img;
    @BindView(R.id.tv_issue)
    TextView tv_issue;
    @BindView(R.id.policy_txt)
    TextView policyTxt;
    @BindView(R.id.policy_check)
    CheckBox policyCheck;

    @Override
    protected CodeLoginPresenter createPresenter() {
        return new CodeLoginPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_code_login;
    }


    @Override
    public void initView() {
        // The top bar image works as a back button and closes this screen.
        topBarImg.setOnClickListener(view ->finish());

        // Clearing the text fires the watcher below, which hides this icon again because the
        // length drops to 0.
        delete_img.setOnClickListener(view -> {etPhone.setText(null);});

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only for 1 to 10 characters, so an empty field hides it,
                // and so does typing an 11th character.
                if (s.length() > 0 && s.length()<=10){
                    delete_img.setVisibility(View.VISIBLE);
                }else {
                    delete_img.setVisibility(View.GONE);
                }
            }
        });

        // The spans must be set up here, after the views are bound, because they write into
        // policyTxt.
        setPolicyTxt();
    }

    @OnClick({R.id.login_code, R.id.tv_code_login, R.id.tv_enter, R.id.tv_issue})
    public void onViewClicked(View view) {
        // A click is dropped when AntiShakeUtils reports it as invalid, and ButterKnife's
        // debouncing listener has already filtered it once.
        if (AntiShakeUtils.isInvalidClick(view))return;
        switch (view.getId()) {
            case R.id.login_code:
                String phone = etPhone.getText().toString();
                // An invalid number stops the flow with a toast, so no code request is sent.
                if (!RegexUtils.isMobileExact(phone)) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                mPresenter.getLoginCode(phone);
                break;

            case R.id.tv_code_login:
                String phone2 = etPhone.getText().toString();
                String code = etCpde.getText().toString();
                if (!RegexUtils.isMobileExact(phone2)) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                // The code is checked only for being non-empty, and its length and digits are left
                // to the server.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("请输入正确的验证码");
                    return;
                }
                // Login is refused until the policy box is ticked, and the toast text comes from
                // the xieyi string resource.
                if (!policyCheck.isChecked()) {
                    ToastUtils.showShort(getString(R.string.xieyi));
                    return;
                }
                // The JPush registration ID is sent with the login so the server can link this
                // device to the account.
                mPresenter.codetoLogin(phone2, code, JPushInterface.getRegistrationID(this));
                break;
            case R.id.tv_enter:
                // This screen finishes after opening the registration screen, so Back from
                // registration does not return here.
                startActivity(new Intent(this, EnterActivity.class));
                finish();

                break;
            case R.id.tv_issue:
                // The guide screen opens on top, and this screen stays in the back stack.
                startActivity(new Intent(this, EnterGuideActivity.class));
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
    public void codeloginSuccess(UserBean bean) {
        // Only status 0 logs the user in. Statuses 1 and 2 show a toast, and any other value does
        // nothing at all.
        switch (bean.businessStatus){
            case 0:
                ToastUtils.showShort("登录成功");
                CacheUtil.INSTANCE.setCacheStr("businessAccount", bean.account);
                CacheUtil.INSTANCE.setCacheStr("businessName", bean.businessName);
                CacheUtil.INSTANCE.setCacheStr("businessPrincipal", bean.businessPrincipal);
                CacheUtil.INSTANCE.setCacheInt("businessStatus", bean.businessStatus);
                CacheUtil.INSTANCE.setCacheInt("businessRoleType", bean.roleType);
                // Other screens read these values back from CacheUtil by these key strings, so the
                // keys must stay as they are.
                CacheUtil.INSTANCE.setCacheStr("token", bean.token);
                startActivity(new Intent(this, MainActivity.class));
                // Every activity except MainActivity is closed, so Back from the main screen
                // cannot reach this login screen.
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
     * The timer runs for 61*1000-100 = 60900 ms and ticks every second. The first tick sees about
     * 60900 ms, and 60900/1000 = 60, so the label starts at 60 instead of 61.
     */
    CountDownTimer timer = new CountDownTimer(61 * 1000 - 100, 1000) {
        @Override
        public void onTick(long l) {
            // Integer division drops the part under a full second, so 59400 ms shows as 59.
            login_code.setText((l / 1000) + "  秒");
        }

        @Override
        public void onFinish() {
            // The button is enabled again only here, when the countdown ends.
            login_code.setText("获取验证码");
            login_code.setEnabled(true);
        }
    };

    @Override
    public void getCodeSuccess() {
        ToastUtils.showShort("短信发送成功");
        // The button is disabled before the countdown starts, so it cannot request another code
        // while the countdown runs.
        login_code.setEnabled(false);
        timer.start();
    }

    @Override
    public void getCodeFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loginFail(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Builds the agreement sentence with three clickable ranges. Each range opens
     * PrivacyPolicyActivity with type 0, 1 or 2, in the colour #328CFF and without an underline.
     */
    private void setPolicyTxt() {
        // 设置各协议文字的跳转及样式
        SpannableStringBuilder protocolBuilder = new SpannableStringBuilder("同意「用户协议」和「隐私政策」和「数字证书使用协议」");
        ClickableSpan protocolSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CodeLoginActivity.this, PrivacyPolicyActivity.class);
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
            public void onClick(View view) {
                Intent intent = new Intent(CodeLoginActivity.this, PrivacyPolicyActivity.class);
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
            public void onClick(View view) {
                Intent intent = new Intent(CodeLoginActivity.this, PrivacyPolicyActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#328CFF"));
                ds.setUnderlineText(false);
            }
        };
        // The offsets count characters in the sentence and include the corner brackets. 「用户协议」
        // covers 2 to 8, 「隐私政策」 covers 9 to 15, and 「数字证书使用协议」 covers 16 to 26, which is the full
        // length. If the sentence is edited, these numbers must change with it.
        protocolBuilder.setSpan(protocolSpan, 2, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocolBuilder.setSpan(privacySpan, 9, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocolBuilder.setSpan(certificateSpan, 16, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, the TextView does not send taps to the ClickableSpans.
        policyTxt.setMovementMethod(LinkMovementMethod.getInstance());
        policyTxt.setText(protocolBuilder);
        // A transparent highlight stops a tapped link from flashing a background colour.
        policyTxt.setHighlightColor(Color.parseColor("#00000000"));
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled so that no tick or finish callback writes to the button after the
        // screen is destroyed.
        if (timer!=null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
