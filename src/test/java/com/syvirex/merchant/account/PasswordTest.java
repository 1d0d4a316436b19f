/*
 * Tests the password screens reached from the home screen's help page and the log-out
 * confirmation. Each test signs in a fresh account first, since helpPage and the log-out test open
 * MainActivity without an intent. Local checks such as mismatched new passwords are read at once
 * with toast, server checks with waitToast, and every successful change is confirmed by logging in
 * through the API with the new and the old password.
 */
package com.syvirex.merchant.account;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import com.syvirex.merchant.AppTest;
import com.syvirex.merchant.R;
import com.syvirex.merchant.ui.common.ActivityAmendPassWord;
import com.syvirex.merchant.ui.common.ActivityHelpFeedback;
import com.syvirex.merchant.ui.common.ForgetloginPasswordActivity;
import com.syvirex.merchant.ui.common.MainActivity;
import com.syvirex.merchant.ui.common.VerificationCodeActivity;
import com.syvirex.merchant.ui.common.login.LoginActivity;

/** J21 change and J22 reset of the login password (from the home screen's help page), J35 log out. */
public class PasswordTest extends AppTest {

    private static String login(String phone, String password) {
        // The JSON is built by concatenation with no escaping, so phone and password must not
        // contain quotes or backslashes; the reply's message text is returned for comparison.
        return call("businessUser/login", "{\"businessAccount\":\"" + phone + "\",\"businessPassword\":\""
                + password + "\"}").get("message").getAsString();
    }

    private static ActivityHelpFeedback helpPage() {
        MainActivity main = open(MainActivity.class, null);
        click(main, R.id.lineerlayout_help_feedback);
        return open(ActivityHelpFeedback.class, started(main, ActivityHelpFeedback.class));
    }

    @Test
    public void changePassword() {
        signIn("13503000001", "old111");
        ActivityHelpFeedback help = helpPage();
        click(help, R.id.tv_amend_password);
        ActivityAmendPassWord amend = open(ActivityAmendPassWord.class, started(help, ActivityAmendPassWord.class));
        type(amend, R.id.old_password, "old111");
        type(amend, R.id.new_password, "new111");
        // The confirmation differs from the new password, a check made on the device, so the toast
        // is there right after the click.
        type(amend, R.id.agin_new_passowrd, "new112");
        click(amend, R.id.submit);
        assertEquals("两次新密码不一致！", toast());

        // The new password keeps "new111" from before; only the old password and the confirmation
        // change, so the mismatch is gone and the server's old-password check is reached.
        type(amend, R.id.old_password, "bad111");
        type(amend, R.id.agin_new_passowrd, "new111");
        click(amend, R.id.submit);
        waitToast("原登录密码错误");

        type(amend, R.id.old_password, "old111");
        click(amend, R.id.submit);
        started(amend, LoginActivity.class);
        assertEquals("修改成功，请从新登录！", toast());
        // The server must accept the new password and refuse the old one.
        assertEquals("操作成功", login("13503000001", "new111"));
        assertEquals("账号或密码错误", login("13503000001", "old111"));
    }

    @Test
    public void resetPasswordBySms() {
        signIn("13503000002", "old222");
        ActivityHelpFeedback help = helpPage();
        click(help, R.id.tv_forget_login_password);
        VerificationCodeActivity verify = open(VerificationCodeActivity.class,
                started(help, VerificationCodeActivity.class));
        TextView phone = verify.findViewById(R.id.tv_change_password);
        // The login phone is loaded asynchronously, so the test waits for it before asking for a
        // code.
        waitUntil("login phone", () -> "13503000002".equals(phone.getText().toString()));
        click(verify, R.id.send_message);
        // The code is sent asynchronously; waiting until the server has one for this phone keeps
        // lastCode from returning null below.
        waitUntil("SMS code", () -> server.lastCode("13503000002") != null);
        String code = server.lastCode("13503000002");
        // Any value other than the real code: "1111" when the code is "0000", otherwise "0000".
        type(verify, R.id.et_code_message, code.equals("0000") ? "1111" : "0000");
        click(verify, R.id.submit);
        waitToast("验证码错误");

        type(verify, R.id.et_code_message, code);
        click(verify, R.id.submit);
        ForgetloginPasswordActivity reset = open(ForgetloginPasswordActivity.class,
                started(verify, ForgetloginPasswordActivity.class));
        type(reset, R.id.ed_forget_password_one, "new222");
        type(reset, R.id.ed_forget_password_two, "new223");
        click(reset, R.id.submit);
        assertEquals("两次新密码不一致！", toast());

        type(reset, R.id.ed_forget_password_two, "new222");
        click(reset, R.id.submit);
        started(reset, LoginActivity.class);
        assertEquals("修改成功，请从新登录！", toast());
        assertEquals("操作成功", login("13503000002", "new222"));
    }

    @Test
    public void logOut() {
        signIn("13503000003", "pw3333");
        MainActivity main = open(MainActivity.class, null);
        click(main, R.id.tv_quit_register);
        // The confirmation is the latest dialog shown, and its call button is the one that
        // confirms the log-out.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定退出登录吗？", ((TextView) confirm.findViewById(R.id.telContent)).getText().toString());
        confirm.findViewById(R.id.call).performClick();
        started(main, LoginActivity.class);
        // The log-out request runs asynchronously, so the test polls until the server answers 401
        // for a call that needs the session.
        waitUntil("session closed on the stand-in",
                () -> "401".equals(call("TBusinessMessage/getLoginMobileNumber", null).get("code").getAsString()));
    }
}
