/*
 * Drives the merchant app's red-packet, invoice, bill and data-statistics screens end to end under
 * Robolectric. Each test opens a store under its own phone number, seeds orders and requests on
 * the backend, then walks the app's own navigation and polls until the backend's figures appear.
 * Mid-test, server.admin changes backend state (approving a claim, issuing an invoice, settling
 * withdrawals, making uploads fail), and later screens are opened to see the change. The small
 * helpers lay RecyclerViews out at fixed sizes so rows are bound before they are read or tapped,
 * and find dialog views by their text.
 */
package com.syvirex.merchant.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.syvirex.merchant.AppTest;
import com.syvirex.merchant.R;
import com.syvirex.merchant.ui.common.BillActivity;
import com.syvirex.merchant.ui.common.BillParticularsActivity;
import com.syvirex.merchant.ui.common.DataStatisticsActivity;
import com.syvirex.merchant.ui.common.MainActivity;
import com.syvirex.merchant.ui.common.WalletActiviy;
import com.syvirex.merchant.ui.common.WithdrawDepositBeingProcessedActivity;
import com.syvirex.merchant.ui.common.WithdrawDepositFailedActivity;
import com.syvirex.merchant.ui.common.WithdrawDepositResultActivity;
import com.syvirex.merchant.ui.common.invoice.InvoiceActivity;
import com.syvirex.merchant.ui.common.invoice.ListInvoiceActivity;
import com.syvirex.merchant.ui.common.redpacket.RedPacketActivity;
import com.syvirex.merchant.widget.CustomPopWindow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;

/** J23-J26: red packets, invoices, bills and data statistics, from the home page against the backend stand-in. */
public class RecordsTest extends AppTest {
    /** The backend's zone: it dates the orders it is given no time for. */
    private static final ZoneId SHANGHAI = ZoneId.of("Asia/Shanghai");

    /**
     * Posts an order through the admin "order" call. The extra text is pasted raw inside the JSON
     * object, so it must be empty or begin with a comma. For example, ",\"redPacket\":\"5\"" gives
     * {"phone":"…","amount":"100","redPacket":"5"}.
     */
    private static void order(String phone, String amount, String extra) {
        server.admin("order", "{\"phone\":\"" + phone + "\",\"amount\":\"" + amount + "\"" + extra + "}");
    }

    /**
     * A cast to TextView fails if the id names another kind of view, and an absent id gives a
     * NullPointerException, so a wrong id stops the test at once.
     */
    private static String textOf(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Opens the target screen with the intent that started(from, cls) returns for it, so each
     * screen is reached the way the app itself reaches it.
     */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        return open(cls, started(from, cls));
    }

    /** The home page of a reviewed store, once its notice says so (the entries are open then). */
    private static MainActivity home() {
        MainActivity main = open(MainActivity.class, new Intent());
        waitUntil("home notice", () -> textOf(main, R.id.tv_trumpet).contains("审核已通过"));
        return main;
    }

    /**
     * The wallet is reached by tapping its home-page entry, so this needs a store already opened
     * with openStore.
     */
    private static WalletActiviy wallet() {
        MainActivity main = home();
        click(main, R.id.lineerlayout_wallet);
        return next(main, WalletActiviy.class);
    }

    /** The list laid out at the given height (px). */
    private static RecyclerView layout(RecyclerView list, int height) {
        // Exact specs of 1080 px wide and the given height make the list bind and place its rows
        // without a window. Without this, adapter positions have no view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
        return list;
    }

    /**
     * The list is scrolled first and then laid out 1920 px tall, so the view holder at this
     * position is bound. For an unbound position, findViewHolderForAdapterPosition returns null
     * and itemView would throw.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        return layout(list, 1920).findViewHolderForAdapterPosition(position).itemView;
    }

    /** A tap on a row, laid out just before (a window layout in the pause could recycle it). */
    private static void tapRow(RecyclerView list, int position) {
        // The main looper is advanced 600 ms so pending posts settle before the row is laid out
        // and clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        click(row(list, position));
    }

    private static int count(Activity a, int listId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(listId)).getAdapter();
        // Returns -1 while the list has no adapter yet. This way a wait on count == 0 tells a
        // loaded empty list from a list that is not set up.
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** The TextView showing exactly this text inside a view tree. */
    private static TextView find(View root, String text) {
        // Searches depth first in child order and returns the first match, or null when none is
        // found. contentEquals compares characters, so spanned text matches too.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView hit = find(((ViewGroup) root).getChildAt(i), text);
                if (hit != null) return hit;
            }
        return null;
    }

    /** J23: the claimable amount comes from the orders' red packets, an application is listed, a second is refused. */
    @Test
    public void redPacketApplication() {
        // A distinct phone number per test keeps each store's orders, claims and bills apart on
        // the backend.
        String phone = "13980100001";
        openStore(phone, 1);
        order(phone, "100", ",\"redPacket\":\"5\"");
        order(phone, "50", ",\"redPacket\":\"3.5\"");
        WalletActiviy wallet = wallet();
        click(wallet, R.id.tv_red_packet);
        RedPacketActivity red = next(wallet, RedPacketActivity.class);
        // Both parts are needed: a non-null money field shows the claimable amount arrived, and a
        // count of 0 shows the still-empty claim list has loaded.
        waitUntil("claimable amount", () -> field(red, "money") != null && count(red, R.id.packet_list) == 0);

        click(red, R.id.top_nar_img_right);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The two orders' red packets, 5 + 3.5, give the 8.50 in the confirmation text.
        assertEquals("确定申请红包金额8.50元？", textOf(confirm.getWindow().getDecorView(), R.id.telContent));
        click(confirm.findViewById(R.id.call));
        waitUntil("the application in the list", () -> count(red, R.id.packet_list) == 1);
        View row = row(red.findViewById(R.id.packet_list), 0);
        assertEquals("申请金额：8.50", textOf(row, R.id.tv_apply_money));
        assertEquals("审核中", textOf(row, R.id.tv_red_state));

        // the amount shown is not fetched again: a second application of it exceeds what is left
        click(red, R.id.top_nar_img_right);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.call));
        waitToast("申请金额超过可申请金额");
        // After the refusal, the store on the backend still holds only the first claim.
        JsonArray claims = store(phone).getAsJsonArray("redPackets");
        assertEquals(1, claims.size());

        // the operator approves the claim: the list shows it paid
        server.admin("redPacket", "{\"phone\":\"" + phone + "\",\"id\":\""
                + claims.get(0).getAsJsonObject().get("id").getAsString() + "\",\"approve\":true}");
        // A new RedPacketActivity loads the list again, and that is how the approved state becomes
        // visible.
        RedPacketActivity later = open(RedPacketActivity.class, new Intent());
        waitUntil("the approved claim", () -> count(later, R.id.packet_list) == 1);
        assertEquals("已到账", textOf(row(later.findViewById(R.id.packet_list), 0), R.id.tv_red_state));
    }

    /** J23: the application list comes 10 rows a page; the next page is asked when the last row shows. */
    @Test
    public void redPacketListPages() {
        String phone = "13980100002";
        openStore(phone, 1);
        order(phone, "100", ",\"redPacket\":\"11\"");
        // Eleven claims of 1 each use up the 11 claimable. That is one row more than a page, so
        // the second page holds a single row.
        for (int i = 0; i < 11; i++) call("v2/redPacket/apply?money=1", null);
        RedPacketActivity red = open(RedPacketActivity.class, new Intent());
        waitUntil("first page", () -> count(red, R.id.packet_list) == 10);
        // At 400 px only a few rows fit. Scrolling to position 9 and laying out again brings the
        // tenth row, the last one loaded, into view, and the test expects the second page to be
        // asked for then.
        RecyclerView list = layout(red.findViewById(R.id.packet_list), 400);
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollToPosition(9);
        layout(list, 400);
        waitUntil("second page", () -> count(red, R.id.packet_list) == 11);

        // the session ends on the backend: a pull-to-refresh is refused, and its spinner stops
        call("businessUser/loginOut", null);
        SwipeRefreshLayout refresh = red.findViewById(R.id.refresh_lay);
        // The spinner is switched on by hand and onRefresh is called through the listener field,
        // as a pull gesture would. The assertion below then checks that the app switches the
        // spinner off after the refusal.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) field(refresh, "mListener")).onRefresh();
        waitToast("登录已失效，请重新登录");
        assertFalse(refresh.isRefreshing());
    }

    /** J24: the months with receipts and their amounts, a refused then a recorded 专票 application with its photo, the list. */
    @Test
    public void invoiceApplication() throws IOException {
        String phone = "13980100003";
        openStore(phone, 1);
        // Last month, in the backend's zone. The 100 order has no time, so the backend dates it
        // now; the 40 order falls on the 15th of last month. Together they put receipts in two
        // months.
        YearMonth last = YearMonth.now(SHANGHAI).minusMonths(1);
        order(phone, "100", "");
        order(phone, "40", ",\"time\":\"" + last + "-15 12:00:00\"");
        WalletActiviy wallet = wallet();
        click(wallet, R.id.tv_invoice);
        // Built up to create only, so the month popup is opened and dismissed while no months have
        // arrived. The same instance is then started, resumed and made visible, and the rest of
        // the test runs on it.
        ActivityController<InvoiceActivity> created = Robolectric.buildActivity(InvoiceActivity.class,
                started(wallet, InvoiceActivity.class)).create();
        click(created.get(), R.id.month_txt); // opened before the months arrive, then closed by a tap outside
        ((CustomPopWindow) field(created.get(), "popWindow")).dissmiss();
        InvoiceActivity invoice = created.start().resume().visible().get();
        // Two months are offered: this month with 100 and last month with 40.
        waitUntil("months", () -> ((List<?>) field(invoice, "monthList")).size() == 2);

        click(invoice, R.id.month_txt);
        // Row 1 of the popup's list is last month. The month field then shows it in the yyyy-MM
        // form that YearMonth.toString gives.
        tapRow((RecyclerView) ((View) field(invoice, "popView")).findViewById(R.id.rv_cate), 1);
        assertEquals(last.toString(), textOf(invoice, R.id.month_txt));
        waitUntil("amount of the month", () -> textOf(invoice, R.id.et7).equals("￥40.00"));

        click(invoice, R.id.submit);
        // The toast is read straight after the click, so the empty-title check runs on the spot,
        // before any request.
        assertEquals("请输入抬头！", toast());
        int[] ids = {R.id.et1, R.id.et2, R.id.et3, R.id.phone_num_txt, R.id.et4, R.id.et5, R.id.et8};
        String[] values = {"账单商贸有限公司", "91310000MA1K000001", "上海市浦东新区1号", "02188886666", "中国银行",
                "6216000000000001", "cw@example"};
        // Pairs each id with its value: title, tax number, address, phone, bank, account and
        // email. "cw@example" has no domain suffix, so the email check fails next.
        for (int i = 0; i < ids.length; i++) ((EditText) invoice.findViewById(ids[i])).setText(values[i]);
        click(invoice, R.id.submit);
        assertEquals("邮箱格式不正确，请重新输入！", toast());
        ((EditText) invoice.findViewById(R.id.et8)).setText("cw@example.com");

        ((RadioButton) invoice.findViewById(R.id.rb_private)).setChecked(true);
        click(invoice, R.id.submit);
        assertEquals("请上传资质证明！", toast());
        click(invoice, R.id.iv_group_img);
        // The image tap starts an activity for result. Its intent is handed back to receiveResult
        // so the result reaches that same request.
        Intent pick = shadowOf(invoice).getNextStartedActivityForResult().intent;
        File png = new File(invoice.getCacheDir(), "licence.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // An 8x8 PNG is written to the cache directory, and its path is returned under
            // "selectItems" as the picked image.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(png.getPath());
        shadowOf(invoice).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", picked));
        // While ossDown is set, the upload fails. The progress dialog must be closed afterwards.
        // The finally block clears the flag so the next submit and later tests can upload.
        server.admin("config", "{\"ossDown\":true}");
        try {
            click(invoice, R.id.submit);
            waitToast("上传失败");
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            server.admin("config", "{\"ossDown\":false}");
        }
        click(invoice, R.id.submit);
        waitToast("申请开票成功！");
        assertTrue(invoice.isFinishing());
        JsonObject saved = store(phone).getAsJsonArray("invoices").get(0).getAsJsonObject();
        // Integer.parseInt drops a leading zero, so a stored "03" and month value 3 compare equal.
        assertEquals(String.valueOf(last.getMonthValue()), String.valueOf(Integer.parseInt(saved.get("invoiceMonth").getAsString())));
        assertEquals("40.00", saved.get("invoiceAmount").getAsString());
        assertEquals(1, saved.get("invoiceType").getAsInt());
        // The certificate URL begins with the test server's address, so the uploaded image was
        // stored there.
        assertTrue(saved.get("qualificationCertificateUrl").getAsString().startsWith(server.url()));

        // the invoiced month is no longer offered; the list shows the application under review
        click(wallet, R.id.tv_invoice);
        InvoiceActivity again = next(wallet, InvoiceActivity.class);
        // The month already invoiced is dropped, which leaves only the current month.
        waitUntil("months", () -> ((List<?>) field(again, "monthList")).size() == 1);
        click(again, R.id.top_nar_img_right);
        ListInvoiceActivity listed = next(again, ListInvoiceActivity.class);
        waitUntil("invoice list", () -> count(listed, R.id.recycler) == 1);
        View row = row(listed.findViewById(R.id.recycler), 0);
        // The application number shown is the tax number entered above.
        assertEquals("申请编号：91310000MA1K000001", textOf(row, R.id.serial_number));
        assertEquals("发票金额：￥40.00", textOf(row, R.id.money));
        assertEquals("审核中", textOf(row, R.id.status));
        // The time stays hidden while the invoice is under review. It is shown once the invoice is
        // issued, as checked below.
        assertEquals(View.GONE, row.findViewById(R.id.time).getVisibility());

        // the operator issues it: the list shows it invoiced, with its time
        server.admin("invoice", "{\"phone\":\"" + phone + "\",\"id\":\"" + saved.get("id").getAsString() + "\"}");
        ListInvoiceActivity issued = open(ListInvoiceActivity.class, new Intent());
        waitUntil("invoice list", () -> count(issued, R.id.recycler) == 1);
        View done = row(issued.findViewById(R.id.recycler), 0);
        assertEquals("已开票", textOf(done, R.id.status));
        assertEquals(View.VISIBLE, done.findViewById(R.id.time).getVisibility());
    }

    /** J24: the invoice list comes 10 rows a page, and load-more goes on past a full second page. */
    @Test
    public void invoiceListPages() {
        String phone = "13980100006";
        openStore(phone, 1);
        // Twenty-one past months, each with a 10 order and one application, give 21 rows: pages of
        // 10, 10 and 1. Appending i makes every tax number different.
        for (int i = 1; i <= 21; i++) {
            YearMonth ym = YearMonth.now(SHANGHAI).minusMonths(i);
            order(phone, "10", ",\"time\":\"" + ym + "-15 12:00:00\"");
            call("tBusinessWallet/applyInvoice", "{\"invoiceYear\":\"" + ym.getYear() + "\",\"invoiceMonth\":\""
                    + String.format("%02d", ym.getMonthValue()) + "\",\"invoiceTitle\":\"分页商贸\",\"invoiceTaxNumber\":\"9131"
                    + i + "\",\"invoiceEmail\":\"cw@example.com\",\"invoiceType\":0}");
        }
        ListInvoiceActivity listed = open(ListInvoiceActivity.class, new Intent());
        waitUntil("first page", () -> count(listed, R.id.recycler) == 10);
        SmartRefreshLayout refresh = listed.findViewById(R.id.refresh);
        // Each round asserts that a load-more started. It then waits for the row count and for the
        // layout to return to RefreshState.None, so the next autoLoadMore is not made while one is
        // still loading.
        for (int rows : new int[]{20, 21}) {
            assertTrue(refresh.autoLoadMore());
            waitUntil(rows + " rows", () -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return count(listed, R.id.recycler) == rows && refresh.getState() == RefreshState.None;
            });
        }
    }

    /** J25: the month's receipts and withdrawals with their totals, the type filter, and each kind's detail screen. */
    @Test
    public void billsOfTheMonth() {
        String phone = "13980100004";
        openStore(phone, 1);
        // This month's 300 order carries a red packet of 20 from 小王. The 55 order is dated last
        // month, so it is outside this month's bills.
        order(phone, "300", ",\"redPacket\":\"20\",\"userNickname\":\"小王\"");
        order(phone, "55", ",\"time\":\"" + YearMonth.now(SHANGHAI).minusMonths(1) + "-10 09:00:00\"");
        // A transaction password, an SMS code and a bound card are set up so that withdrawals can
        // be made. The card's id serves as settleAcctId.
        call("tBusinessAccount/saveTransactionPassword", "{\"password\":\"135790\",\"confirmPassword\":\"135790\"}");
        call("TBusinessMessage/getBankMsgCode?phoneNum=" + phone, null);
        call("tBusinessWallet/addWithdrawCardPersonal", "{\"bankAcctNo\":\"6212260000000001\",\"bankAcctType\":\"1\","
                + "\"bankName\":\"中国工商银行\",\"smsCode\":\"" + server.lastCode(phone) + "\"}");
        String card = store(phone).getAsJsonArray("cards").get(0).getAsJsonObject().get("id").getAsString();
        for (String money : new String[]{"10", "20", "30"})
            call("tBusinessWallet/withdraw", "{\"withdrawCode\":\"135790\",\"settleAcctId\":\"" + card
                    + "\",\"withdrawMoney\":\"" + money + "\"}");
        JsonArray bills = store(phone).getAsJsonArray("bills");
        // The 10 withdrawal is settled as paid and the 20 as failed; the 30 is left pending.
        server.admin("withdraw", "{\"orderCode\":\"" + code(bills, "10.00") + "\",\"success\":true}");
        server.admin("withdraw", "{\"orderCode\":\"" + code(bills, "20.00") + "\",\"success\":false}");

        SystemClock.setCurrentTimeMillis(System.currentTimeMillis()); // the framework's clock starts in 1970 here
        MainActivity main = home();
        click(main, R.id.linear_bill);
        BillActivity bill = next(main, BillActivity.class);
        assertEquals(YearMonth.now(SHANGHAI).toString(), textOf(bill, R.id.tv_date));
        // Four rows: one receipt and three withdrawals.
        waitUntil("this month's bills", () -> count(bill, R.id.revyclerview_bill) == 4);
        assertEquals("¥300.00", textOf(bill, R.id.tv_income_money));
        // 10 + 30 = 40 withdrawn, leaving out the failed 20.
        assertEquals("¥40.00", textOf(bill, R.id.tv_submit_money)); // the failed withdrawal is not counted

        RecyclerView list = bill.findViewById(R.id.revyclerview_bill);
        // Rows are found by amount, because the test does not fix their order.
        tapRow(list, position(bill, "300.00"));
        BillParticularsActivity receipt = next(bill, BillParticularsActivity.class);
        // The trade amount is 300 paid plus the 20 red packet, which gives 320, while the actual
        // amount received stays 300.
        assertEquals("￥320.00", textOf(receipt, R.id.trade_money));
        assertEquals("￥300.00", textOf(receipt, R.id.actual_money));
        assertEquals("小王", textOf(receipt, R.id.nick_name));
        tapRow(list, position(bill, "10.00"));
        assertEquals("￥10.00", textOf(next(bill, WithdrawDepositResultActivity.class), R.id.money));
        tapRow(list, position(bill, "20.00"));
        // Each withdrawal state opens its own detail screen: paid, failed or still processing.
        assertEquals("未到账", textOf(next(bill, WithdrawDepositFailedActivity.class), R.id.to_time));
        tapRow(list, position(bill, "30.00"));
        WithdrawDepositBeingProcessedActivity pending = next(bill, WithdrawDepositBeingProcessedActivity.class);
        assertEquals("￥30.00", textOf(pending, R.id.tv_money_failed));
        assertEquals("中国工商银行", textOf(pending, R.id.tv_Bank_failed));

        click(bill, R.id.tv_type);
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提现"));
        // Only the three withdrawals remain; the receipts filter below leaves the single 300
        // receipt.
        waitUntil("withdrawals only", () -> count(bill, R.id.revyclerview_bill) == 3);
        click(bill, R.id.tv_type);
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "收款"));
        waitUntil("receipts only", () -> count(bill, R.id.revyclerview_bill) == 1);
        assertEquals("收款", textOf(bill, R.id.tv_type));

        // the session ends on the backend: the next type's request is refused, and that is shown
        call("businessUser/loginOut", null);
        click(bill, R.id.tv_type);
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "全部"));
        waitToast("登录已失效，请重新登录");
    }

    /** J25: a load-more whose connection drops is asked for again, so that page of bills is not skipped. */
    @Test
    public void billsPageAskedAgainAfterAFailedLoadMore() throws IOException {
        String phone = "13980100007";
        openStore(phone, 1);
        // Orders of 1 to 15 give 15 bills: a first page of 10, then 5 more.
        for (int i = 1; i <= 15; i++) order(phone, String.valueOf(i), "");
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis()); // the framework's clock starts in 1970 here
        BillActivity bill = open(BillActivity.class, new Intent());
        waitUntil("first page", () -> count(bill, R.id.revyclerview_bill) == 10);
        SmartRefreshLayout refresh = bill.findViewById(R.id.refresh_bill);
        // The interceptor throws before any request leaves, so every call fails with this message.
        // The original client is put back in finally.
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor(chain -> {
            throw new IOException("网络连接失败");
        }).build());
        try {
            refresh.autoLoadMore();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the load-more starts
            waitToast("网络连接失败"); // its failure is back on the main thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the failed load-more's spinner closes
        } finally {
            OkGo.getInstance().setOkHttpClient(client);
        }
        // The failed load-more added no rows. The next one must ask for the same page again and
        // reach 15, not move past it.
        assertEquals(10, count(bill, R.id.revyclerview_bill));
        refresh.autoLoadMore();
        waitUntil("second page", () -> count(bill, R.id.revyclerview_bill) == 15);
    }

    /**
     * Finds a withdrawal's order code by its type text and its two-decimal amount string as the
     * backend stores it. Fails the test when there is no such withdrawal.
     */
    private static String code(JsonArray bills, String amount) {
        for (int i = 0; i < bills.size(); i++) {
            JsonObject b = bills.get(i).getAsJsonObject();
            if ("提现".equals(b.get("transactionType").getAsString()) && amount.equals(b.get("transactionAmount").getAsString()))
                return b.get("orderCode").getAsString();
        }
        throw new AssertionError("no withdrawal of " + amount);
    }

    /**
     * Lays out each row in turn and drops the first character of tv_money, the currency sign,
     * before comparing. For example, "¥10.00" becomes "10.00". Returns the first match.
     */
    private static int position(BillActivity bill, String amount) {
        RecyclerView list = bill.findViewById(R.id.revyclerview_bill);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            if (textOf(row(list, i), R.id.tv_money).substring(1).equals(amount)) return i;
        throw new AssertionError("no row of " + amount);
    }

    /** J26: today / 7 days / 30 days computed from the orders, a picked date range, and back to the preset. */
    @Test
    public void dataStatistics() {
        String phone = "13980100005";
        openStore(phone, 1);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar c = Calendar.getInstance();
        // The time 00:00:01 keeps this order inside today for any run time later in the day.
        order(phone, "100", ",\"redPacket\":\"10\",\"userNickname\":\"甲\",\"time\":\"" + day.format(c.getTime()) + " 00:00:01\"");
        // The other orders fall 3, 20 and 100 days back; the last two share the same day.
        c.add(Calendar.DATE, -3);
        order(phone, "50", ",\"userNickname\":\"乙\",\"time\":\"" + day.format(c.getTime()) + " 12:00:00\"");
        c.add(Calendar.DATE, -17);
        order(phone, "30", ",\"userNickname\":\"甲\",\"time\":\"" + day.format(c.getTime()) + " 12:00:00\"");
        c.add(Calendar.DATE, -80);
        order(phone, "7", ",\"userNickname\":\"丙\",\"time\":\"" + day.format(c.getTime()) + " 08:00:00\"");
        order(phone, "8", ",\"userNickname\":\"丙\",\"time\":\"" + day.format(c.getTime()) + " 20:00:00\"");

        MainActivity main = home();
        click(main, R.id.linear_data_statistics);
        DataStatisticsActivity stats = next(main, DataStatisticsActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Today: 100 plus a red packet of 10 gives 110 in money, 1 deal, 100 income and 1 fan.
        expect(stats, 0, "110.00", "1", "100.00", "粉丝数:1");
        click(stats, R.id.seven_txt);
        // Seven days adds 乙's 50 from 3 days back: 160, 2 deals, 150 income, and 2 fans (甲 and 乙).
        expect(stats, 1, "160.00", "2", "150.00", "粉丝数:2");
        click(stats, R.id.thirty_txt);
        // Thirty days adds 甲's 30 from 20 days back: 190, 3 deals, 180 income, and still 2 fans,
        // since 甲 is counted once.
        expect(stats, 2, "190.00", "3", "180.00", "粉丝数:2");

        click(stats, R.id.tv_start_endDate);
        Dialog picker = ShadowDialog.getLatestDialog();
        View root = picker.getWindow().getDecorView();
        Calendar now = Calendar.getInstance();
        // Counts month steps back from now to the day 100 days ago, with Calendar.MONTH counted
        // from zero. For example, now in March (2) and that day in November (10) of the year
        // before gives 1*12 + 2 - 10 = 4 taps.
        int back = (now.get(Calendar.YEAR) - c.get(Calendar.YEAR)) * 12 + now.get(Calendar.MONTH) - c.get(Calendar.MONTH);
        for (int i = 0; i < back; i++) click(find(root, "<"));
        String d = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
        // The same day is tapped twice, so it becomes both the start and the end of the range.
        click(find(root, d));
        click(find(root, d));
        click(find(root, "确定"));
        assertFalse(picker.isShowing());
        assertEquals(day.format(c.getTime()) + "~" + day.format(c.getTime()), textOf(stats, R.id.tv_start_endDate));
        // Only 丙's two orders fall on that day: 7 + 8 = 15 in money and income, 2 deals, 1 fan.
        // The figures appear on page 2, the page shown at the time.
        expect(stats, 2, "15.00", "2", "15.00", "粉丝数:1");

        click(stats, R.id.thirty_txt);
        // Tapping the preset tab clears the range text and brings back the 30-day figures.
        assertEquals("", textOf(stats, R.id.tv_start_endDate));
        expect(stats, 2, "190.00", "3", "180.00", "粉丝数:2");

        // A swipe to the 7-day page, a range picked there, then that page's tab again.
        ((ViewPager2) stats.findViewById(R.id.viewpager)).setCurrentItem(1);
        expect(stats, 1, "160.00", "2", "150.00", "粉丝数:2");
        click(stats, R.id.tv_start_endDate);
        root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (int i = 0; i < back; i++) click(find(root, "<"));
        click(find(root, d));
        click(find(root, d));
        click(find(root, "确定"));
        expect(stats, 1, "15.00", "2", "15.00", "粉丝数:1");
        click(stats, R.id.seven_txt);
        assertEquals("", textOf(stats, R.id.tv_start_endDate));
        expect(stats, 1, "160.00", "2", "150.00", "粉丝数:2");
    }

    /**
     * Advances the looper 50 ms per poll until that page's fragment has a view and all four
     * figures match. The fragment list is read through field.
     */
    private static void expect(DataStatisticsActivity stats, int page, String money, String deals, String income, String fans) {
        waitUntil("page " + page + " figures", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            View v = ((List<Fragment>) field(stats, "fragments")).get(page).getView();
            return v != null && textOf(v, R.id.tv_money).equals(money) && textOf(v, R.id.tv_deal_number).equals(deals)
                    && textOf(v, R.id.tv_realized_income).equals(income) && textOf(v, R.id.tv_number_name).equals(fans);
        });
    }
}
