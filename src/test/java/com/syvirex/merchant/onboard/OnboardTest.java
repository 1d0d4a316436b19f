/*
 * Robolectric tests walk merchant onboarding end to end: basic store info, business info filled by
 * OCR, the settlement account, submitting for review, the remittance check and contract signing.
 * The setup helpers build on each other, filled saves basic and business info through the API,
 * submitted adds billing and commits, approved also has the server pass the review, so each test
 * starts at the stage it needs. fromNotice opens home and taps its notice, which is how the app
 * routes a merchant to the screen for its current stage. pick answers the image picker with a real
 * PNG, and the server's ossDown switch makes uploads fail; every test turns it back off in a
 * finally so later tests still upload. Results are checked both on screen and in the merchant's
 * saved record through store(phone).
 */
package com.syvirex.merchant.onboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.JsonObject;
import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.syvirex.merchant.AppTest;
import com.syvirex.merchant.R;
import com.syvirex.merchant.ui.common.CommercialTenantActivity;
import com.syvirex.merchant.ui.common.MainActivity;
import com.syvirex.merchant.ui.common.NewRemitActivity;
import com.syvirex.merchant.ui.common.PaymentVerificationActivity;
import com.syvirex.merchant.ui.common.PersonageAccountActivity;
import com.syvirex.merchant.ui.common.contract.ContractActivity;
import com.syvirex.merchant.ui.common.contract.ContractSuccessActivity;
import com.syvirex.merchant.ui.common.contract.SignatureActivity;
import com.syvirex.merchant.ui.common.regist.BasicMessageActivity;
import com.syvirex.merchant.ui.common.regist.CommerceActivity;
import com.syvirex.merchant.ui.common.regist.DataActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** J7-J9: registration data, remittance check and contract signing, against the backend stand-in. */
public class OnboardTest extends AppTest {
    /**
     * Asserts that from started cls and opens cls with that same intent, so extras passed by the
     * caller reach the new screen.
     */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        return open(cls, started(from, cls));
    }

    /**
     * The list is measured and laid out at a fixed 1080 by 1920 size by hand, because
     * findViewHolderForAdapterPosition returns null for rows that were never laid out, as in a
     * popup the test never draws.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a view that opens the image picker and answers it with a small PNG written here. */
    private static void pick(Activity a, View v) {
        // The tap must start the image picker; started returns that request so the answer is
        // matched to it.
        click(v);
        Intent request = started(a, ImagePickerActivity.class);
        // A 40 by 30 red bitmap compresses to a small but valid PNG, so uploads and OCR calls get
        // a real image file.
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        // nanoTime keeps each picked file distinct within the cache directory, so a later pick
        // never overwrites an earlier one.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        ArrayList<String> paths = new ArrayList<>(List.of(f.getPath()));
        // Delivers the picker's answer to the activity's result handler: RESULT_OK with the file
        // paths under "selectItems".
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", paths));
    }

    private static Dialog dialogWith(int id) {
        // Several dialogs share the latest-dialog slot, so this waits until the showing one holds
        // the wanted view, not merely until any dialog shows.
        waitUntil("dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static int httpStatus(String url) throws IOException {
        // Only the status code is read, which is enough to show an uploaded file's URL is served.
        return ((HttpURLConnection) new URL(url).openConnection()).getResponseCode();
    }

    /** The home page's notice with this text, tapped: the screen it opens. */
    private static <T extends Activity> T fromNotice(String notice, Class<T> cls) {
        // Uses contains because the notice text may hold more than the words passed in.
        MainActivity main = open(MainActivity.class, new Intent());
        waitUntil("home notice " + notice, () -> textOf(main, R.id.tv_trumpet).contains(notice));
        click(main, R.id.audit);
        return next(main, cls);
    }

    /** A merchant whose basic and business info are saved (legal person's phone = phone). */
    private static void filled(String phone, int businessType) {
        // The legal person's phone is set to the login phone, so later SMS codes for this merchant
        // can be read with server.lastCode(phone).
        signIn(phone, "pass1234");
        call("tBusinessAccount/registerBusinessBaseInfo", "{\"businessName\":\"入驻小店\"}");
        call("tBusinessAccount/registerBusinessInfo", "{\"blCompanyName\":\"入驻商贸有限公司\",\"lpidName\":\"王五\","
                + "\"businessType\":" + businessType + ",\"legalPersonMobileNumber\":\"" + phone + "\"}");
    }

    /** A merchant whose registration with this settlement type (2 corporate, 1 personal) is submitted for review. */
    private static void submitted(String phone, String saType) {
        // Business type 1 is fixed here; only the settlement type varies between callers.
        filled(phone, 1);
        call("tBusinessAccount/registerBusinessBillingInfo", "{\"bankName\":\"中国银行\",\"saBankAcctNo\":\"6013820000123456\","
                + "\"saType\":\"" + saType + "\"}");
        call("tBusinessAccount/registerCommit", null);
    }

    /** A merchant whose registration with this settlement type (2 corporate, 1 personal) passed review. */
    private static void approved(String phone, String saType) {
        submitted(phone, saType);
        // The server passing the review moves the merchant on to the remittance or contract stage,
        // which the tests reach through the home notice.
        server.admin("review", "{\"phone\":\"" + phone + "\",\"approve\":true}");
    }

    /** J7a: the basic info is refused until complete, then saved with region, category and uploaded photos. */
    @Test
    public void basicInfoIsSavedWithRegionCategoryAndPhotos() throws IOException {
        String phone = "13917000001";
        signIn(phone, "pass1234");
        DataActivity hub = fromNotice("资料录入", DataActivity.class);
        // Submitting from the hub with nothing saved is refused with a toast naming the basic
        // info.
        click(hub, R.id.tv_commit);
        waitToast("请填写商户基本信息");
        click(hub, R.id.re_layout_basic_message);
        BasicMessageActivity basic = next(hub, BasicMessageActivity.class);
        // The category list loads from the server; choosing a category before it arrives would
        // find no rows.
        waitUntil("categories", () -> field(basic, "cateGoryList") != null);
        type(basic, R.id.ed_b_name, "星河小馆");
        type(basic, R.id.et_address_detail, "东华门大街1号");
        click(basic, R.id.tv_b_button);
        waitToast("请选择省市区");
        click(basic, R.id.rl_province);
        // Accepting the region picker's positive button without scrolling takes its default
        // selection.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("北京市北京市东城区", textOf(basic, R.id.tv_province));
        click(basic, R.id.rl_cate);
        // The category popup is read from the activity's private field; row index 1 is picked,
        // which the save below stores as category id "2".
        click(row(((View) field(basic, "popwindowCate")).findViewById(R.id.rv_cate), 1));
        assertEquals("休闲娱乐", textOf(basic, R.id.tv_cate));
        click(basic, R.id.tv_b_button);
        waitToast("请上传门头图片");
        // With uploads failing, the picked door photo must not be kept; the finally restores
        // uploads even if an assert fails.
        server.admin("config", "{\"ossDown\":true}");
        try {
            pick(basic, basic.findViewById(R.id.iv_add_door));
            waitToast("上传失败");
            // The progress dialog shown during the upload is dismissed again after a failure.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            server.admin("config", "{\"ossDown\":false}");
        }
        // A failed door upload leaves doorImg as an empty string, not null.
        assertEquals("", field(basic, "doorImg"));
        pick(basic, basic.findViewById(R.id.iv_add_door));
        waitUntil("door photo upload", () -> String.valueOf(field(basic, "doorImg")).startsWith("http"));
        pick(basic, basic.findViewById(R.id.iv_add_money));
        waitUntil("cash desk photo upload", () -> String.valueOf(field(basic, "moneyImg")).startsWith("http"));
        RecyclerView photos = basic.findViewById(R.id.rv_store);
        pick(basic, row(photos, 0));
        // Picking through the first row of the photo list adds one uploaded photo, taking the item
        // count to 2.
        waitUntil("store photo upload", () -> photos.getAdapter().getItemCount() == 2);
        click(basic, R.id.tv_b_button);
        waitToast("基本信息录入成功");
        // A successful save closes the basic info screen.
        assertTrue(basic.isFinishing());

        JsonObject base = store(phone).getAsJsonObject("base");
        assertEquals("星河小馆", base.get("businessName").getAsString());
        assertEquals("110101", base.get("areaId").getAsString());
        assertEquals("2", base.get("categoryId").getAsString());
        // Each store photo is saved with an order index; the single photo picked is at 0.
        JsonObject env = base.getAsJsonArray("environmentPicUrl").get(0).getAsJsonObject();
        assertEquals(0, env.get("picOrder").getAsInt());
        // Both saved photo URLs must actually be served, not merely recorded.
        assertEquals(200, httpStatus(env.get("picUrl").getAsString()));
        assertEquals(200, httpStatus(base.get("doorPicUrl").getAsString()));

        // Reopening the screen reloads the saved record; the region then shows joined with hyphens
        // rather than as picked.
        BasicMessageActivity again = open(BasicMessageActivity.class, new Intent());
        waitUntil("saved info shown", () -> textOf(again, R.id.ed_b_name).equals("星河小馆")
                && textOf(again, R.id.tv_province).equals("北京市-北京市-东城区"));
    }

    /** J7b: licence and ID photos are uploaded and read by OCR into the fields; bad input is refused; it saves. */
    @Test
    public void businessInfoIsFilledByOcrAndSaved() throws IOException {
        String phone = "13917000002";
        signIn(phone, "pass1234");
        // The server answers OCR per kind; the licence data here includes business type 2, which
        // the save keeps.
        server.admin("ocr", "{\"kind\":\"license\",\"data\":{\"blCompanyName\":\"星河餐饮有限公司\",\"blNumber\":"
                + "\"91110101MA01AB2C3D\",\"blCompanyAddress\":\"北京市东城区东华门大街1号\",\"expirationDate\":\"长期\","
                + "\"businessType\":2}}");
        server.admin("ocr", "{\"kind\":\"idcard\",\"data\":{\"name\":\"李四\",\"idcard\":\"110101199001011234\","
                + "\"timelimit\":\"2020.01.01-2040.01.01\"}}");
        DataActivity hub = fromNotice("资料录入", DataActivity.class);
        click(hub, R.id.re_commerce_message);
        CommerceActivity commerce = next(hub, CommerceActivity.class);
        // Submitting without the licence photo is refused first.
        click(commerce, R.id.tv_botton_commerce);
        waitToast("请上传商户营业执照副本");
        pick(commerce, commerce.findViewById(R.id.rl_group_img));
        // Uploading the licence photo fills the company fields from the OCR answer.
        waitUntil("licence OCR", () -> textOf(commerce, R.id.ed_blCompanyName).equals("星河餐饮有限公司"));
        pick(commerce, commerce.findViewById(R.id.rl_ident_font));
        waitUntil("ID OCR", () -> textOf(commerce, R.id.ed_lpidName).equals("李四"));
        server.admin("config", "{\"ossDown\":true}");
        try {
            pick(commerce, commerce.findViewById(R.id.rl_ident_back));
            waitToast("上传失败");
        } finally {
            server.admin("config", "{\"ossDown\":false}");
        }
        // A failed ID-back upload leaves IdentBackImg null, unlike doorImg in the basic info test,
        // which stays empty.
        assertNull(field(commerce, "IdentBackImg"));
        pick(commerce, commerce.findViewById(R.id.rl_ident_back));
        waitUntil("ID back upload", () -> String.valueOf(field(commerce, "IdentBackImg")).startsWith("http"));
        // Two quick edits followed by a one-second idle let any delayed handling of the licence
        // number run before hidBox is checked.
        type(commerce, R.id.ed_blNumber, "110101000000001");
        type(commerce, R.id.ed_blNumber, "110101000000002");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, commerce.findViewById(R.id.hidBox).getVisibility());
        // A number ending in O is refused as a malformed licence.
        type(commerce, R.id.ed_blNumber, "91110101MA01AB2C3O");
        click(commerce, R.id.tv_botton_commerce);
        waitToast("您输入的营业执照格式不对！");
        // The same number in lower case passes the format check, so the next refusal is about the
        // phone; it is saved in upper case.
        type(commerce, R.id.ed_blNumber, "91110101ma01ab2c3d");
        click(commerce, R.id.tv_botton_commerce);
        waitToast("请您输入正确的手机号！");
        type(commerce, R.id.ed_legalPersonMobileNumber, phone);
        type(commerce, R.id.ed_email, "lisi@example.com");
        click(commerce, R.id.tv_botton_commerce);
        // The screen finishing is the sign that the save succeeded.
        waitUntil("saved", commerce::isFinishing);

        JsonObject info = store(phone).getAsJsonObject("info");
        // The saved number is the upper-case form even though lower case was typed.
        assertEquals("91110101MA01AB2C3D", info.get("blNumber").getAsString());
        assertEquals("110101199001011234", info.get("lpidNumber").getAsString());
        // The validity text comes straight from the licence OCR's expirationDate.
        assertEquals("长期", info.get("blValidTime").getAsString());
        assertEquals(2, info.get("businessType").getAsInt());
        // The ID photo URL saved for the legal person must be served.
        assertEquals(200, httpStatus(info.get("lpidNational").getAsString()));
    }

    /** J7b: a first record (none saved before) whose licence is read without a business type still saves. */
    @Test
    public void businessInfoWithoutReadTypeIsSaved() {
        String phone = "13917000010";
        signIn(phone, "pass1234");
        // Licence OCR data without a businessType field checks that the save does not depend on
        // it.
        server.admin("ocr", "{\"kind\":\"license\",\"data\":{\"blCompanyName\":\"无类型商贸有限公司\",\"blNumber\":"
                + "\"91110101MA01AB2C3E\",\"blCompanyAddress\":\"北京市东城区东华门大街2号\",\"expirationDate\":\"长期\"}}");
        server.admin("ocr", "{\"kind\":\"idcard\",\"data\":{\"name\":\"赵六\",\"idcard\":\"110101199002021234\","
                + "\"timelimit\":\"2020.01.01-2040.01.01\"}}");
        DataActivity hub = fromNotice("资料录入", DataActivity.class);
        click(hub, R.id.re_commerce_message);
        CommerceActivity commerce = next(hub, CommerceActivity.class);
        pick(commerce, commerce.findViewById(R.id.rl_group_img));
        waitUntil("licence OCR", () -> textOf(commerce, R.id.ed_blCompanyName).equals("无类型商贸有限公司"));
        pick(commerce, commerce.findViewById(R.id.rl_ident_font));
        waitUntil("ID OCR", () -> textOf(commerce, R.id.ed_lpidName).equals("赵六"));
        pick(commerce, commerce.findViewById(R.id.rl_ident_back));
        waitUntil("ID back upload", () -> String.valueOf(field(commerce, "IdentBackImg")).startsWith("http"));
        type(commerce, R.id.ed_legalPersonMobileNumber, phone);
        type(commerce, R.id.ed_email, "zhaoliu@example.com");
        click(commerce, R.id.tv_botton_commerce);
        waitUntil("saved", commerce::isFinishing);
        // The company name read by OCR is saved even though no business type was read.
        assertEquals("无类型商贸有限公司", store(phone).getAsJsonObject("info").get("blCompanyName").getAsString());
    }

    /** J7b after a rejected review: the business info screen shows each refused field's own reason. */
    @Test
    public void rejectedBusinessInfoShowsTheNamesReason() {
        String phone = "13917000009";
        submitted(phone, "1");
        // Review reasons are keyed per field; only the legal person's name and the tax
        // registration number are refused.
        server.admin("review", "{\"phone\":\"" + phone + "\",\"approve\":false,\"reasons\":{\"lpidNameRefuteReason\":"
                + "\"法人姓名与身份证不符\",\"trcNumberRefuteReason\":\"税务登记证号码有误\"}}");
        DataActivity hub = fromNotice("资料审核未通过", DataActivity.class);
        click(hub, R.id.re_commerce_message);
        CommerceActivity commerce = next(hub, CommerceActivity.class);
        // The name field's reason label becomes visible with its own text.
        waitUntil("name's reason", () -> commerce.findViewById(R.id.tv_lpidName).getVisibility() == View.VISIBLE
                && textOf(commerce, R.id.tv_lpidName).equals("法人姓名与身份证不符"));
        // A field without a refusal reason keeps its reason label hidden.
        assertEquals(View.GONE, commerce.findViewById(R.id.tv_lpidNumber).getVisibility());
        assertEquals("税务登记证号码有误", textOf(commerce, R.id.tv_trcNumber));
    }

    /** J7c + J7e: organization type 1 settles to a corporate account read from a card photo; submit shows the remittance notice. */
    @Test
    public void corporateAccountThenSubmitForReview() {
        String phone = "13917000003";
        // Business type 1 makes the hub's account entry open the corporate account screen; type 2
        // opens the personal one.
        filled(phone, 1);
        server.admin("ocr", "{\"kind\":\"bankcard\",\"data\":{\"acc_no\":\"6222021234567890\"}}");
        DataActivity hub = fromNotice("资料录入", DataActivity.class);
        click(hub, R.id.re_close_message);
        Intent request = started(hub, CommercialTenantActivity.class);
        CommercialTenantActivity account = open(CommercialTenantActivity.class, request);
        // Saving with no bank name is refused first.
        click(account, R.id.tv_buttton_personage);
        waitToast("请输入银行卡名称");
        server.admin("config", "{\"ossDown\":true}"); // the bucket refuses the first photo: only logged
        try {
            click(account, R.id.iv_bank_card);
            // The card photo is picked through the call button of the dialog that the card image
            // opens.
            pick(account, dialogWith(R.id.call).findViewById(R.id.call));
            // A refused upload shows nothing on screen, so the log line is the only thing to wait
            // on.
            waitUntil("refused upload", () -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("上传阿里云失败")));
        } finally {
            server.admin("config", "{\"ossDown\":false}");
        }
        click(account, R.id.iv_bank_card);
        pick(account, dialogWith(R.id.call).findViewById(R.id.call));
        // The bank card OCR fills the account number.
        waitUntil("card OCR", () -> textOf(account, R.id.ed_saBankAcctNo_public).equals("6222021234567890"));
        // A partial bank name brings up exactly one suggestion.
        type(account, R.id.ed_bankName_public, "招商");
        RecyclerView banks = account.findViewById(R.id.rv_bank_name);
        waitUntil("bank suggestions", () -> banks.getAdapter().getItemCount() == 1);
        click(row(banks, 0));
        // Choosing the suggestion replaces the partial name with the full bank name and, as the
        // saved record shows, its bank code.
        assertEquals("招商银行", textOf(account, R.id.ed_bankName_public));
        click(account, R.id.tv_buttton_personage);
        waitUntil("saved", account::isFinishing);
        // The account screen returns type 2 to the hub for a corporate account.
        assertEquals(2, shadowOf(account).getResultIntent().getIntExtra("type", 0));
        // The result is handed to the hub by hand so the hub knows an account was saved before
        // commit.
        shadowOf(hub).receiveResult(request, shadowOf(account).getResultCode(), shadowOf(account).getResultIntent());

        click(hub, R.id.tv_commit);
        // Committing shows a dialog about the remittance; confirming it returns to home.
        click(dialogWith(R.id.telContent).findViewById(R.id.call));
        started(hub, MainActivity.class);
        JsonObject st = store(phone);
        // Committing moves the saved record to the review stage.
        assertEquals("review", st.get("stage").getAsString());
        // The bank code saved comes from the chosen suggestion.
        assertEquals("308584000013", st.getAsJsonObject("billing").get("bankCode").getAsString());
        assertEquals("2", st.getAsJsonObject("billing").get("saType").getAsString());

        // the saved account loads again; a bank name typed over it is sent without the loaded bank's code
        CommercialTenantActivity again = open(CommercialTenantActivity.class, new Intent());
        // The saved account is loaded into the screen before editing.
        waitUntil("saved account", () -> textOf(again, R.id.ed_bankName_public).equals("招商银行"));
        type(again, R.id.ed_bankName_public, "中国银行");
        click(again, R.id.tv_buttton_personage);
        waitUntil("saved again", again::isFinishing);
        JsonObject billing = store(phone).getAsJsonObject("billing");
        assertEquals("中国银行", billing.get("bankName").getAsString());
        // A retyped bank name is saved without the earlier suggestion's code, either absent or
        // null.
        assertTrue(!billing.has("bankCode") || billing.get("bankCode").isJsonNull());
    }

    /** J7d: organization type 2 opens the personal screen; a private account needs the SMS code; its result reaches the hub. */
    @Test
    public void privateAccountWithSmsCode() {
        String phone = "13917000004";
        filled(phone, 2);
        DataActivity hub = fromNotice("资料录入", DataActivity.class);
        click(hub, R.id.re_close_message);
        Intent request = started(hub, PersonageAccountActivity.class);
        // The hub passes the business type to the personal account screen.
        assertEquals(2, request.getIntExtra("businessType", 0));
        PersonageAccountActivity account = open(PersonageAccountActivity.class, request);
        // Choosing a private account reveals the extra fields, including the SMS code.
        click(account, R.id.rb_private);
        assertEquals(View.VISIBLE, account.findViewById(R.id.linear_gone).getVisibility());
        type(account, R.id.ed_saBankAcctNo_private, "6217000011112222");
        type(account, R.id.ed_contactMobileNumber, phone);
        click(account, R.id.tv_buttton_personage);
        // Saving without an SMS code is refused.
        waitToast("请输入验证码！");
        click(account, R.id.bt_msgCode_private);
        waitToast("验证码已发送");
        // A wrong code, made by prefixing the real one with x, is refused by the server.
        type(account, R.id.ed_msgCode, "x" + server.lastCode(phone));
        click(account, R.id.tv_buttton_personage);
        waitToast("验证码错误");
        type(account, R.id.ed_msgCode, server.lastCode(phone));
        click(account, R.id.tv_buttton_personage);
        waitUntil("saved", account::isFinishing);
        // The result is handed to the hub by hand, as in the corporate test.
        shadowOf(hub).receiveResult(request, shadowOf(account).getResultCode(), shadowOf(account).getResultIntent());

        // Unlike the corporate path, commit goes straight back to home with no remittance dialog.
        click(hub, R.id.tv_commit);
        started(hub, MainActivity.class);
        JsonObject billing = store(phone).getAsJsonObject("billing");
        assertEquals("6217000011112222", billing.get("saBankAcctNo").getAsString());
        assertEquals(phone, billing.get("contactMobileNumber").getAsString());
        // A private account is saved as settlement type "1".
        assertEquals("1", billing.get("saType").getAsString());
    }

    /** J8: the remittance details show with a running countdown (deadlineTime in seconds), and confirming passes the check. */
    @Test
    public void remittanceCountsDownAndIsConfirmed() {
        String phone = "13917000005";
        approved(phone, "2");
        // The amount to remit is read from the saved record, since the server sets it.
        String money = store(phone).getAsJsonObject("remit").get("payMoney").getAsString();
        PaymentVerificationActivity pay = fromNotice("对公账户完成打款验证", PaymentVerificationActivity.class);
        waitUntil("details", () -> textOf(pay, R.id.content).contains(money + "元"));
        // With the deadline set in seconds about 48 hours after approval, the countdown reads 1
        // day, 23 hours and fifty-odd minutes left.
        assertTrue(textOf(pay, R.id.downTime), textOf(pay, R.id.downTime).startsWith("还剩下 01天 23时 5"));
        // The payee account shown comes from the remittance details loaded from the server.
        assertEquals("收款账号：6222020200000000001", textOf(pay, R.id.tv_payeeAccount));
        assertFalse(pay.isFinishing());
        click(pay, R.id.submit);
        waitUntil("confirmed", pay::isFinishing);
        // Confirming the remittance moves the record on to the contract stage.
        assertEquals("contract", store(phone).get("stage").getAsString());
    }

    /** J8: past the deadline the countdown ends at once and leads to a new application, which sets a new deadline. */
    @Test
    public void lateRemittanceIsAppliedForAgain() {
        String phone = "13917000006";
        // A negative remitHours gives a deadline already past at approval; the finally sets it
        // back to 48 for later tests.
        server.admin("config", "{\"remitHours\":-1}");
        try {
            approved(phone, "2");
        } finally {
            server.admin("config", "{\"remitHours\":48}");
        }
        // The remittance screen is opened directly with the message id from the saved record.
        Intent intent = new Intent().putExtra("msgId", store(phone).getAsJsonObject("remit").get("msgId").getAsString());
        PaymentVerificationActivity pay = open(PaymentVerificationActivity.class, intent);
        // A past deadline ends the countdown at once: a toast and a jump to the new application
        // screen.
        waitToast("打款验证时间结束，您还未完成打款，请重新申请打款验证。");
        started(pay, NewRemitActivity.class);

        // The home notice now points to a new application.
        NewRemitActivity retry = fromNotice("打款验证已超时", NewRemitActivity.class);
        click(retry, R.id.submit);
        waitToast("申请成功！");
        assertTrue(retry.isFinishing());
        long deadline = store(phone).getAsJsonObject("remit").get("deadlineTime").getAsLong();
        // A new application sets a fresh deadline in seconds, more than 47 hours ahead of now.
        assertTrue(deadline > System.currentTimeMillis() / 1000 + 47 * 3600);
    }

    /** J9: the contract PDF shows, the signature is drawn and uploaded, the SMS code is checked and the contract is signed. */
    @Test
    public void contractSignedWithSignatureAndSmsCode() throws IOException {
        String phone = "13917000007";
        approved(phone, "1");
        // The contract sign type is switched for this test and set back to 1 in the finally.
        server.admin("config", "{\"contractSignType\":2}");
        try {
            MainActivity main = open(MainActivity.class, new Intent());
            waitUntil("home notice", () -> textOf(main, R.id.tv_trumpet).contains("请签署电子合同"));
            click(main, R.id.audit);
            // The activity is only created at first so the sign button can be tapped before the
            // contract has loaded.
            ActivityController<ContractActivity> created = Robolectric.buildActivity(ContractActivity.class,
                    started(main, ContractActivity.class)).create();
            click(created.get(), R.id.sign_btn); // before the contract arrives: nothing to sign yet
            ContractActivity contract = created.start().resume().visible().get();
            PDFView pdf = contract.findViewById(R.id.pdf_view);
            // Waits for the contract PDF to render at least one page before the dialog that
            // follows is confirmed.
            waitUntil("contract PDF", () -> pdf.getPageCount() >= 1);
            click(dialogWith(R.id.confirm_btn).findViewById(R.id.confirm_btn));
            click(contract, R.id.sign_btn);
            Intent request = started(contract, SignatureActivity.class);
            SignatureActivity sign = open(SignatureActivity.class, request);
            View pad = sign.findViewById(R.id.view_signature);
            // A down, move and up stroke draws a line on the signature pad so there is something
            // to upload.
            pad.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
            pad.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 120, 60, 0));
            pad.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 200, 30, 0));
            // With uploads failing, the signature screen stays open with a toast instead of
            // returning.
            server.admin("config", "{\"ossDown\":true}");
            try {
                click(sign, R.id.next_btn);
                waitToast("上传失败");
                assertFalse(sign.isFinishing());
            } finally {
                server.admin("config", "{\"ossDown\":false}");
            }
            click(sign, R.id.next_btn);
            waitUntil("signature upload", sign::isFinishing);
            // The signature screen returns the uploaded image's URL, which must be served.
            String signUrl = shadowOf(sign).getResultIntent().getStringExtra("signUrl");
            assertEquals(200, httpStatus(signUrl));
            // The signature result is handed back to the contract screen, which then asks for the
            // SMS code.
            shadowOf(contract).receiveResult(request, Activity.RESULT_OK, shadowOf(sign).getResultIntent());

            Dialog dialog = dialogWith(R.id.tel_txt);
            // The code dialog shows the phone the code will be sent to, the legal person's phone
            // set by filled.
            assertEquals(phone, ((TextView) dialog.findViewById(R.id.tel_txt)).getText().toString());
            // Confirming with no code entered is refused.
            click(dialog.findViewById(R.id.confirm_btn));
            waitToast("请输入验证码");
            click(dialog.findViewById(R.id.send_code_txt));
            waitToast("验证码发送成功");
            ((EditText) dialog.findViewById(R.id.edit_code)).setText("x");
            click(dialog.findViewById(R.id.confirm_btn));
            waitToast("验证码错误");
            ((EditText) dialog.findViewById(R.id.edit_code)).setText(server.lastCode(phone));
            click(dialog.findViewById(R.id.confirm_btn));
            // The right code signs the contract and opens the success screen.
            started(contract, ContractSuccessActivity.class);
            // Signing moves the saved record to the open stage.
            assertEquals("open", store(phone).get("stage").getAsString());
        } finally {
            server.admin("config", "{\"contractSignType\":1}");
        }
    }
}
