/*
 * Robolectric tests drive the merchant home screen, store switching, the message list and JPush
 * broadcasts against the test server, which each test seeds through server.admin before opening
 * screens. Each test uses its own phone number, so orders and messages seeded for one cannot show
 * up in another. Screens load their data asynchronously, so every check that depends on a server
 * answer polls with waitUntil or waitToast rather than asserting at once. The private helpers read
 * state the UI does not expose: badge reads the unread count by reflection, and rows and item read
 * the adapter's data list rather than laid-out children. push broadcasts the intent the JPush
 * receiver listens for and idles the main looper, so the receiver's effects have landed before the
 * next assertion.
 */
package com.syvirex.merchant.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syvirex.merchant.AppTest;
import com.syvirex.merchant.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syvirex.merchant.model.BusinessAlertMsgInfo;
import com.syvirex.merchant.model.BusinessMsgListInfo;
import com.syvirex.merchant.model.CutStoreActivity;
import com.syvirex.merchant.model.GetBusinessAlterMsgHomePageResponse;
import com.syvirex.merchant.model.GetBusinessListBean;
import com.syvirex.merchant.model.ResponseData;
import com.syvirex.merchant.ui.common.BillActivity;
import com.syvirex.merchant.ui.common.InformationActivity;
import com.syvirex.merchant.ui.common.InformationParticularsActivity;
import com.syvirex.merchant.ui.common.MainActivity;
import com.syvirex.merchant.ui.common.WalletActiviy;
import com.syvirex.merchant.ui.common.regist.DataActivity;
import com.syvirex.merchant.util.CacheUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.List;

/** J10-J13: the home screen, switching store, messages and the JPush broadcasts. Phones 1396xxxxxxx. */
public class HomeTest extends AppTest {

    @Test
    public void homeShowsEarningsBadgeAndDeletableNotice() {
        openStore("13960000001", 1);
        // Requests the contract SMS code, then checks it by echoing the code the server last
        // issued for this phone together with a signature image path, so the contract is signed
        // through the API before home opens.
        call("TBusinessMessage/getContractMsgCode", null);
        call("TBusinessMessage/checkContractMsgCode", "{\"code\":\"" + server.lastCode("13960000001") + "\",\"url\":\"sign.png\"}");
        // One order of 12.50 and one pinned (top) message give the home screen known figures and a
        // notice to show.
        server.admin("order", "{\"phone\":\"13960000001\",\"amount\":\"12.50\"}");
        server.admin("message", "{\"phone\":\"13960000001\",\"title\":\"系统升级通知\",\"content\":\"今晚升级\",\"top\":true}");
        MainActivity main = open(MainActivity.class, null);
        // Home fetches its figures after opening, so this polls until today's amount arrives; the
        // following asserts rely on that answer already being in.
        waitUntil("earnings", () -> "12.50".equals(textOf(main, R.id.home_today_money)));
        // The single 12.50 order is expected in the balance (shown with a currency sign), today
        // and month figures, while the year figure stays 0.00.
        assertEquals("¥12.50", textOf(main, R.id.home_balance_number));
        assertEquals("12.50", textOf(main, R.id.home_month_money));
        assertEquals("0.00", textOf(main, R.id.home_year_money));
        assertEquals("测试小店", textOf(main, R.id.home_name_shop));
        assertEquals("负责人：张三    13960000001", textOf(main, R.id.homen_name_responsible));
        // The badge count is not exposed by the view, so badge reads it by reflection.
        waitUntil("badge", () -> badge(main) == 2);
        waitUntil("notice", () -> "系统升级通知".equals(textOf(main, R.id.tv_trumpet)));
        // The audit bar is the container that shows the notice text checked just above.
        assertEquals(View.VISIBLE, main.findViewById(R.id.audit).getVisibility());

        // The close icon next to the notice dismisses it; the bar is hidden only after the server
        // call it triggers returns, hence the wait.
        main.findViewById(R.id.iv_right_message).performClick();
        waitUntil("notice closed", () -> main.findViewById(R.id.audit).getVisibility() == View.GONE);
        // After closing, the home-page alert endpoint answers with code "1" rather than a normal
        // message list.
        assertEquals("1", call("TBusinessAlert/getBusinessAlterMsgHomePage", null).get("code").getAsString());
        // An empty message list hides the notice and leaves the features open.
        main.getBusinessAlterMsgHomePageSuccess(new Gson().fromJson("{\"code\":\"200\",\"data\":[]}",
                new TypeToken<ResponseData<List<GetBusinessAlterMsgHomePageResponse>>>() {}.getType()));
        // The handler called with an empty data list hides the notice bar itself, without any
        // server round trip.
        assertEquals(View.GONE, main.findViewById(R.id.audit).getVisibility());
        // With the store signed and the notice closed, the bill entry is not gated and opens
        // BillActivity.
        main.findViewById(R.id.linear_bill).performClick();
        started(main, BillActivity.class);
    }

    @Test
    public void newStoreNoticeLeadsToRegistrationAndGatesFeatures() {
        // Only signing in, with no registration data saved, leaves this merchant as a new store.
        signIn("13960000002", "pw123456");
        MainActivity main = open(MainActivity.class, null);
        waitUntil("notice", () -> "请完成资料录入，提交审核后即可开通收款".equals(textOf(main, R.id.tv_trumpet)));
        // The registration notice cannot be dismissed: its close icon is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.iv_right_message).getVisibility());
        main.findViewById(R.id.linear_bill).performClick();
        // Tapping a feature before registration shows a toast instead of navigating; the next
        // assert proves no activity was started.
        waitToast("请完成入驻");
        assertNull(shadowOf(main).peekNextStartedActivity());
        // Tapping the notice itself leads to the registration hub.
        main.findViewById(R.id.audit).performClick();
        started(main, DataActivity.class);
    }

    @Test
    public void switchingStoreChangesHome() {
        signIn("13960000003", "pw123456");
        server.admin("order", "{\"phone\":\"13960000003\",\"amount\":\"8.00\"}");
        // The home activity is built with a controller instead of open so the test can pause and
        // resume it around the store switch, which is when home reloads its figures.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        waitUntil("earnings", () -> "8.00".equals(textOf(main, R.id.home_today_money)));
        main.findViewById(R.id.tv_cut_store).performClick();
        // Home is paused because CutStoreActivity is now in front; it is resumed only after the
        // switch.
        home.pause();
        // started returns the intent home fired, so the store list is built from exactly that
        // request.
        ActivityController<CutStoreActivity> cut = Robolectric.buildActivity(CutStoreActivity.class,
                started(main, CutStoreActivity.class)).setup();
        RecyclerView list = cut.get().findViewById(R.id.re_cut_store);
        // Before a store is added the list holds only this merchant's one store.
        waitUntil("store list", () -> rows(list) == 1);

        cut.get().findViewById(R.id.relative_add_store).performClick();
        // The add-store tap starts the registration hub with "startactivity" set to 0; -1 as
        // default makes a missing extra fail.
        assertEquals(0, started(cut.get(), DataActivity.class).getIntExtra("startactivity", -1));
        // Pausing and resuming the store list makes it load again; the wait checks both the data
        // size and the laid-out child count, because getChildAt needs the rows laid out.
        cut.pause().resume();
        waitUntil("two stores", () -> rows(list) == 2 && list.getChildCount() == 2);
        // The second row is marked as the current store.
        assertEquals("当前", ((TextView) list.getChildAt(1).findViewById(R.id.tv_status)).getText().toString());

        // Tapping the first row switches to it: a toast, the list finishing, and a result intent
        // carrying that row's businessId.
        list.getChildAt(0).performClick();
        waitToast("切换成功");
        assertTrue(cut.get().isFinishing());
        assertEquals(((GetBusinessListBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getBusinessId(),
                shadowOf(cut.get()).getResultIntent().getStringExtra("businessid"));
        // Resuming home after the switch reloads its figures for the chosen store, the one holding
        // the 8.00 order.
        home.resume();
        waitUntil("first store's earnings again", () -> "8.00".equals(textOf(main, R.id.home_today_money)));
    }

    @Test
    public void messagesPageRefreshAndOpenMarksRead() {
        signIn("13960000004", "pw123456");
        server.admin("order", "{\"phone\":\"13960000004\",\"amount\":\"3.00\"}");
        // Ten messages are seeded so the first page is full and a load-more is needed.
        for (int i = 1; i <= 10; i++)
            server.admin("message", "{\"phone\":\"13960000004\",\"title\":\"通知" + i + "\",\"content\":\"内容" + i + "\"}");
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.msgNum).performClick();
        InformationActivity info = open(InformationActivity.class, started(main, InformationActivity.class));
        RecyclerView list = info.findViewById(R.id.recycler);
        SmartRefreshLayout refresh = info.findViewById(R.id.refresh);
        // rows counts adapter data, not laid-out views, so it sees all ten even if only some are
        // on screen.
        waitUntil("first page", () -> rows(list) == 10);
        refresh.autoLoadMore();
        // Loading more appends to the list instead of replacing it, taking the total to 11.
        waitUntil("second page", () -> rows(list) == 11);
        // A new message after paging lets the refresh be checked: it must appear first and the
        // list must drop back to one page of 10.
        server.admin("message", "{\"phone\":\"13960000004\",\"title\":\"通知11\",\"content\":\"内容11\"}");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // load-more spinner closes
        // autoRefresh returns true only if a refresh actually started, which is why the load-more
        // spinner is let close first.
        assertTrue(refresh.autoRefresh());
        waitUntil("refreshed first page", () -> rows(list) == 10 && "通知11".equals(item(list, 0).getMsgTitle()));

        // performClick on a child needs the rows laid out, which the data-size waits above do not
        // guarantee.
        waitUntil("rows laid out", () -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        InformationParticularsActivity detail = open(InformationParticularsActivity.class,
                started(info, InformationParticularsActivity.class));
        assertEquals("通知11", textOf(detail, R.id.title));
        assertEquals("内容11", textOf(detail, R.id.title_content));
        // Opening the detail marks the message read on the server, polled here through the
        // message-count endpoint.
        waitUntil("read on the stand-in", () -> call("TBusinessAlert/getMessageNum", null).get("data").getAsInt() == 11);
        // The list row's isRead becomes 0 once the open is reflected back into the list.
        waitUntil("row marked read", () -> item(list, 0).isRead() == 0);
        info.onDataSuccess(new BusinessAlertMsgInfo()); // a first page without a list
        // A first page without a list clears the rows rather than keeping the old ones.
        assertEquals(0, rows(list));
    }

    @Test
    public void pushRefreshesHomeShowsDialogAndSpeaksPayment() {
        // No orders are seeded at first, so today's figure starts at 0.00 and one message gives a
        // badge of 1.
        signIn("13960000005", "pw123456");
        server.admin("message", "{\"phone\":\"13960000005\",\"title\":\"通知\",\"content\":\"内容\"}");
        MainActivity main = open(MainActivity.class, null);
        // Both first answers are in, so none of them can land after the pushed refresh's.
        waitUntil("earnings", () -> "0.00".equals(textOf(main, R.id.home_today_money)) && badge(main) == 1);
        // The order is seeded before the push, so the refresh the push triggers picks it up.
        server.admin("order", "{\"phone\":\"13960000005\",\"amount\":\"20.00\"}");
        // A "message" push with extrasKey 0 makes home reload both figures and badge: 20.00 and a
        // badge of 2.
        push("message", "{\"extrasKey\":0}", null);
        waitUntil("pushed refresh", () -> "20.00".equals(textOf(main, R.id.home_today_money)) && badge(main) == 2);

        // A push with extrasKey 1 and a message body shows a dialog holding that body.
        push("message", "{\"extrasKey\":1}", "您有一笔红包可申请");
        waitUntil("push dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您有一笔红包可申请", ((TextView) dialog.findViewById(R.id.telContent)).getText().toString());
        // The dialog's call button leads to the wallet screen.
        dialog.findViewById(R.id.call).performClick();
        started(main, WalletActiviy.class);

        // A "notification_arrived" push with isProceeds 1 creates a speech engine and, once ready,
        // speaks a fixed phrase followed by the money amount.
        push("notification_arrived", "{\"extrasKey\":0,\"isProceeds\":1,\"money\":\"20.00\"}", null);
        TextToSpeech spoke = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(spoke).getOnInitListener().onInit(TextToSpeech.SUCCESS); // the speech engine is ready
        assertEquals("点点聚收款到账20.00", shadowOf(spoke).getLastSpokenText());
        // Turning off the cached isPlayMessage flag stops payment speech.
        CacheUtil.INSTANCE.setCacheBoolean("isPlayMessage", false);
        push("notification_arrived", "{\"extrasKey\":0,\"isProceeds\":1,\"money\":\"5.00\"}", null);
        // The same instance as before means no new speech engine was created for the 5.00 payment.
        assertTrue(spoke == ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    @Test
    public void openedMessageNotificationShowsTheMessage() {
        signIn("13960000006", "pw123456");
        Application app = RuntimeEnvironment.getApplication();
        // An opened notification with extrasKey 5 carries its title and alert text into the
        // message detail screen, started from the application context rather than an activity.
        Intent opened = new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(app.getPackageName())
                .putExtra("message_type", "notification_opened")
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "营业执照即将到期")
                .putExtra("cn.jpush.android.ALERT", "请及时更新营业执照")
                .putExtra("cn.jpush.android.EXTRA", "{\"extrasKey\":5,\"messageId\":\"77\"}");
        app.sendBroadcast(opened);
        // The detail is started by the receiver through the application, so the app's shadow, not
        // an activity's, records it.
        waitUntil("detail started", () -> shadowOf(app).peekNextStartedActivity() != null);
        InformationParticularsActivity detail = open(InformationParticularsActivity.class, shadowOf(app).getNextStartedActivity());
        assertEquals("营业执照即将到期", textOf(detail, R.id.title));
        assertEquals("请及时更新营业执照", textOf(detail, R.id.title_content));
    }

    /** What the JPush SDK broadcasts to the app's receiver when a push arrives. */
    private static void push(String type, String extra, String message) {
        // The action and the package category are what the receiver registered for the push
        // intents matches; message may be null for pushes without a body.
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(app.getPackageName())
                .putExtra("message_type", type).putExtra("cn.jpush.android.EXTRA", extra)
                .putExtra("cn.jpush.android.MESSAGE", message));
        // The broadcast is delivered on the main looper, so idling it makes the receiver run
        // before push returns.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static int badge(MainActivity main) {
        try {
            // The badge view keeps its count in a private badgeNum field with no getter, so
            // reflection reads it.
            java.lang.reflect.Field f = main.findViewById(R.id.msgNum).getClass().getDeclaredField("badgeNum");
            f.setAccessible(true);
            return f.getInt(main.findViewById(R.id.msgNum));
        } catch (ReflectiveOperationException e) {
            // A missing field or denied access turns into a test failure rather than a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    private static int rows(RecyclerView list) {
        // Counts the adapter's data items, not laid-out views, so rows that are not on screen
        // still count.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static BusinessMsgListInfo item(RecyclerView list, int i) {
        // Casts the row at position i to the message model used by the message list adapter.
        return (BusinessMsgListInfo) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(i);
    }
}
