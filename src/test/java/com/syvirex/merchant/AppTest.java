package com.syvirex.merchant;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syvirex.merchant.util.CacheUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import server.MerchantServer;

/**
 * Base of the app's tests: one backend stand-in on loopback for the whole run, with WanService pointed at it
 * before it loads, and the waits that let the app's background requests come back to the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final MerchantServer server = new MerchantServer(0).start();

    static {
        System.setProperty("merchant.host", server.url());
    }

    /**
     * A merchant account on the backend stand-in (registered there as the register screens do, by SMS code),
     * signed in on the app as the login screens leave it: the token and role in CacheUtil, privacy agreed and
     * the welcome pages seen. Returns the token.
     */
    protected static String signIn(String phone, String password) {
        call("TBusinessMessage/getRegisterMessageCode?phoneNum=" + phone, null);
        call("TBusinessMessage/commitRegisterMessageCode", "{\"phoneNum\":\"" + phone + "\",\"code\":\""
                + server.lastCode(phone) + "\"}");
        String token = call("businessUser/savaBusinessAccount", "{\"businessAccount\":\"" + phone
                + "\",\"businessPassword\":\"" + password + "\"}").getAsJsonObject("data").get("token").getAsString();
        CacheUtil.INSTANCE.setCacheStr("token", token);
        CacheUtil.INSTANCE.setCacheInt("businessRoleType", 1);
        CacheUtil.INSTANCE.setCacheBoolean("isAgree", true);
        CacheUtil.INSTANCE.setCacheBoolean("isFirst", false);
        return token;
    }

    /**
     * A signed-in merchant (password pass1234) whose registration the operator approved, so the home page opens
     * its entries: store 测试小店 at 人民路1号, company 测试商贸有限公司, legal person 张三 with the account's phone.
     */
    protected static void openStore(String phone, int businessType) {
        signIn(phone, "pass1234");
        call("tBusinessAccount/registerBusinessBaseInfo", "{\"businessName\":\"测试小店\",\"businessAddress\":\"人民路1号\"}");
        call("tBusinessAccount/registerBusinessInfo", "{\"blCompanyName\":\"测试商贸有限公司\",\"lpidName\":\"张三\","
                + "\"businessType\":" + businessType + ",\"legalPersonMobileNumber\":\"" + phone + "\"}");
        call("tBusinessAccount/registerBusinessBillingInfo", "{\"saBankAcctNo\":\"6222000011112222\",\"saType\":\"1\"}");
        call("tBusinessAccount/registerCommit", null);
        server.admin("review", "{\"phone\":\"" + phone + "\",\"approve\":true}");
    }

    /** The backend stand-in's record of this merchant's store (admin call "store"). */
    protected static JsonObject store(String phone) {
        return JsonParser.parseString(server.admin("store", "{\"phone\":\"" + phone + "\"}")).getAsJsonObject()
                .getAsJsonObject("data");
    }

    private static final Map<View, Long> tapped = new WeakHashMap<>();

    /**
     * A tap as a user makes it, past the screens' repeat-tap guards: AntiShakeUtils' (500 ms of the real clock
     * per view) and Butter Knife's (the main looper runs what the tap posted, so it takes the next tap).
     */
    protected static void click(View v) {
        Long last = tapped.get(v);
        try {
            if (last != null) Thread.sleep(Math.max(0, last + 550 - System.currentTimeMillis()));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        tapped.put(v, System.currentTimeMillis());
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** {@link #click(View)} on the activity's view with this id. */
    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** A private field of a screen or view, for what the code keeps there and shows nowhere else. */
    protected static Object field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** The text the activity's TextView with this id shows. */
    protected static String textOf(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Types into the activity's EditText with this id. */
    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** One request to the backend stand-in, as the app sends it (JSON body when given), with the cached token. */
    protected static JsonObject call(String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/business/" + path).openConnection();
            c.setRequestProperty("token", String.valueOf(CacheUtil.INSTANCE.getCacheStr("token")));
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs what the test's last tap left queued on the main thread: Butter Knife re-enables all its click
     * listeners there (a static flag), and Robolectric drops the queue between tests.
     */
    @After
    public void settleMainThread() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (requests run on other threads). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The latest toast's text; ToastUtils shows its text in a view of its own (android.R.id.message). */
    protected static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null || ShadowToast.getTextOfLatestToast() != null || t.getView() == null)
            return ShadowToast.getTextOfLatestToast();
        android.widget.TextView message = t.getView().findViewById(android.R.id.message);
        return message == null ? null : String.valueOf(message.getText());
    }

    /** Waits for the toast with this text. */
    protected static void waitToast(String text) {
        waitUntil("toast " + text, () -> text.equals(toast()));
    }

    /** The next activity the given one started, checked to be of that class. */
    protected static Intent started(Activity from, Class<? extends Activity> to) {
        waitUntil("start of " + to.getSimpleName(), () -> {
            Intent i = shadowOf(from).peekNextStartedActivity();
            return i != null && i.getComponent() != null && to.getName().equals(i.getComponent().getClassName());
        });
        return shadowOf(from).getNextStartedActivity();
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
