/*
 * Sends feedback from the help centre and follows it to its reply. The form is tried in the order
 * it validates: no type, then too short a description, then two generated pictures with an upload
 * that fails and with blank text. After a successful send the test reads the stored record through
 * the server's admin calls, compares the uploaded pictures byte for byte, posts a reply and checks
 * that the history list and detail screen show it.
 */
package com.syvirex.merchant.help;

import static com.syvirex.merchant.help.HelpTest.row;
import static com.syvirex.merchant.help.HelpTest.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lcw.library.imagepicker.activity.ImagePickerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.syvirex.merchant.AppTest;
import com.syvirex.merchant.R;
import com.syvirex.merchant.ui.common.ActivityFeedbackParticulars;
import com.syvirex.merchant.ui.common.ActivityHelpFeedback;
import com.syvirex.merchant.ui.common.ActivityHistory;
import com.syvirex.merchant.ui.common.HistoricalDetailsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

/** J34: feedback with a type, text and photos is kept by the stand-in, listed in the history with its reply. */
public class FeedbackTest extends AppTest {

    /**
     * A 40×30 PNG of one colour in the app's cache directory; nanoTime in the name keeps two calls
     * from sharing a file, and an IOException is rethrown unchecked.
     */
    private static File png(int color) {
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return f;
    }

    /**
     * Reads the whole body at the URL, which is what the byte comparison with the local file
     * needs.
     */
    private static byte[] get(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * Asks the server's admin "store" call for this phone and returns the array at data.feedback.
     */
    private static JsonArray feedback(String phone) {
        return JsonParser.parseString(server.admin("store", "{\"phone\":\"" + phone + "\"}")).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("feedback");
    }

    @Test
    public void feedbackAndItsReply() throws Exception {
        String phone = "13990000003";
        signIn(phone, "pass1234");
        ActivityHelpFeedback help = HelpTest.helpCentre();
        tap(help.findViewById(R.id.feed_back_txt));
        ActivityFeedbackParticulars form = open(ActivityFeedbackParticulars.class,
                started(help, ActivityFeedbackParticulars.class));

        tap(form.findViewById(R.id.tv_feekback));
        assertEquals("请选择类型", toast());
        tap(form.findViewById(R.id.select_txt));
        Dialog popup = ShadowDialog.getLatestDialog();
        RecyclerView types = popup.findViewById(R.id.rv_attach_popup);
        // Without measure and layout the popup's RecyclerView has created no view holders, and
        // findViewHolderForAdapterPosition would return null.
        types.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        types.layout(0, 0, 600, 800);
        // Position 1 is the type shown as "投诉", which the stored record below carries as
        // feedBackType 6.
        tap(types.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("投诉", textOf(form, R.id.select_txt));
        tap(form.findViewById(R.id.tv_feekback));
        assertEquals("请输入不少于二十个字的描述", toast());

        // With no pictures yet the list holds one row, and row 0 opens the picker.
        tap(row(form, R.id.rv_feedback, 1, 0));
        Intent pick = started(form, ImagePickerActivity.class);
        File red = png(Color.RED), blue = png(Color.BLUE);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(red.getPath());
        paths.add(blue.getPath());
        // Hands the picker's result back as its "selectItems" list of paths, as the form reads it.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", paths));
        // Only waits until the list has three rows, two more than before; the returned row is not
        // used.
        row(form, R.id.rv_feedback, 3, 2);

        // The OSS refuses the first picture, then the stand-in refuses blank text; each is told and may be retried.
        ((EditText) form.findViewById(R.id.ed_feedback)).setText("   ");
        // With the upload refused, the blank text is never checked, so the first toast is the
        // upload failure.
        server.admin("config", "{\"ossDown\":true}");
        tap(form.findViewById(R.id.tv_feekback));
        waitToast("上传失败");
        server.admin("config", "{\"ossDown\":false}");
        // Each failure must leave no loading dialog behind, or the retry would start with one
        // still open.
        assertNull(form.loadingDialogUtils);
        tap(form.findViewById(R.id.tv_feekback));
        // The upload now passes, so the server's refusal of the blank text is what comes back.
        waitToast("请输入反馈内容");
        assertNull(form.loadingDialogUtils);

        String content = "收款后余额一直没有更新，请帮忙查看一下是什么原因";
        ((EditText) form.findViewById(R.id.ed_feedback)).setText(content);
        tap(form.findViewById(R.id.tv_feekback));
        waitToast("提交成功！");
        assertTrue(form.isFinishing());
        // Index 0 assumes this account has only the feedback just sent.
        JsonObject sent = feedback(phone).get(0).getAsJsonObject();
        assertEquals(6, sent.get("feedBackType").getAsInt());
        assertEquals(content, sent.get("feedbackContent").getAsString());
        JsonArray pics = sent.getAsJsonArray("feedBackPic");
        assertEquals(2, pics.size());
        String redUrl = pics.get(0).getAsJsonObject().get("picUrl").getAsString();
        // The pictures must arrive in the chosen order, red first, with their bytes unchanged.
        assertArrayEquals(Files.readAllBytes(red.toPath()), get(redUrl));
        assertArrayEquals(Files.readAllBytes(blue.toPath()), get(pics.get(1).getAsJsonObject().get("picUrl").getAsString()));

        // The reply reuses the red picture's URL as its picture.
        server.admin("feedbackReply", "{\"phone\":\"" + phone + "\",\"id\":\"" + sent.get("id").getAsString()
                + "\",\"answer\":\"已为您核实，余额已更新\",\"answerPic\":\"" + redUrl + "\"}");
        // A fresh form with an empty intent; its top-right image opens the history.
        ActivityFeedbackParticulars again = open(ActivityFeedbackParticulars.class, new Intent());
        tap(again.findViewById(R.id.top_nar_img_right));
        ActivityHistory history = open(ActivityHistory.class, started(again, ActivityHistory.class));
        View item = row(history, R.id.recycler_history, 1, 0);
        assertEquals(content, ((TextView) item.findViewById(R.id.tv_feedback_content)).getText().toString());
        assertEquals("已回复", ((TextView) item.findViewById(R.id.tv_status)).getText().toString());
        tap(item);
        Intent detail = started(history, HistoricalDetailsActivity.class);
        assertEquals(sent.get("id").getAsString(), detail.getStringExtra("feedBackId"));
        HistoricalDetailsActivity details = open(HistoricalDetailsActivity.class, detail);
        // The detail is loaded asynchronously, so the test waits for the answer before checking
        // the other fields.
        waitUntil("the reply", () -> textOf(details, R.id.answer_txt).equals("已为您核实，余额已更新"));
        assertEquals(content, textOf(details, R.id.name));
        // The detail list must hold two items.
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.histprical_details_recycler_view)).getAdapter().getItemCount());
    }
}
