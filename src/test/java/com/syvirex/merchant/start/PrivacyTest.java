/*
 * Checks the first-start privacy dialog. The launcher activity, found through the package manager,
 * shows a dialog whose text holds three clickable agreement links; each opens
 * PrivacyPolicyActivity with its index as "type" and a matching title and web page. Agreeing while
 * the checkbox is off only shows a toast and leaves "isAgree" unset. With the checkbox ticked,
 * agreeing stores the flag, starts WelcomeActivity and finishes the launcher, while cancel
 * finishes it without storing anything.
 */
package com.syvirex.merchant.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.syvirex.merchant.AppTest;
import com.syvirex.merchant.R;
import com.syvirex.merchant.ui.common.login.PrivacyPolicyActivity;
import com.syvirex.merchant.ui.common.login.WelcomeActivity;
import com.syvirex.merchant.util.CacheUtil;

/** J1: the privacy dialog of the first start, its agreement links, and agreeing. */
public class PrivacyTest extends AppTest {

    /** The manifest's launcher activity, opened as the host opens it. */
    static Activity launch() throws Exception {
        // The launcher class is resolved from the package's launch intent, so the test never names
        // it. setup() takes the activity through create, start, resume and visible.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
    }

    /** The next dialog shown (other than the one given) that holds this view. */
    static Dialog waitDialog(int viewId, Dialog other) {
        // Passing a previous dialog as other makes the wait skip it while it is still the latest
        // one; null accepts any dialog.
        waitUntil("dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != other
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Depth-first search that returns the first WebView in the tree, or null.
     */
    private static WebView web(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = web(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        return null;
    }

    @Test
    public void firstStartAsksToAgree() throws Exception {
        Activity splash = launch();
        Dialog dialog = waitDialog(R.id.ps, null);

        TextView ps = dialog.findViewById(R.id.ps);
        ClickableSpan[] links = ((Spanned) ps.getText()).getSpans(0, ps.getText().length(), ClickableSpan.class);
        String[] titles = {"用户协议", "隐私政策", "数字证书使用协议"};
        String[] pages = {"merchantServiceAgreement.html", "merchantPrivacyPolicy.html", "digitalCertificate.html"};
        // The spans come back in text order, so link i pairs with titles[i], pages[i] and type
        // extra i.
        assertEquals(3, links.length);
        for (int i = 0; i < 3; i++) {
            links[i].onClick(ps);
            Intent page = started(splash, PrivacyPolicyActivity.class);
            assertEquals(i, page.getIntExtra("type", -1));
            PrivacyPolicyActivity policy = open(PrivacyPolicyActivity.class, page);
            assertEquals(titles[i], ((TextView) policy.findViewById(R.id.tob_bar_title)).getText().toString());
            // Checks only that the loaded URL ends with "/" and the page's file name, whatever
            // host comes before it.
            assertTrue(shadowOf(web(policy.findViewById(R.id.webContent))).getLastLoadedUrl().endsWith("/" + pages[i]));
        }

        dialog.findViewById(R.id.sure).performClick();
        // With the box unticked, the button only shows the xieyi text as a toast.
        waitToast(splash.getString(R.string.xieyi));
        assertTrue(dialog.isShowing());
        assertFalse(CacheUtil.INSTANCE.getCacheBoolean("isAgree", false));

        ((CheckBox) dialog.findViewById(R.id.checkBox)).setChecked(true);
        dialog.findViewById(R.id.sure).performClick();
        started(splash, WelcomeActivity.class);
        assertTrue(CacheUtil.INSTANCE.getCacheBoolean("isAgree", false));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void cancelClosesTheApp() throws Exception {
        Activity splash = launch();
        waitDialog(R.id.cancel, null).findViewById(R.id.cancel).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(CacheUtil.INSTANCE.getCacheBoolean("isAgree", false));
    }
}
