/*
 * Collects a six-digit withdrawal password on an on-screen number pad and sends it to
 * WithdrawAccountPresenter for checking. Digit and backspace taps edit passwordTextFirst.
 * showPasswordView then shows one marker per digit, and canClickSummit enables submit only at
 * exactly six digits, sending the check at that moment. The presenter answers through the view
 * callbacks: checkSuccess opens AddWithdrawDepositActivity, checlerror shows its message, and
 * goSetPassword redirects to SetWithdrawPasswordActivity.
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
import com.syvirex.merchant.del.presenter.WithdrawAccountPresenter;
import com.syvirex.merchant.del.view.WithdrawAccountDepositView;
import com.syvirex.merchant.model.BindingBankBean;
import com.syvirex.merchant.ui.base.BaseActivity;

import java.util.List;

public class BankWithdrawalPasswordActivity extends BaseActivity<WithdrawAccountDepositView, WithdrawAccountPresenter> implements WithdrawAccountDepositView {

    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    /**
     * pv1 to pv6 are the six masking markers: with n digits entered, markers 1 to n are visible
     * and the rest are gone.
     */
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
    @BindView(R.id.ll_number)
    LinearLayout ll_number;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.ll_password)
    LinearLayout ll_password;
    @BindView(R.id.protext)
    TextView protext;


    /**
     * Holds the digits typed so far, 0 to 6 characters; each key press appends one and backspace
     * removes the last.
     */
    private String passwordTextFirst = "";


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_set_withdraw_password;
    }

    @Override
    protected WithdrawAccountPresenter createPresenter() {
        return new WithdrawAccountPresenter();
    }

    @Override
    public void initView() {
        tobBarTitle.setText("绑定银行卡");
        protext.setText("请输入提现密码");
        topBarImg.setOnClickListener(view -> finish());
        submit.setClickable(false);
    }

    // 键盘输入
    @OnClick({R.id.down_mark, R.id.ll_number0, R.id.ll_password, R.id.ll_number1, R.id.ll_number2, R.id.ll_number3, R.id.ll_number4, R.id.ll_number5, R.id.ll_number6, R.id.ll_number7, R.id.ll_number8, R.id.ll_number9, R.id.ll_return, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_password:
                showOrHideEt(true);
                break;
            case R.id.down_mark:
                showOrHideEt(false);
                break;
            case R.id.ll_return:
                backNum();
                break;
            case R.id.submit:
                submitDealWith();
                break;

            case R.id.ll_number0:
                clickDealWith("0");
                break;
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

        }
    }

    /**
     * Sends the entry as it stands; the length is not checked here, because that gating lives in
     * canClickSummit.
     */
    private void submitDealWith() {
        mPresenter.checkWithdrawPassword(passwordTextFirst);
    }

    /**
     * On an empty entry nothing is removed, but the submit state is still refreshed. For example,
     * "123" becomes "12", two markers show, and submit is disabled.
     */
    private void backNum() {
        if (passwordTextFirst.length()>0){
            passwordTextFirst = passwordTextFirst.substring(0, passwordTextFirst.length() - 1);
            showPasswordView(passwordTextFirst.length());
        }
        canClickSummit(passwordTextFirst.length());
    }

    /**
     * Appends only while fewer than six digits are entered, so a seventh press adds nothing and
     * sends no second check. For example, "12345" plus "6" gives "123456", shows all six markers
     * and sends the check at once.
     */
    private void clickDealWith(String number) {
        if (passwordTextFirst.length() < 6) {
            passwordTextFirst = passwordTextFirst + number;
            showPasswordView(passwordTextFirst.length());
            canClickSummit(passwordTextFirst.length());
        }
    }

    /**
     * At exactly six digits this enables submit and sends the check right away, so the user need
     * not press submit. Any other length disables submit and switches its text color.
     */
    private void canClickSummit(int number) {
        if (number == 6) {
            submit.setClickable(true);
            submit.setTextColor(getResources().getColor(R.color.color_1296db));
            submitDealWith();
        } else {
            submit.setClickable(false);
            submit.setTextColor(getResources().getColor(R.color.color_969696));
        }
    }


    /**
     * number is the entry length. Every case sets all six markers, so the result never depends on
     * the previous state; a value outside 0 to 6 matches no case and leaves the markers unchanged.
     */
    private void showPasswordView(int number) {
        switch (number) {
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
        }
    }

    /**
     * Each branch acts only when the pad is in the opposite state, so repeated taps do not replay
     * the animation. The password box background is swapped at the same time to show whether the
     * pad is open.
     */
    private void showOrHideEt(boolean show) {
        if (show) {
            if (ll_number.getVisibility() == View.GONE) {
                ll_password.setBackgroundResource(R.drawable.shape_radius6_ffffff_stroke_328cff);
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.dialog_in_anim);
                ll_number.setAnimation(animation);
                ll_number.setVisibility(View.VISIBLE);
            }
        } else {                        //隐藏
            if (ll_number.getVisibility() == View.VISIBLE) {
                ll_password.setBackgroundResource(R.drawable.shape_radius6_ffffff_stroke);
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.dialog_out_anim);
                ll_number.setAnimation(animation);
                ll_number.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onSuccess(List<BindingBankBean> list) {

    }

    /**
     * Runs when the presenter finds no withdrawal password set. It opens
     * SetWithdrawPasswordActivity with type 0 and finishes this screen, so going back skips it.
     */
    @Override
    public void goSetPassword() {
        ToastUtils.showShort("请先设置提现密码！");
        Intent intent = new Intent(this,SetWithdrawPasswordActivity.class);
        intent.putExtra("type",0);
        startActivity(intent);
        finish();
    }

    @Override
    public void isSetWithdrawCode() {

    }

    /**
     * The password was accepted: this moves on to AddWithdrawDepositActivity and finishes itself,
     * so it is not left on the back stack.
     */
    @Override
    public void checkSuccess() {
        Intent intent = new Intent(this,AddWithdrawDepositActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void checlerror(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void noSetWithdrawCode() {

    }
}
