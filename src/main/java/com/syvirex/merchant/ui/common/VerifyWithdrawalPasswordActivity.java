/*
 * Collects a six-digit withdrawal password on an on-screen keypad and, when the 'type' extra is 1,
 * has the presenter check it as the current password. Digit, delete, keypad show/hide and submit
 * clicks all go through onViewClicked. Digits and delete edit passwordTextFirst, and after each
 * edit the dot indicators and the submit button's state are refreshed from its length. Reaching
 * six digits both enables submit and sends the check at once. A successful check calls
 * checkSuccess, which opens SetWithdrawPasswordActivity with type 2 and closes this screen, while
 * errors appear as toasts.
 */
package com.syvirex.merchant.ui.common;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.R;
import com.syvirex.merchant.del.presenter.VerifyWithdrawPasswordPresenter;
import com.syvirex.merchant.del.view.VerifyWithdrawPasswordView;
import com.syvirex.merchant.ui.base.BaseActivity;

/**
 * 验证提现密码
 */
public class VerifyWithdrawalPasswordActivity extends BaseActivity<VerifyWithdrawPasswordView, VerifyWithdrawPasswordPresenter> implements VerifyWithdrawPasswordView {

    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    //已输入的密码
    private String passwordTextFirst = "";
    /**
     * Read from the launching intent and 0 when absent. Only the value 1 changes the titles and
     * lets submitDealWith reach the presenter.
     */
    private int type;
    @BindView(R.id.protext)
    TextView protext;
    @BindView(R.id.ll_number)
    LinearLayout ll_number;
    @BindView(R.id.ll_password)
    LinearLayout ll_password;
    @BindView(R.id.pv1)
    View pv1;
    @BindView(R.id.pv2)
    View pv2;
    @BindView(R.id.pv3)
    View pv3;
    @BindView(R.id.pv4)
    View pv4;
    @BindView(R.id.pv5)
    View pv5;
    @BindView(R.id.pv6)
    View pv6;
    @BindView(R.id.submit)
    TextView submit;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_set_withdraw_password;
    }

    @Override
    protected VerifyWithdrawPasswordPresenter createPresenter() {
        return new VerifyWithdrawPasswordPresenter();
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        // For any other type, the title and prompt text from the layout stay as they are.
        if (type == 1) {
            tobBarTitle.setText("修改提现密码");
            protext.setText("请输入原提现密码");
        }
        topBarImg.setOnClickListener(v -> {
            finish();
        });
    }

    @OnClick({R.id.down_mark,R.id.ll_password, R.id.ll_return, R.id.submit, R.id.ll_number1, R.id.ll_number2, R.id.ll_number3, R.id.ll_number4, R.id.ll_number5, R.id.ll_number6, R.id.ll_number7, R.id.ll_number8, R.id.ll_number9, R.id.ll_number0})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_number1:
                clickDealWith("1");
                break;
            case R.id.ll_number2:
                clickDealWith("2");
                break;
            case R.id.ll_number3:
                clickDealWith("3");
                break;
            case R.id.ll_number4:
                clickDealWith("4");
                break;
            case R.id.ll_number5:
                clickDealWith("5");
                break;
            case R.id.ll_number6:
                clickDealWith("6");
                break;
            case R.id.ll_number7:
                clickDealWith("7");
                break;
            case R.id.ll_number8:
                clickDealWith("8");
                break;
            case R.id.ll_number9:
                clickDealWith("9");
                break;
            case R.id.ll_number0:
                clickDealWith("0");
                break;
            case R.id.ll_return:
                backNum();
                break;
            case R.id.submit:
                submitDealWith();
                break;
            case R.id.ll_password:
                showOrHideEt(true);
                break;
            case R.id.down_mark:
                showOrHideEt(false);
                break;
            default:
                break;
        }
    }

    private void submitDealWith() {
        // With any type other than 1, a full entry or a submit press does nothing beyond updating
        // the button state.
        if (type == 1) {
            mPresenter.checkWithdrawPassword(passwordTextFirst);
        }
    }

    private void backNum() {
        // On an empty entry nothing is removed, but the call below still disables submit.
        if (passwordTextFirst.length() > 0) {
            passwordTextFirst = passwordTextFirst.substring(0, passwordTextFirst.length() - 1);
            showPasswordView(passwordTextFirst.length());
        }
        canClickSummit(passwordTextFirst.length());
    }

    private void clickDealWith(String number) {
        // Input is capped at six digits, so a seventh press is ignored. canClickSummit still runs
        // with length 6, which sends the check again when type is 1.
        if (passwordTextFirst.length() < 6) {
            passwordTextFirst += number;
            showPasswordView(passwordTextFirst.length());
        }
        canClickSummit(passwordTextFirst.length());
    }

    /**
     * For example, entering 1, 2, 3, 4, 5 leaves submit grey and unclickable. The sixth digit
     * turns it blue, makes it clickable and sends the check right away, so pressing submit
     * afterwards sends the same password again.
     */
    private void canClickSummit(int length) {
        if (length == 6) {
            submit.setClickable(true);
            submit.setTextColor(getResources().getColor(R.color.color_1296db));
            submitDealWith();
        } else {
            submit.setClickable(false);
            submit.setTextColor(getResources().getColor(R.color.color_969696));
        }
    }

    /**
     * Shows the first length dots and hides the rest, so the number of dots matches the digits
     * entered. A length outside 0 to 6 would leave the dots unchanged, and the six-digit cap keeps
     * that from happening.
     */
    private void showPasswordView(int length) {
        switch (length) {
            case 0:
                pv1.setVisibility(View.GONE);
                pv2.setVisibility(View.GONE);
                pv3.setVisibility(View.GONE);
                pv4.setVisibility(View.GONE);
                pv5.setVisibility(View.GONE);
                pv6.setVisibility(View.GONE);
                break;
            case 1:
                pv1.setVisibility(View.VISIBLE);
                pv2.setVisibility(View.GONE);
                pv3.setVisibility(View.GONE);
                pv4.setVisibility(View.GONE);
                pv5.setVisibility(View.GONE);
                pv6.setVisibility(View.GONE);
                break;
            case 2:
                pv1.setVisibility(View.VISIBLE);
                pv2.setVisibility(View.VISIBLE);
                pv3.setVisibility(View.GONE);
                pv4.setVisibility(View.GONE);
                pv5.setVisibility(View.GONE);
                pv6.setVisibility(View.GONE);
                break;
            case 3:
                pv1.setVisibility(View.VISIBLE);
                pv2.setVisibility(View.VISIBLE);
                pv3.setVisibility(View.VISIBLE);
                pv4.setVisibility(View.GONE);
                pv5.setVisibility(View.GONE);
                pv6.setVisibility(View.GONE);
                break;
            case 4:
                pv1.setVisibility(View.VISIBLE);
                pv2.setVisibility(View.VISIBLE);
                pv3.setVisibility(View.VISIBLE);
                pv4.setVisibility(View.VISIBLE);
                pv5.setVisibility(View.GONE);
                pv6.setVisibility(View.GONE);
                break;
            case 5:
                pv1.setVisibility(View.VISIBLE);
                pv2.setVisibility(View.VISIBLE);
                pv3.setVisibility(View.VISIBLE);
                pv4.setVisibility(View.VISIBLE);
                pv5.setVisibility(View.VISIBLE);
                pv6.setVisibility(View.GONE);
                break;
            case 6:
                pv1.setVisibility(View.VISIBLE);
                pv2.setVisibility(View.VISIBLE);
                pv3.setVisibility(View.VISIBLE);
                pv4.setVisibility(View.VISIBLE);
                pv5.setVisibility(View.VISIBLE);
                pv6.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void showOrHideEt(boolean isShow) {
        // Each branch acts only when the keypad's visibility actually changes, so repeated taps
        // neither replay the animation nor swap the background.
        if (isShow) {
            if (ll_number.getVisibility() == View.GONE) {
                // The highlighted stroke background marks the password box while the keypad is
                // open, and the plain one returns when the keypad closes.
                ll_password.setBackgroundResource(R.drawable.shape_radius6_ffffff_stroke_328cff);
                Animation anim = AnimationUtils.loadAnimation(this,
                        R.anim.dialog_in_anim);
                ll_number.setAnimation(anim);
                ll_number.setVisibility(View.VISIBLE);
            }
        } else {
            if (ll_number.getVisibility() == View.VISIBLE) {
                ll_password.setBackgroundResource(R.drawable.shape_radius6_ffffff_stroke);
                Animation anim = AnimationUtils.loadAnimation(this,
                        R.anim.dialog_out_anim);
                ll_number.setAnimation(anim);
                ll_number.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void checkSuccess() {
        Intent intent = new Intent(this, SetWithdrawPasswordActivity.class);
        intent.putExtra("type", 2);
        startActivity(intent);
        // Finishing here means that going back from the next screen does not return to this check.
        finish();
    }

    @Override
    public void error(String msg) {
        ToastUtils.showShort(msg);
    }
}
