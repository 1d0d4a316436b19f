/*
 * Tests the login screens a signed-out user reaches from the splash screen. Each test creates an
 * account with signIn, empties the cached token and lets SplashActivity route to LoginActivity.
 * The password test steps through the screen's checks in the order it applies them (phone,
 * password, policy box, server reply), changing one input at a time. The code test reads the SMS
 * code the server recorded and checks a wrong code and then the right one, and the guide test
 * follows both entries to EnterGuideActivity.
 */
package com.syvirex.merchant.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.syvirex.merchant.AppTest;
import com.syvirex.merchant.R;
import com.syvirex.merchant.ui.common.MainActivity;
import com.syvirex.merchant.ui.common.login.CodeLoginActivity;
import com.syvirex.merchant.ui.common.login.LoginActivity;
import com.syvirex.merchant.ui.common.login.SplashActivity;
import com.syvirex.merchant.ui.common.regist.EnterGuideActivity;
import com.syvirex.merchant.util.CacheUtil;

/** J4 password login, J5 SMS code login, J36 the guide, from the start screen without a token. */
public class LoginTest extends AppTest {

    /** An account on the stand-in, then the app left signed out as after a fresh install; returns the login screen. */
    private static LoginActivity loginScreen(String phone, String password) {
        signIn(phone, password);
        // Runs after signIn so the splash below sees an empty token and is expected to start
        // LoginActivity; started fails if it starts anything else.
        CacheUtil.INSTANCE.setCacheStr("token", "");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return open(LoginActivity.class, started(splash, LoginActivity.class));
    }

    @Test
    public void passwordLogin() {
        LoginActivity login = loginScreen("13501000001", "pw1111");
        // Ten digits, one short of the account's number, so the phone check fails even though the
        // password is right.
        type(login, R.id.login_edittext_phone, "1350100000");
        type(login, R.id.login_edittext_password, "pw1111");
        click(login, R.id.tv_password_login);
        assertEquals("请输入正确的手机号", toast());

        type(login, R.id.login_edittext_phone, "13501000001");
        // With a valid phone the empty password is the next gate; the screen answers with the text
        // of a missing code, which the assertion pins as it stands.
        type(login, R.id.login_edittext_password, "");
        click(login, R.id.tv_password_login);
        assertEquals("请输入正确的验证码", toast());

        // Phone and password are now filled, so the unchecked policy box stops the request before
        // anything is sent; the toast comes at once, without waiting.
        type(login, R.id.login_edittext_password, "wrong");
        click(login, R.id.tv_password_login);
        assertEquals("请阅读并同意「用户协议」「隐私政策」「数字证书使用协议」", toast());
        click(login, R.id.policy_check);
        click(login, R.id.tv_password_login);
        // This one comes from the server, so waitToast waits for the asynchronous reply, and the
        // next line checks the failure did not navigate.
        waitToast("账号或密码错误");
        assertNull(shadowOf(login).peekNextStartedActivity());

        type(login, R.id.login_edittext_password, "pw1111");
        click(login, R.id.tv_password_login);
        started(login, MainActivity.class);
        assertEquals("登录成功", toast());
        assertEquals("13501000001", CacheUtil.INSTANCE.getCacheStr("businessAccount"));
        // Ends the session through the API once the login has succeeded.
        assertEquals("200", call("businessUser/loginOut", null).get("code").getAsString());
    }

    @Test
    public void codeLogin() {
        LoginActivity login = loginScreen("13501000002", "pw2222");
        click(login, R.id.button_code);
        CodeLoginActivity codeLogin = open(CodeLoginActivity.class, started(login, CodeLoginActivity.class));
        type(codeLogin, R.id.et_phone, "13501000002");
        click(codeLogin, R.id.login_code);
        waitToast("短信发送成功");
        // The send button stays disabled while the countdown that follows a sent code is running.
        assertFalse(codeLogin.findViewById(R.id.login_code).isEnabled());
        String code = server.lastCode("13501000002");
        type(codeLogin, R.id.et_code, code);
        click(codeLogin, R.id.tv_code_login);
        assertEquals("请阅读并同意「用户协议」「隐私政策」「数字证书使用协议」", toast());
        assertNull(shadowOf(codeLogin).peekNextStartedActivity());
        click(codeLogin, R.id.policy_check);

        // A code sure to differ from the real one: if the server sent "0000" the test types
        // "1111", otherwise "0000".
        type(codeLogin, R.id.et_code, code.equals("0000") ? "1111" : "0000");
        click(codeLogin, R.id.tv_code_login);
        waitToast("验证码错误");

        type(codeLogin, R.id.et_code, code);
        click(codeLogin, R.id.tv_code_login);
        started(codeLogin, MainActivity.class);
        assertEquals("13501000002", CacheUtil.INSTANCE.getCacheStr("businessAccount"));
        // A code 200 on a call that needs the session shows that the code login left a usable
        // token.
        assertEquals("200", call("TBusinessMessage/getLoginMobileNumber", null).get("code").getAsString());
    }

    @Test
    public void guide() {
        LoginActivity login = loginScreen("13501000003", "pw3333");
        click(login, R.id.tv_question);
        EnterGuideActivity guide = open(EnterGuideActivity.class, started(login, EnterGuideActivity.class));
        assertEquals("遇到问题", ((TextView) guide.findViewById(R.id.tob_bar_title)).getText().toString());

        // The tap goes to the login activity object, which Robolectric keeps alive after the guide
        // was started, so the second entry is reached from the same screen.
        click(login, R.id.button_code);
        CodeLoginActivity codeLogin = open(CodeLoginActivity.class, started(login, CodeLoginActivity.class));
        click(codeLogin, R.id.tv_issue);
        started(codeLogin, EnterGuideActivity.class);
    }
}
