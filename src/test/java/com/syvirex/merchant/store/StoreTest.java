/*
 * Runs the store owner's screens against the shared test server. Each test opens a store under its
 * own phone number, reaches a screen through `fromHome` or opens it directly, and drives it with
 * clicks and text. It then checks both the screen and the server's saved state through
 * `store(phone)`. The helpers answer system screens that cannot be tapped here: `image` and `pick`
 * return files as the image picker would, and `pickYearsAhead` turns the time dialog's wheel.
 * `server.admin` switches server behaviour, such as failing uploads with `ossDown`, and each test
 * that sets it sets it back.
 */
package com.syvirex.merchant.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.Camera;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import androidx.viewpager2.widget.ViewPager2;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.suke.widget.SwitchButton;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import com.syvirex.merchant.AppTest;
import com.syvirex.merchant.R;
import com.syvirex.merchant.ui.accountmanagement.CompileAccountActivity;
import com.syvirex.merchant.ui.adapter.ApplyListAdapter;
import com.syvirex.merchant.ui.common.ActivityQrScanActivity;
import com.syvirex.merchant.ui.common.ApplyActivity;
import com.syvirex.merchant.ui.common.ApplyListActivity;
import com.syvirex.merchant.ui.common.ApplyListParticularsActivity;
import com.syvirex.merchant.ui.common.MainActivity;
import com.syvirex.merchant.ui.common.QrCodeActivity;
import com.syvirex.merchant.ui.common.StoreAdministratorActivity;
import com.syvirex.merchant.ui.common.contract.ContractDetailActivity;
import com.syvirex.merchant.ui.common.share.SharePosterActivity;
import com.syvirex.merchant.ui.common.staff.AddStaffActivity;
import com.syvirex.merchant.ui.common.staff.StaffManageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import javax.imageio.ImageIO;

/** The store jobs J27-J32: profile, activity applications, staff, share poster, payment QR code, plate binding. */
public class StoreTest extends AppTest {
    /**
     * The store name asserted on the store screen after `openStore`, and at the start of the
     * copied poster text.
     */
    private static final String NAME = "测试小店";

    /** Opens the home screen, taps the entry once the notice has loaded, and opens the screen it starts. */
    private static <T extends Activity> T fromHome(int entry, Class<T> cls) {
        MainActivity home = open(MainActivity.class, null);
        // The notice arrives asynchronously; once it shows the expected text, the home data has
        // loaded and the entry can be tapped.
        waitUntil("home notice", () -> "审核已通过，请签署电子合同".equals(textOf(home, R.id.tv_trumpet)));
        click(home.findViewById(entry));
        // `started` asserts that the tap launched `cls`, and the intent it returns is used to open
        // that screen.
        return open(cls, started(home, cls));
    }

    private static View row(RecyclerView list, int position) {
        // The list creates row holders on layout, which can lag behind its data, so this waits for
        // the holder; a row that never appears fails the wait.
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A small PNG in the cache dir, as the image picker hands back. */
    private static String image(String name) throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        // A 16×16 bitmap filled red and written as PNG at quality 100. A second call with the same
        // name overwrites the file.
        Bitmap b = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        File f = new File(app.getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }

    /** Answers the image picker the activity started with these files. */
    private static void pick(Activity a, String... paths) {
        // `started` asserts that the activity opened the picker. The paths then come back as a
        // `RESULT_OK` result under the `selectItems` extra.
        Intent picker = started(a, ImagePickerActivity.class);
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("selectItems", new ArrayList<>(Arrays.asList(paths))));
    }

    /** The time picker dialog on screen: moves its year wheel on by years, then confirms. */
    private static void pickYearsAhead(int years) {
        // Acts on the latest dialog, so it must follow the click that opened the time dialog. The
        // first `NumberPicker` in its view tree is taken as the year wheel, and a negative count
        // moves the year back.
        Dialog d = ShadowDialog.getLatestDialog();
        NumberPicker year = firstWheel(d.getWindow().getDecorView());
        year.setValue(year.getValue() + years);
        click(d.findViewById(R.id.tv_finish));
    }

    /** The camera the scanner holds open, or null. */
    private static Object camera(ActivityQrScanActivity scan) {
        try {
            // The camera is read from `QRCodeView`'s private `mCamera` field by reflection. A
            // missing field or a failed access becomes an `AssertionError`, so the test fails
            // instead of going on.
            java.lang.reflect.Field f = QRCodeView.class.getDeclaredField("mCamera");
            f.setAccessible(true);
            return f.get(scan.findViewById(R.id.mQRCodeView));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Depth-first search over the view tree, children in index order; it returns the first
     * `NumberPicker` found, or null.
     */
    private static NumberPicker firstWheel(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NumberPicker p = firstWheel(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        return null;
    }

    // ------------------------------------------------------------------ J27 store profile

    @Test
    public void storeProfileEditedIsSavedAndShownAgainAndContractOpens() throws Exception {
        openStore("13930000001", 1);
        StoreAdministratorActivity store = fromHome(R.id.home_lin_layout_store, StoreAdministratorActivity.class);
        // Store info loads after the screen opens, so fields are read only once the address has
        // arrived.
        waitUntil("store info", () -> "人民路1号".equals(textOf(store, R.id.tv_businessAddress)));
        assertEquals(NAME, textOf(store, R.id.tv_businessName));
        assertEquals("13930000001", textOf(store, R.id.tv_businessPhone));

        click(store.findViewById(R.id.top_nar_img_right));
        // The edit intent is kept so the edit result can be handed back to the store screen later.
        Intent editIntent = started(store, CompileAccountActivity.class);
        CompileAccountActivity edit = open(CompileAccountActivity.class, editIntent);
        waitUntil("form", () -> "人民路1号".equals(textOf(edit, R.id.ed_site)));
        click(edit.findViewById(R.id.img_compile_head));
        pick(edit, image("logo"));
        ((TextView) edit.findViewById(R.id.ed_site)).setText("解放路8号");
        ((EditText) edit.findViewById(R.id.ed_phone)).setText("02088886666");
        ((EditText) edit.findViewById(R.id.ed_businessFeature)).setText("手工面");
        click(edit.findViewById(R.id.weeks));
        // Accepting the weekday and time dialogs with their default choices gives the full week
        // and `00:00 - 24:00` checked after the reload.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        click(edit.findViewById(R.id.tv_times));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        click(row(edit.findViewById(R.id.rv_compile_account), 0)); // the add tile
        pick(edit, image("shop1"), image("shop2"));
        server.admin("config", "{\"ossDown\":true}");
        // With `ossDown` the upload fails: the failure toast shows and the loading dialog is gone.
        // The `finally` turns uploads back on, so a failed assertion does not leave the shared
        // server refusing uploads for later tests.
        try {
            click(edit.findViewById(R.id.tv_button_commpile_accont));
            waitToast("上传失败");
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            server.admin("config", "{\"ossDown\":false}");
        }
        // The same form, submitted again with uploads working, saves and finishes the edit screen.
        click(edit.findViewById(R.id.tv_button_commpile_accont));
        waitToast("编辑成功");
        assertTrue(edit.isFinishing());

        // The result is delivered by hand with `receiveResult`. On `RESULT_OK` the store screen
        // fetches its info again, as the wait for the new address shows.
        shadowOf(store).receiveResult(editIntent, Activity.RESULT_OK, null);
        waitUntil("reloaded", () -> "解放路8号".equals(textOf(store, R.id.tv_businessAddress)));
        assertEquals("02088886666", textOf(store, R.id.tv_businessPhone));
        assertEquals("手工面", textOf(store, R.id.tv_businessFeature));
        assertEquals("周一  -  周日", textOf(store, R.id.tv_weeks));
        assertEquals("00:00  -  24:00", textOf(store, R.id.tv_times_store));
        // Two shop pictures were picked, so the store shows two.
        assertEquals(2, ((RecyclerView) store.findViewById(R.id.recyclerview_store)).getAdapter().getItemCount());
        JsonObject profile = store("13930000001").getAsJsonObject("profile");
        // The saved logo URL points at the server, so the picked file was uploaded, not saved as a
        // local path.
        assertTrue(profile.get("headPicUrl").getAsString().startsWith(server.url()));
        assertEquals(2, profile.getAsJsonArray("businessPicList").size());

        // Not signed yet (contractState 0): the contract entry shows and opens the contract PDF.
        click(store.findViewById(R.id.contract_txt));
        ContractDetailActivity contract = open(ContractDetailActivity.class, started(store, ContractDetailActivity.class));
        PDFView pdf = contract.findViewById(R.id.pdf_view);
        // The contract PDF loads asynchronously; the wait ends when its single page is counted.
        waitUntil("contract pdf", () -> pdf.getPageCount() == 1);
    }

    @Test
    public void storeEditRefusesMissingLogoAddressAndPictures() throws Exception {
        openStore("13930000002", 1);
        CompileAccountActivity edit = open(CompileAccountActivity.class, null);
        waitUntil("form", () -> "人民路1号".equals(textOf(edit, R.id.ed_site)));
        View submit = edit.findViewById(R.id.tv_button_commpile_accont);
        // The checks run in a fixed order: logo, then address, then pictures. Each toast shows
        // only once the fields before it are filled.
        click(submit);
        waitToast("请上传店铺logo");
        click(edit.findViewById(R.id.img_compile_head));
        pick(edit, image("logo2"));
        ((TextView) edit.findViewById(R.id.ed_site)).setText("");
        // The prefilled address is cleared after the logo is picked, so address becomes the next
        // failing check.
        click(submit);
        waitToast("请填写店铺地址");
        ((TextView) edit.findViewById(R.id.ed_site)).setText("解放路8号");
        ((TextView) edit.findViewById(R.id.weeks)).setText("周一  -  周五");
        ((TextView) edit.findViewById(R.id.tv_times)).setText("09:00  -  18:00");
        // Weekdays and times are written straight into the views, bypassing their dialogs, so only
        // the missing pictures remain.
        click(submit);
        waitToast("请上传图片");
        // No `headPicUrl` on the server shows that none of the refused submits saved the logo.
        assertFalse(store("13930000002").getAsJsonObject("profile").has("headPicUrl"));
    }

    // ------------------------------------------------------------------ J28 marketing activities

    @Test
    public void activityApplicationIsListedPinnedAndOpened() throws Exception {
        String phone = "13930000003";
        openStore(phone, 1);
        ApplyActivity apply = fromHome(R.id.linear_activity, ApplyActivity.class);
        ((EditText) apply.findViewById(R.id.ed_activity_name)).setText("开业大酬宾");
        // Start and show are set one year ahead and end two years ahead, so the time order checks
        // pass. Each date field opens the time dialog that `pickYearsAhead` answers.
        click(apply.findViewById(R.id.tv_time_date_start));
        pickYearsAhead(1);
        click(apply.findViewById(R.id.tv_time_date_end));
        pickYearsAhead(2);
        click(apply.findViewById(R.id.tv_time_show));
        pickYearsAhead(1);
        ((EditText) apply.findViewById(R.id.ed_activity_content)).setText("全场八折");
        click(row(apply.findViewById(R.id.rv_activity_apply), 0)); // the add tile
        pick(apply, image("act1"), image("act2"));
        // The OSS refuses the first photo, then the stand-in refuses a blank name; each is told and may be retried.
        server.admin("config", "{\"ossDown\":true}");
        click(apply.findViewById(R.id.tv_button_activity));
        waitToast("上传失败");
        server.admin("config", "{\"ossDown\":false}");
        // After the failed upload, the activity holds no loading dialog.
        assertNull(apply.loadingDialogUtils);
        ((EditText) apply.findViewById(R.id.ed_activity_name)).setText("  ");
        click(apply.findViewById(R.id.tv_button_activity));
        waitToast("请输入活动名称");
        ((EditText) apply.findViewById(R.id.ed_activity_name)).setText("开业大酬宾");
        // With the name restored, the same photos submit and the list screen is started.
        click(apply.findViewById(R.id.tv_button_activity));
        waitToast("活动提交成功");

        ApplyListActivity list = open(ApplyListActivity.class, started(apply, ApplyListActivity.class));
        RecyclerView rows = list.findViewById(R.id.recycler_apply_list);
        // The list loads asynchronously; the single row is the application just submitted.
        waitUntil("listed", () -> rows.getAdapter().getItemCount() == 1);
        ApplyListAdapter adapter = (ApplyListAdapter) rows.getAdapter();
        // The application id lets the server change this application's status below.
        String id = adapter.getItem(0).getId();
        // A newer application, and the operator refuses ours: pinning keeps ours first with its new status.
        call("tBusinessActivity/savaBusinessActivity", "{\"activityName\":\"会员日\",\"activityStartTime\":\"2090-01-01 10:00:00\","
                + "\"activityEndTime\":\"2090-01-02 10:00:00\",\"showTime\":\"2090-01-01 10:00:00\",\"activityRemarks\":\"双倍积分\"}");
        // The status change and the newer application reach the server only, so the list still
        // shows one row until the pin click makes it load again.
        server.admin("activity", "{\"phone\":\"" + phone + "\",\"id\":\"" + id + "\",\"status\":1,\"statusName\":\"审核未通过\"}");
        click(row(rows, 0).findViewById(R.id.tv_set_top));
        // Two rows after pinning: ours and the newer application.
        waitUntil("pinned", () -> adapter.getItemCount() == 2);
        View first = row(rows, 0);
        assertEquals("开业大酬宾", ((TextView) first.findViewById(R.id.tv_activity_name)).getText().toString());
        // Only the pinned row shows the pinned label; the other row keeps the pin label.
        assertEquals("已置顶", ((TextView) first.findViewById(R.id.tv_set_top)).getText().toString());
        assertEquals("置顶", ((TextView) row(rows, 1).findViewById(R.id.tv_set_top)).getText().toString());

        click(first);
        ApplyListParticularsActivity detail = open(ApplyListParticularsActivity.class, started(list, ApplyListParticularsActivity.class));
        assertEquals("开业大酬宾", textOf(detail, R.id.tv_apply_list_name));
        assertEquals("全场八折", textOf(detail, R.id.tv_name_content));
        TextView state = detail.findViewById(R.id.tv_state);
        assertEquals("审核未通过", state.getText().toString());
        // The refused status is drawn in red, `#F44444`.
        assertEquals(Color.parseColor("#F44444"), state.getCurrentTextColor());
        // Both picked photos are shown on the detail screen.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.pic_list)).getAdapter().getItemCount());
    }

    @Test
    public void activityApplicationRefusesTimesOutOfOrderAndMissingPhotos() throws Exception {
        openStore("13930000004", 1);
        ApplyActivity apply = open(ApplyActivity.class, null);
        // Submitting with nothing filled fails on the name first.
        click(apply.findViewById(R.id.tv_button_activity));
        waitToast("请输入活动名称");
        click(apply.findViewById(R.id.tv_time_date_end));
        // The end time cannot be chosen before the start time: only a toast appears, and no time
        // dialog is answered.
        waitToast("请先选择活动开始时间");
        click(apply.findViewById(R.id.tv_time_date_start));
        pickYearsAhead(1);
        click(apply.findViewById(R.id.tv_time_date_end));
        pickYearsAhead(0); // a year before the start
        waitToast("结束时间不能小于开始时间");
        pickYearsAhead(2); // same dialog, a year after the start
        // A show time three years ahead is after the end two years ahead, so it is refused and the
        // field is left empty.
        click(apply.findViewById(R.id.tv_time_show));
        pickYearsAhead(3);
        waitToast("展示时间不能大于结束时间");
        assertEquals("", textOf(apply, R.id.tv_time_show));
        // The show time is moved back two years, to one year ahead, which falls between start and
        // end.
        pickYearsAhead(-2);
        ((EditText) apply.findViewById(R.id.ed_activity_name)).setText("开业大酬宾");
        ((EditText) apply.findViewById(R.id.ed_activity_content)).setText("全场八折");
        click(apply.findViewById(R.id.tv_button_activity));
        // With the times and texts set, the photos are the last missing field.
        waitToast("请上传活动照片");
    }

    // ------------------------------------------------------------------ J29 staff

    @Test
    public void staffAddedIsListedAndDeletedAndBadPhoneRefused() throws Exception {
        openStore("13930000005", 1);
        StaffManageActivity staff = fromHome(R.id.staff_txt, StaffManageActivity.class);
        RecyclerView rows = staff.findViewById(R.id.staff_list);
        click(((ViewGroup) row(rows, 0)).getChildAt(0)); // the footer "add"
        Intent addIntent = started(staff, AddStaffActivity.class);
        AddStaffActivity add = open(AddStaffActivity.class, addIntent);
        EditText phone = add.findViewById(R.id.phone_edit);
        ((EditText) add.findViewById(R.id.name_edit)).setText("李四");
        phone.setText("1393000001");
        click(add.findViewById(R.id.submit_btn));
        // A ten-digit number is refused with the length toast.
        waitToast("请输入11位的手机号");
        // Clearing the recorded toasts means the next wait can only pass on a new toast with the
        // same text.
        ShadowToast.reset();
        phone.setText("1393000001x"); // 11 characters: the stand-in refuses it
        click(add.findViewById(R.id.submit_btn));
        waitToast("请输入11位的手机号");
        // Neither refusal saved a cashier on the server.
        assertEquals(0, store("13930000005").getAsJsonArray("cashiers").size());
        phone.setText("13930000015");
        click(add.findViewById(R.id.submit_btn));
        // A valid eleven-digit number saves the cashier, and the add screen finishes.
        waitToast("员工添加成功,默认密码为六个6~");
        assertTrue(add.isFinishing());

        // The add result is delivered by hand. The reloaded list holds the new staff member and
        // the footer, hence two rows.
        shadowOf(staff).receiveResult(addIntent, Activity.RESULT_OK, null);
        waitUntil("listed", () -> rows.getAdapter().getItemCount() == 2);
        View first = row(rows, 0);
        assertEquals("收银员1", ((TextView) first.findViewById(R.id.position_txt)).getText().toString());
        assertEquals("李四", ((TextView) first.findViewById(R.id.staff_name_txt)).getText().toString());
        assertEquals("13930000015", ((TextView) first.findViewById(R.id.tel_num)).getText().toString());
        click(first.findViewById(R.id.delete_img));
        // Deleting first asks for confirmation in a dialog that names the staff member and their
        // number.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定删除该收银员 \n李四 13930000015", ((TextView) confirm.findViewById(R.id.telContent)).getText().toString());
        click(confirm.findViewById(R.id.call));
        // After the confirmed delete, only the footer row is left, and the server's cashier list
        // is empty again.
        waitUntil("deleted", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals(0, store("13930000005").getAsJsonArray("cashiers").size());
    }

    // ------------------------------------------------------------------ J30 share poster

    @Test
    public void posterCopiedSharedAndSaved() {
        openStore("13930000006", 1);
        SharePosterActivity share = fromHome(R.id.share_lay, SharePosterActivity.class);
        ViewPager2 pager = share.findViewById(R.id.viewPager);
        // The posters load asynchronously; two pages are expected.
        waitUntil("posters", () -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 2);
        click(share.findViewById(R.id.copy_txt));
        waitToast("复制成功");
        ClipboardManager cm = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the store name followed by a fixed invitation line on the clipboard.
        assertEquals(NAME + "：扫码付款享优惠，欢迎光临本店！", cm.getPrimaryClip().getItemAt(0).getText().toString());

        click(share.findViewById(R.id.share_txt));
        // The wait passes only for a showing dialog that holds the share options; a latest dialog
        // without them keeps the test waiting.
        waitUntil("share sheet", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.wechat_lay) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The poster image is written to `hb.jpg` in the cache dir before the share sheet is used.
        assertTrue(new File(share.getCacheDir(), "hb.jpg").length() > 0);
        click(sheet.findViewById(R.id.wxCircle_lay));
        // The share option fails with a toast, because the share app is not installed here.
        waitToast("您还没有安装微信");
        click(sheet.findViewById(R.id.download_lay));
        // Saving requests a permission. The test grants exactly what was asked and calls
        // `onRequestPermissionsResult` itself with the same request code.
        ShadowActivity.PermissionsRequest asked = shadowOf(share).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        share.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        waitToast("图片保存成功,请到相册查看！");
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).listFiles();
        // The last file listed in the public DCIM directory must be non-empty.
        assertTrue(saved.length > 0 && saved[saved.length - 1].length() > 0);
    }

    // ------------------------------------------------------------------ J31 payment QR code, J32 plate binding

    @Test
    public void qrCodeShownExportedAndVoiceSwitchKept() throws Exception {
        openStore("13930000007", 1);
        server.admin("plate", "{\"url\":\"https://pay.example/qr/9393007\"}");
        // The plate URL is registered on the server and then bound to the store through the API,
        // so the QR screen shows the code instead of the scan box.
        call("TBusinessQrcode/bindQrcode?qrcodeId=https://pay.example/qr/9393007", null);
        QrCodeActivity qr = fromHome(R.id.linear_qrcode, QrCodeActivity.class);
        waitUntil("qr code", () -> qr.findViewById(R.id.scanbox).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, qr.findViewById(R.id.qrBox).getVisibility());
        // The QR image the server serves is downloaded and decoded with ZXing. `PURE_BARCODE`
        // tells it the image holds only the code, and the decoded text must be the bound plate
        // URL.
        BufferedImage png = ImageIO.read(new URL(call("TBusinessQrcode/getBusinessQrcode", null).get("data").getAsString()));
        int[] rgb = png.getRGB(0, 0, png.getWidth(), png.getHeight(), null, 0, png.getWidth());
        assertEquals("https://pay.example/qr/9393007", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(png.getWidth(), png.getHeight(), rgb))), Map.of(DecodeHintType.PURE_BARCODE, true)).getText());
        // The write permission is granted up front, so the export saves without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(qr.findViewById(R.id.tv_qr_export));
        waitToast("图片保存成功,请到相册查看！");
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).listFiles();
        assertTrue(saved.length > 0 && saved[saved.length - 1].length() > 0);

        SwitchButton voice = qr.findViewById(R.id.sb_switch);
        // The voice switch starts on. After it is turned off without animation, a freshly opened
        // screen shows it off, so the setting was stored.
        assertTrue(voice.isChecked());
        voice.toggle(false);
        QrCodeActivity again = open(QrCodeActivity.class, null);
        assertFalse(((SwitchButton) again.findViewById(R.id.sb_switch)).isChecked());
    }

    @Test
    public void scannedPlateIsBoundAndPlateOfAnotherStoreRefused() {
        openStore("13930000008", 1);
        server.admin("plate", "{\"url\":\"https://pay.example/qr/9393008\"}");
        // The QR screen is built with a controller so it can be paused and resumed later, after
        // the scanner has finished.
        ActivityController<QrCodeActivity> screen = Robolectric.buildActivity(QrCodeActivity.class).setup();
        QrCodeActivity qr = screen.get();
        // With no plate bound, the QR box hides and the scan box is offered.
        waitUntil("scan box", () -> qr.findViewById(R.id.qrBox).getVisibility() == View.GONE);
        click(qr.findViewById(R.id.scanbox));
        // The camera permission and one registered camera info let the scanner open a camera under
        // Robolectric.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ActivityController<ActivityQrScanActivity> scanning = Robolectric.buildActivity(ActivityQrScanActivity.class,
                started(qr, ActivityQrScanActivity.class)).setup();
        ActivityQrScanActivity scan = scanning.get();
        scanning.pause().stop().restart().start().resume(); // the user leaves the scanner and comes back
        // After the leave-and-return cycle, the scanner holds an open camera again.
        assertNotNull(camera(scan));
        // The scan result is fed straight to the scanner's callback, which asks for confirmation.
        scan.onScanQRCodeSuccess("https://pay.example/qr/9393008");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定绑定二维码牌？", ((TextView) confirm.findViewById(R.id.telContent)).getText().toString());
        click(confirm.findViewById(R.id.call));
        waitUntil("bound", scan::isFinishing);
        // The confirmed plate is saved on the server for this store, and the scanner finishes.
        assertEquals("https://pay.example/qr/9393008", store("13930000008").get("plate").getAsString());
        screen.pause().resume(); // back on the QR screen
        // Resuming the QR screen reloads it, and the bound code now shows.
        waitUntil("qr code", () -> qr.findViewById(R.id.qrBox).getVisibility() == View.VISIBLE);

        // A second store scans the same plate. Its confirmed bind is refused by the server in a
        // new dialog, and confirming that dialog finishes the scanner.
        openStore("13930000009", 1);
        ActivityQrScanActivity other = open(ActivityQrScanActivity.class, null);
        other.onScanQRCodeSuccess("https://pay.example/qr/9393008");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.call));
        waitUntil("refused", () -> ShadowDialog.getLatestDialog() != null && "该二维码牌已被绑定".equals(
                String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.telContent)).getText())));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.call));
        assertTrue(other.isFinishing());
    }
}
