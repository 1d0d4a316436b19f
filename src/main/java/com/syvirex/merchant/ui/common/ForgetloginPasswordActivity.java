/*
 * Collects a new login password twice and sends both to ForgetLoginPasswordPresenter. The entries
 * must be non-empty and identical before anything is sent. On success the screen opens
 * LoginActivity and finishes itself. Failures arrive through getCodeFail as a toast.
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
import com.syvirex.merchant.del.presenter.ForgetLoginPasswordPresenter;
import com.syvirex.merchant.del.view.ForgetLoginPasswordView;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.ui.common.login.LoginActivity;
import com.syvirex.merchant.util.AntiShakeUtils;

public class ForgetloginPasswordActivity extends BaseActivity<ForgetLoginPasswordView, ForgetLoginPasswordPresenter> implements ForgetLoginPasswordView {


    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.ed_forget_password_one)
    EditText ed_forget_password_one;
    @BindView(R.id.ed_forget_password_two)
    EditText ed_forget_password_two;

    @Override
    protected ForgetLoginPasswordPresenter createPresenter() {
        return new ForgetLoginPasswordPresenter();
    }

    @Override
    public void initView() {
        tobBarTitle.setText("忘记登陆密码");
        topBarImg.setOnClickListener(v -> finish());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_forgetlogin_password;
    }

    @OnClick({R.id.submit})
    public void onViewClicked(View v) {
        if (AntiShakeUtils.isInvalidClick(v))
            return;
        switch (v.getId()) {
            case R.id.submit:
                // The checks run in order — first field empty, second field empty, then mismatch —
                // and each stops at its own toast.
                if (ed_forget_password_one.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请输入新密码");
                    return;
                }
                if (ed_forget_password_two.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请再次输入密码");
                    return;
                }
                // Comparison is exact: no trimming, so surrounding spaces count.
                if(!ed_forget_password_one.getText().toString().equals(ed_forget_password_two.getText().toString())){
                    ToastUtils.showShort("两次新密码不一致！");
                    return;
                }
                // Both values are sent even though they are known to be equal at this point.
                mPresenter.forgetLoginPassword(ed_forget_password_one.getText().toString(), ed_forget_password_two.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void forgetLoginPasswordSuccess() {
        ToastUtils.showShort("修改成功，请从新登录！");
        startActivity(new Intent(this, LoginActivity.class));
        // Finishing removes this screen from the back stack, so back from login does not return
        // here.
        finish();
    }

    @Override
    public void getCodeFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * This view callback is left empty here.
     */
    @Override
    public void geBusinessMessageCodeByIdSuccess(String code) {

    }
}
