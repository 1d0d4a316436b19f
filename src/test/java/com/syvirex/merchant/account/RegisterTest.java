/*
 * Registers a new phone through the three register screens, starting signed out from
 * LoginActivity. EnterActivity is built through a kept ActivityController so the test can take it
 * away and back while the SMS countdown runs, then checks the button label. A wrong code must keep
 * the user on the screen, the right one passes the phone on to SetPasswordActivity, and matching
 * passwords lead on to DataActivity with the account cached and usable on the server.
 */
package com.syvirex.merchant.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.syvirex.merchant.AppTest;
import com.syvirex.merchant.R;
import com.syvirex.merchant.ui.common.login.EnterActivity;
import com.syvirex.merchant.ui.common.login.LoginActivity;
import com.syvirex.merchant.ui.common.regist.DataActivity;
import com.syvirex.merchant.ui.common.regist.SetPasswordActivity;
import com.syvirex.merchant.util.CacheUtil;

import java.time.Duration;

/** J6: register a new phone through the register screens (phone, SMS code, password). */
public class RegisterTest extends AppTest {
    /**
     * Used for the cache, the server lookups and the final API login, so all of them refer to the
     * same account.
     */
    private static final String PHONE = "13502000001";

    @Test
    public void register() {
        CacheUtil.INSTANCE.setCacheStr("token", "");
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.tv_apply);
        // The controller is kept rather than only the activity so its lifecycle can be driven by
        // hand later.
        ActivityController<EnterActivity> entering = Robolectric.buildActivity(EnterActivity.class,
                started(login, EnterActivity.class)).setup();
        EnterActivity enter = entering.get();
        assertEquals("商家注册", ((TextView) enter.findViewById(R.id.tob_bar_title)).getText().toString());
        type(enter, R.id.et_phone, PHONE);
        click(enter, R.id.register_code);
        waitToast("短信发送成功");
        String code = server.lastCode(PHONE);
        // leaving the screen ends the countdown; back on it, no tick relabels the enabled button
        entering.pause().stop().restart().start().resume();
        // Two seconds of main-looper time would run any pending countdown tick, so the label check
        // below would catch a relabelled button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("获取验证码", ((TextView) enter.findViewById(R.id.register_code)).getText().toString());

        // A wrong code chosen to differ from the real one, and the check after it shows no screen
        // was started.
        type(enter, R.id.et_code, code.equals("0000") ? "1111" : "0000");
        click(enter, R.id.register_button);
        waitToast("验证码错误");
        assertNull(shadowOf(enter).peekNextStartedActivity());

        type(enter, R.id.et_code, code);
        click(enter, R.id.register_button);
        Intent next = started(enter, SetPasswordActivity.class);
        // The next screen learns the phone only from this extra.
        assertEquals(PHONE, next.getStringExtra("phone"));
        SetPasswordActivity setPassword = open(SetPasswordActivity.class, next);
        type(setPassword, R.id.sp_password, "new123");
        type(setPassword, R.id.sp_password_two, "new124");
        click(setPassword, R.id.tv_set_password_button);
        assertEquals("密码不一致", toast());

        type(setPassword, R.id.sp_password_two, "new123");
        click(setPassword, R.id.tv_set_password_button);
        // getIntExtra defaults to 0, so an intent without the startactivity extra fails this
        // check.
        assertEquals(1, started(setPassword, DataActivity.class).getIntExtra("startactivity", 0));
        assertEquals("注册成功", toast());
        assertEquals(PHONE, CacheUtil.INSTANCE.getCacheStr("businessAccount"));
        assertEquals(PHONE, call("TBusinessMessage/getLoginMobileNumber", null).get("data").getAsString());
        // Logs in through the API with the password set on the screen.
        assertEquals("200", call("businessUser/login",
                "{\"businessAccount\":\"" + PHONE + "\",\"businessPassword\":\"new123\"}").get("code").getAsString());
    }
}
