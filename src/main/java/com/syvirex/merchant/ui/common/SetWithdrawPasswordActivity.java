/*
 * Screen for entering a six-digit withdrawal password on an in-screen number pad, in one of three
 * modes chosen by the intent's "type" extra. Digits go into passwordTextFirst, or into
 * passwordTextSecond once isLast is set. Each key press or deletion updates six dot views and the
 * submit button, and reaching six digits submits at once. Mode 0 asks twice and saves the password
 * when both entries match, mode 1 sends a single entry to be checked, and mode 2 asks for a new
 * password twice before updating. Presenter results come back through success, error,
 * goSetPassword and checkSuccess.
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
import com.syvirex.merchant.del.presenter.SetWithdrawPasswordPresenter;
import com.syvirex.merchant.del.view.SetWithdrawPasswordView;
import com.syvirex.merchant.ui.base.BaseActivity;

import org.json.JSONObject;

public class SetWithdrawPasswordActivity extends BaseActivity<SetWithdrawPasswordView, SetWithdrawPasswordPresenter> implements SetWithdrawPasswordView {

    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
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
    @BindView(R.id.protext)
    TextView protext;
    @BindView(R.id.submit)
    TextView submit;
    //number
    @BindView(R.id.ll_number)
    LinearLayout ll_number;
    @BindView(R.id.ll_password)
    LinearLayout ll_password;


    private int type;// 0- 设置提现密码  1- 验证提现密码  2- 修改提现密码

    private boolean isLast = false;//是不是第二次输入密码
    /**
     * Digits typed so far for the first entry and, in modes 0 and 2, for the confirming entry.
     * Each entry holds at most six characters.
     */
    private String passwordTextFirst = "";
    private String passwordTextSecond = "";

    @Override
    protected SetWithdrawPasswordPresenter createPresenter() {
        return new SetWithdrawPasswordPresenter();
    }

    @Override
    public void initView() {
        // A missing extra gives mode 0. Mode 1 sets no title or prompt here, so the layout's own
        // text stays.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            tobBarTitle.setText("设置提现密码");
            protext.setText("请设置6位数提现密码");
        } else if (type == 2) {
            tobBarTitle.setText("修改提现密码");
            protext.setText("请输入新的提现密码");
        }

        topBarImg.setOnClickListener(v -> finish());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_set_withdraw_password;
    }

    /**
     * Discards both entries and goes back to the first one, with no dots shown. It is called only
     * after a mode 0 mismatch. canClickSummit(0) just disables submit and does not submit.
     */
    private void reset() {
        passwordTextFirst = "";
        passwordTextSecond = "";
        isLast = false;
        canClickSummit(0);
        showPasswordView(0);
    }

    @OnClick({R.id.ll_password, R.id.down_mark, R.id.submit, R.id.ll_return,
              R.id.ll_number1, R.id.ll_number2, R.id.ll_number3,
              R.id.ll_number4, R.id.ll_number5, R.id.ll_number6,
              R.id.ll_number7, R.id.ll_number8, R.id.ll_number9,R.id.ll_number0})
    public void onViewClicked(View view) {
        // Digit keys append through clickDealWith, ll_return deletes one digit, and ll_password
        // and down_mark show or hide the pad.
        switch (view.getId()) {
            case R.id.submit:
                submitDealWith();
                break;
            case R.id.ll_password:
                showOrHideEt(true);//显示数字键盘
                break;
            case R.id.down_mark:
                showOrHideEt(false);//隐藏数字键盘
                break;
            case R.id.ll_return:
                backNum();
                break;
            case R.id.ll_number0:
                clickDealWith("0");
                break;
            case R.id.ll_number9:
                clickDealWith("9");
                break;
            case R.id.ll_number8:
                clickDealWith("8");
                break;
            case R.id.ll_number7:
                clickDealWith("7");
                break;
            case R.id.ll_number6:
                clickDealWith("6");
                break;
            case R.id.ll_number5:
                clickDealWith("5");
                break;
            case R.id.ll_number4:
                clickDealWith("4");
                break;
            case R.id.ll_number3:
                clickDealWith("3");
                break;
            case R.id.ll_number2:
                clickDealWith("2");
                break;
            case R.id.ll_number1:
                clickDealWith("1");
                break;
        }

    }

    /**
     * Runs from a submit tap and also automatically from canClickSummit when an entry reaches six
     * digits. On the first entry it either moves to the confirming entry (modes 0 and 2) or asks
     * the presenter to check the entry (mode 1). On the confirming entry it compares the two
     * entries before sending.
     */
    private void submitDealWith() {
        if (isLast) {
            if (type == 0) {//设置提现密码
                //两次填写
                if (passwordTextFirst.equals(passwordTextSecond)) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("password", passwordTextFirst);
                        jsonObject.put("confirmPassword", passwordTextSecond);
                        // If building the JSON fails, the exception is only printed and nothing is
                        // sent.
                        mPresenter.saveTransactionPassword(jsonObject.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showShort("两次密码不一致，请从试！");
                    reset();
                }
            } else if (type == 1) {//验证提现密码
                mPresenter.updateWithdrawPassword(passwordTextFirst, passwordTextSecond);
            } else if (type == 2) {//修改提现密码
                if (passwordTextFirst.equals(passwordTextSecond)) {
                    // A mode 2 mismatch only shows a toast and, unlike mode 0, keeps both entries.
                    // The user deletes digits from the confirming entry, and retyping it to six
                    // digits submits again.
                    mPresenter.updateWithdrawPassword(passwordTextFirst, passwordTextSecond);
                } else {
                    ToastUtils.showShort("两次新密码不一致！");
                }
            }
        } else {
            if (type == 0) {//填写后需再填写一次确认
                // From here on clickDealWith and backNum edit passwordTextSecond instead of the
                // first entry.
                isLast = true;
                showPasswordView(0);
                protext.setText("请再次输入6位数字提现密码");
            } else if (type == 1) {//填写后需要验证
                mPresenter.checkWithdrawPassword(passwordTextFirst);
            } else if (type == 2) {
                //填写新密码之后，再次填写确认
                isLast = true;
                showPasswordView(0);
                protext.setText("请再次填写并确认");
            }
        }
    }

    /**
     * Deletes the last digit of whichever entry is active; on an empty entry it only refreshes the
     * button state. For example, "1234" becomes "123", three dots stay visible and submit is
     * disabled.
     */
    private void backNum() {
        if (isLast) {
            if (passwordTextSecond.length() > 0) {
                passwordTextSecond = passwordTextSecond.substring(0, passwordTextSecond.length() - 1);
                showPasswordView(passwordTextSecond.length());
            }
            canClickSummit(passwordTextSecond.length());
        } else {
            if (passwordTextFirst.length() > 0) {//大于0时才执行
                passwordTextFirst = passwordTextFirst.substring(0, passwordTextFirst.length() - 1);
                showPasswordView(passwordTextFirst.length());
            }
            canClickSummit(passwordTextFirst.length());
        }
    }

    /**
     * Appends one digit to the active entry unless it already holds six. A further key press on a
     * full entry leaves it unchanged but still calls canClickSummit with 6, which submits again.
     */
    private void clickDealWith(String number) {
        if (isLast) {
            if (passwordTextSecond.length() < 6) {//最长输入6位
                passwordTextSecond += number;
                showPasswordView(passwordTextSecond.length());
            }
            canClickSummit(passwordTextSecond.length());
        } else {
            if (passwordTextFirst.length() < 6) {//最长输入6位
                passwordTextFirst += number;
                showPasswordView(passwordTextFirst.length());
            }
            canClickSummit(passwordTextFirst.length());
        }
    }

    /**
     * Enables and recolors submit only at exactly six digits and submits right away at that point;
     * any other length disables it. Because submitDealWith may set isLast, the next key press can
     * land in the other entry.
     */
    private void canClickSummit(int length) {
        if (length == 6) {
            submit.setClickable(true);
            submit.setTextColor(this.getResources().getColor(R.color.color_1296db));
            submitDealWith();
        } else {
            submit.setClickable(false);
            submit.setTextColor(this.getResources().getColor(R.color.color_969696));
        }

    }

    /**
     * Shows the first count dot views and hides the rest; a count outside 0 to 6 leaves the dots
     * as they are.
     */
    private void showPasswordView(int count) {
        switch (count) {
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
     * Shows or hides the number pad with an in or out animation and swaps the border drawable of
     * the password frame. The visibility checks turn a repeated show or hide into a no-op.
     */
    private void showOrHideEt(boolean show) {
        if (show) {
            if (ll_number.getVisibility() == View.GONE) {
                ll_password.setBackgroundResource(R.drawable.shape_radius6_ffffff_stroke_328cff);
                Animation anim = AnimationUtils.loadAnimation(this, R.anim.dialog_in_anim);
                ll_number.setAnimation(anim);
                ll_number.setVisibility(View.VISIBLE);
            }
        } else {
            if (ll_number.getVisibility() == View.VISIBLE) {
                ll_password.setBackgroundResource(R.drawable.shape_radius6_ffffff_stroke);
                Animation anim = AnimationUtils.loadAnimation(this, R.anim.dialog_out_anim);
                ll_number.setAnimation(anim);
                ll_number.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void success(String msg) {
        // Hands the presenter's message to UnbundlingAccountActivity; this screen is not finished.
        Intent intent = new Intent(this, UnbundlingAccountActivity.class);
        intent.putExtra("message", msg);
        startActivity(intent);
    }

    @Override
    public void error(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void goSetPassword() {//设置提现密码
        ToastUtils.showShort("请先设置提现密码！");
        Intent intent = new Intent(this, SetWithdrawPasswordActivity.class);
        intent.putExtra("type", 0);
        startActivity(intent);
        finish();
    }

    @Override
    public void checkSuccess() {
        // Closes the screen after a fixed message, whichever mode is active.
        ToastUtils.showShort("提现密码设置成功");
        finish();
    }
}
