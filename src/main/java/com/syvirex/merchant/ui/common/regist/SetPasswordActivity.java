/*
 * Lets a registering user choose a password for the phone number passed in the intent extra
 * "phone", then registers it through SetPasswordPresenter. initView fills the phone label.
 * onViewClicked toggles each password field's visibility; for the submit button it checks the
 * number and both passwords, then calls toregister with the JPush registration ID. The presenter
 * reports back through SetPassView: showProgress and hideProgress wrap the request, setPassSuccess
 * caches the returned user data and opens DataActivity, and setPassFail only shows the message.
 */
package com.syvirex.merchant.ui.common.regist;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.R;
import com.syvirex.merchant.del.presenter.SetPasswordPresenter;
import com.syvirex.merchant.del.view.SetPassView;
import com.syvirex.merchant.model.pojo.UserBean;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.util.CacheUtil;

public class SetPasswordActivity extends BaseActivity<SetPassView, SetPasswordPresenter> implements SetPassView {


    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.tv_set_password_button)
    TextView tv_set_password_button;
    @BindView(R.id.sp_phone)
    TextView sp_phone;
    @BindView(R.id.sp_password)
    EditText sp_password;
    @BindView(R.id.sp_password_two)
    EditText sp_password_two;
    @BindView(R.id.sp_password_eye)
    ImageView sp_password_eye;
    @BindView(R.id.sp_password_two_eye)
    ImageView sp_password_two_eye;


    /**
     * Whether the first and the second password field show their text; each eye toggles its own.
     */
    private boolean isOpen, isOpenTwo;
    /**
     * Phone number from the launching intent; if the extra is absent this is null and the label
     * shows empty text.
     */
    private String phone;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_set_password;
    }

    @Override
    protected SetPasswordPresenter createPresenter() {
        return new SetPasswordPresenter();
    }


    @Override
    public void initView() {
        // The top-bar image works as a back button and closes the screen without registering.
        topBarImg.setOnClickListener(view -> finish());
        phone = getIntent().getStringExtra("phone");
        sp_phone.setText(phone);

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.sp_password_eye, R.id.sp_password_two_eye, R.id.tv_set_password_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sp_password_eye:
                // isOpen starts false, so the first tap shows the open eye and reveals the
                // characters with HideReturnsTransformationMethod. The next tap masks them again
                // with PasswordTransformationMethod.
                if (isOpen) {
                    isOpen = false;
                    sp_password_eye.setImageResource(R.mipmap.close_eye_mark);
                    sp_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isOpen = true;
                    sp_password_eye.setImageResource(R.mipmap.open_eye_mark);
                    sp_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.sp_password_two_eye:
                if (isOpenTwo) {
                    isOpenTwo = false;
                    sp_password_two_eye.setImageResource(R.mipmap.close_eye_mark);
                    sp_password_two.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isOpenTwo = true;
                    sp_password_two_eye.setImageResource(R.mipmap.open_eye_mark);
                    sp_password_two.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.tv_set_password_button:
                // The number is read back from the label, so the value checked is the one the user
                // sees; this local hides the field of the same name.
                String phone = sp_phone.getText().toString();
                String password = sp_password.getText().toString();
                String password_two = sp_password_two.getText().toString();

                // Checks run in order and stop at the first failure with a toast: number format,
                // then equality, then emptiness. Two empty fields are equal, so they pass the
                // equality check and are caught by the emptiness check. One empty field and one
                // filled field fail as a mismatch.
                if (!RegexUtils.isMobileExact(phone)) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                if (!password.equals(password_two)) {
                    ToastUtils.showShort("密码不一致");
                    return;
                }
                if (TextUtils.isEmpty(password) || TextUtils.isEmpty(password_two)) {
                    ToastUtils.showShort("请输入密码");
                    return;
                }
                String id = JPushInterface.getRegistrationID(this);

                // The device's JPush registration ID is sent along with the phone number and
                // password.
                mPresenter.toregister(phone, password, id);
                break;
        }
    }

    @Override
    public void showProgress(String msg) {
        // The presenter calls this and hideProgress around the request to show and dismiss the
        // waiting dialog.
        showWaitingDialog(msg);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void setPassSuccess(UserBean userBean) {
        ToastUtils.showShort("注册成功");
        // Account, business status, role type and token are stored under fixed CacheUtil keys
        // before leaving, so later screens can read them from the cache.
        CacheUtil.INSTANCE.setCacheStr("businessAccount", userBean.account);
        CacheUtil.INSTANCE.setCacheInt("businessStatus", userBean.businessStatus);
        CacheUtil.INSTANCE.setCacheInt("businessRoleType", userBean.roleType);
        CacheUtil.INSTANCE.setCacheStr("token", userBean.token);
        // Opens DataActivity with startactivity=1. Finishing afterwards means Back does not return
        // to this screen.
        Intent intent = new Intent(this, DataActivity.class);
        intent.putExtra("startactivity", 1);
        startActivity(intent);
        finish();
    }

    @Override
    public void setPassFail(String msg) {
        // Only shows the message; both fields keep their input, so the user can submit again.
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
