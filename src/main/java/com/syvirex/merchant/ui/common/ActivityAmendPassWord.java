/*
 * Lets the user change the login password. A submit tap is first filtered for repeat taps. The
 * three fields are then checked in order, and the first problem is shown as a toast. If every
 * check passes, the old, new and repeated passwords go to the presenter as one JSON string. The
 * presenter answers through the view methods: success sends the user to the login screen and
 * closes this one, and error shows its message.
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
import com.syvirex.merchant.del.presenter.AmendPasswordPresenter;
import com.syvirex.merchant.del.view.SetWithdrawPasswordView;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.ui.common.login.LoginActivity;
import com.syvirex.merchant.util.AntiShakeUtils;

import org.json.JSONObject;

public class ActivityAmendPassWord extends BaseActivity<SetWithdrawPasswordView,AmendPasswordPresenter> implements SetWithdrawPasswordView {

    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;

    @BindView(R.id.old_password)
    EditText old_password;
    @BindView(R.id.new_password)
    EditText new_password;
    @BindView(R.id.agin_new_passowrd)
    EditText agin_new_passowrd;


    /**
     * The base class inflates this layout, and it must hold every id bound in the binding class,
     * or binding throws.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_amend_pass_word;
    }

    /**
     * Supplies the presenter whose updateLoginPassword call carries the change request.
     */
    @Override
    protected AmendPasswordPresenter createPresenter() {
        return new AmendPasswordPresenter();
    }

    /**
     * Sets the login-password heading and makes the back arrow close the screen.
     */
    @Override
    public void initView() {
        tobBarTitle.setText("登录密码修改");
        topBarImg.setOnClickListener(v -> finish());
    }


    @OnClick({R.id.submit})
    public void onViewClicked(View view) {
        if (AntiShakeUtils.isInvalidClick(view)){
            return;
        }
        if (view.getId()==R.id.submit){
            // Only the first failing check is shown: with the old password filled and the new one
            // empty, the user sees the new-password prompt and nothing is sent. The final match is
            // exact string equality, so a trailing space in one field counts as a mismatch.
            if (old_password.getText().toString().isEmpty()){
                ToastUtils.showShort("请输入原登录密码！");
            }else if (new_password.getText().toString().isEmpty()){
                ToastUtils.showShort("请输入新的登录密码！");
            }else if (agin_new_passowrd.getText().toString().isEmpty()){
                ToastUtils.showShort("请再次输入新的登录密码！");
            }else if (!agin_new_passowrd.getText().toString().equals(new_password.getText().toString())){
                ToastUtils.showShort("两次新密码不一致！");
            }else {
                // If building the JSON throws, the trace is printed and no request is sent.
                try {
                    JSONObject jsonObject=new JSONObject();
                    jsonObject.put("originalPassword",old_password.getText().toString());
                    jsonObject.put("nowPassword",new_password.getText().toString());
                    jsonObject.put("confirmPassword",agin_new_passowrd.getText().toString());
                    mPresenter.updateLoginPassword(jsonObject.toString());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void goSetPassword() {

    }

    /**
     * The returned data is not read; after a change the user must log in again.
     */
    @Override
    public void success(String data) {
        ToastUtils.showShort("修改成功，请从新登录！");
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void checkSuccess() {

    }

    @Override
    public void error(String msg) {
        ToastUtils.showShort(msg);
    }
}
