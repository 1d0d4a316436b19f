/*
 * Drives the app's update check against the shared test server. `release` posts a version number,
 * a describe text and a push type through `server.admin`. `PrivacyTest.launch` then starts the
 * splash, `PrivacyTest.waitDialog` waits for the update dialog, and `text` reads that dialog's
 * views. The `@Before` step gives blankj's Utils the current application and marks the privacy
 * terms agreed and the first run done. The `@After` step sets the server back to version 1, so
 * later tests see no newer release.
 */
package com.syvirex.merchant.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.UtilsFileProvider;
import com.liys.view.LineProView;
import com.syvirex.merchant.AppTest;
import com.syvirex.merchant.R;
import com.syvirex.merchant.ui.common.VersionActivity;
import com.syvirex.merchant.ui.common.login.LoginActivity;
import com.syvirex.merchant.util.CacheUtil;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/** J3: a newer version on the stand-in, its update dialog by push type, the download, and the check on demand. */
public class VersionTest extends AppTest {

    /**
     * The describe text is built from the same number, so `release(2, 2)` yields the text asserted
     * below. The push type picks the dialog's second button in these tests: 2 shows the skip
     * label, 1 the later label, and 0 hides it.
     */
    private static void release(int versions, int pushType) {
        server.admin("version", "{\"versions\":" + versions + ",\"versionDescribe\":\"版本" + versions
                + "：修复已知问题\",\"versionPushType\":" + pushType + "}");
    }

    /**
     * As Android does at the process start, the manifest's UtilsFileProvider hands the app to blankj's Utils
     * (Robolectric creates no providers; else Utils keeps an earlier test's app and installApp starts there).
     */
    @Before
    public void hostAndAgreement() {
        Robolectric.buildContentProvider(UtilsFileProvider.class).create();
        // With `isAgree` true and `isFirst` false, every launch in these tests ends at
        // `LoginActivity` rather than at the welcome pages.
        CacheUtil.INSTANCE.setCacheBoolean("isAgree", true);
        CacheUtil.INSTANCE.setCacheBoolean("isFirst", false);
    }

    /** The stand-in is shared by the whole run: back to the installed version. */
    @After
    public void noRelease() {
        // Version 1 is the installed one, so after this reset the check finds nothing newer.
        server.admin("version", "{\"versions\":1,\"versionDescribe\":\"\",\"versionPushType\":1}");
    }

    /**
     * Reads the text of a `TextView` inside the dialog; a view id that is not a `TextView` fails
     * the cast.
     */
    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void skipIsRememberedAndLaterGoesOn() throws Exception {
        release(2, 2);
        Activity splash = PrivacyTest.launch();
        Dialog dialog = PrivacyTest.waitDialog(R.id.version_content_txt, null);
        assertEquals("版本2：修复已知问题", text(dialog, R.id.version_content_txt));
        assertEquals("跳过该版本", text(dialog, R.id.next_tip_txt));
        // Skipping stores the skipped version under `jumpCode`, 2 here, and the splash goes on to
        // login.
        dialog.findViewById(R.id.next_tip_txt).performClick();
        started(splash, LoginActivity.class);
        assertEquals(2, CacheUtil.INSTANCE.getCacheInt("jumpCode", 0));

        // The server still offers version 2, yet the splash goes straight to login with no dialog,
        // because 2 was skipped.
        Activity again = PrivacyTest.launch();
        started(again, LoginActivity.class);

        // Version 3 is newer than the skipped 2, so the dialog shows again. With push type 1 the
        // button only defers, so `jumpCode` stays 2.
        release(3, 1);
        Activity third = PrivacyTest.launch();
        Dialog later = PrivacyTest.waitDialog(R.id.version_content_txt, dialog);
        assertEquals("下次再说", text(later, R.id.next_tip_txt));
        later.findViewById(R.id.next_tip_txt).performClick();
        assertFalse(later.isShowing());
        started(third, LoginActivity.class);
        assertEquals(2, CacheUtil.INSTANCE.getCacheInt("jumpCode", 0));
    }

    @Test
    public void forcedUpdateDownloadsTheApk() throws Exception {
        release(4, 0);
        Activity splash = PrivacyTest.launch();
        Dialog dialog = PrivacyTest.waitDialog(R.id.version_content_txt, null);
        // Push type 0 is a forced update: the dialog offers no way to skip or defer.
        assertEquals(View.GONE, dialog.findViewById(R.id.next_tip_txt).getVisibility());

        dialog.findViewById(R.id.update_txt).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.progress_lay).getVisibility());
        // The update button turns into the install label only once the download has finished,
        // which ends the wait.
        waitUntil("the download", () -> "立即安装".equals(text(dialog, R.id.update_txt)));
        byte[] apk;
        // The expected bytes are fetched straight from the server's `/files/app-4.apk` and
        // compared with the `ddj.apk` the app wrote to its cache dir.
        try (InputStream in = new URL(server.url() + "/files/app-4.apk").openStream()) {
            apk = in.readAllBytes();
        }
        assertArrayEquals(apk, Files.readAllBytes(splash.getCacheDir().toPath().resolve("ddj.apk")));
        LineProView progress = dialog.findViewById(R.id.progress_view);
        // The bar ends at the file length, so its progress counts bytes, not percent.
        assertEquals(apk.length, progress.getProgress());
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // After the download the app starts an install intent carrying the APK MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(dialog.isShowing());
        // A forced update keeps the dialog up, and the splash starts no next screen behind it.
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }

    @Test
    public void versionScreenChecksOnDemand() {
        VersionActivity screen = open(VersionActivity.class, null);
        assertEquals("当前版本：1.0", ((TextView) screen.findViewById(R.id.version_txt)).getText().toString());
        screen.findViewById(R.id.check_version_txt).performClick();
        // At version 1 the manual check only shows the up-to-date toast.
        waitToast("当前为最新版本");

        // After a push-type-2 release, the same button opens the update dialog, and its skip
        // button closes it.
        release(5, 2);
        screen.findViewById(R.id.check_version_txt).performClick();
        Dialog dialog = PrivacyTest.waitDialog(R.id.version_content_txt, null);
        assertEquals("版本5：修复已知问题", text(dialog, R.id.version_content_txt));
        dialog.findViewById(R.id.next_tip_txt).performClick();
        assertFalse(dialog.isShowing());
    }
}
