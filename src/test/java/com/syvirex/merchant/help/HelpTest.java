/*
 * Tests the help centre reached from the home screen: the server's two question categories, their
 * entries and where each one leads, then the cancel-account dialog and the entries hidden for a
 * different role. tap, row and helpCentre are shared with FeedbackTest. Every list row is taken
 * through row, which waits for the list to reach an exact size and lays it out so its view holders
 * exist before the tap.
 */
package com.syvirex.merchant.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import com.syvirex.merchant.AppTest;
import com.syvirex.merchant.R;
import com.syvirex.merchant.ui.common.ActivityHelpFeedback;
import com.syvirex.merchant.ui.common.CommonIssueActivity;
import com.syvirex.merchant.ui.common.CommonIssueParticularsActivity;
import com.syvirex.merchant.ui.common.MainActivity;
import com.syvirex.merchant.ui.common.VersionActivity;
import com.syvirex.merchant.ui.common.login.PrivacyPolicyActivity;
import com.syvirex.merchant.util.CacheUtil;

import java.time.Duration;

/** J33: the help centre from the home screen, the common questions of the stand-in, and its other entries. */
public class HelpTest extends AppTest {


    /**
     * A tap after a pause, so the screens' repeat-tap guards let it through: Butter Knife's waits on the main
     * looper, AntiShakeUtils' on the real clock (500 ms per view).
     */
    static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        click(v);
    }

    /** The row at this position of a list once it holds count rows, laid out as on screen. */
    static View row(Activity a, int listId, int count, int position) {
        RecyclerView list = a.findViewById(listId);
        // An exact count: a list with more rows keeps the wait going, just as a short one does.
        waitUntil(count + " rows", () -> list.getAdapter().getItemCount() == count);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Laid out on a 1080×1920 area; a position outside the rows that fit gets no view holder,
        // and itemView would then throw NullPointerException.
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static ActivityHelpFeedback helpCentre() {
        // Opened without an intent, so the test has to sign in before calling this.
        MainActivity main = open(MainActivity.class, null);
        tap(main.findViewById(R.id.lineerlayout_help_feedback));
        return open(ActivityHelpFeedback.class, started(main, ActivityHelpFeedback.class));
    }

    @Test
    public void commonQuestions() {
        signIn("13990000001", "pass1234");
        ActivityHelpFeedback help = helpCentre();
        assertEquals("提现问题", ((TextView) row(help, R.id.feed_recyclerview, 2, 1).findViewById(R.id.tv_title)).getText().toString());
        tap(row(help, R.id.feed_recyclerview, 2, 0));
        Intent category = started(help, CommonIssueActivity.class);
        // The first category passes id "1" to its list screen.
        assertEquals("1", category.getStringExtra("id"));
        CommonIssueActivity issues = open(CommonIssueActivity.class, category);
        assertEquals("入驻问题", textOf(issues, R.id.tob_bar_title));

        tap(row(issues, R.id.common_issue_recyclerview, 3, 0));
        CommonIssueParticularsActivity answer = open(CommonIssueParticularsActivity.class,
                started(issues, CommonIssueParticularsActivity.class));
        assertEquals("入驻需要准备哪些资料？", textOf(answer, R.id.tv_title));
        assertEquals("营业执照、法人身份证正反面、结算银行卡。\n资料提交后1-3个工作日内完成审核。", textOf(answer, R.id.name));
        tap(row(issues, R.id.common_issue_recyclerview, 3, 1));
        // getIntExtra defaults to -1, so a missing "type" extra fails; the second and third
        // entries open PrivacyPolicyActivity with type 0 and type 1.
        assertEquals(0, started(issues, PrivacyPolicyActivity.class).getIntExtra("type", -1));
        tap(row(issues, R.id.common_issue_recyclerview, 3, 2));
        assertEquals(1, started(issues, PrivacyPolicyActivity.class).getIntExtra("type", -1));

        // The help activity is still alive under the issue screens, so its list can be tapped
        // again for the second category.
        tap(row(help, R.id.feed_recyclerview, 2, 1));
        CommonIssueActivity second = open(CommonIssueActivity.class, started(help, CommonIssueActivity.class));
        tap(row(second, R.id.common_issue_recyclerview, 2, 1));
        started(second, VersionActivity.class);
    }

    @Test
    public void cancelAccountDialsServiceAndRolesLimitEntries() {
        signIn("13990000002", "pass1234");
        ActivityHelpFeedback help = helpCentre();
        // Checked first with the role signIn leaves, so the later GONE is shown to follow from the
        // role change.
        assertEquals(View.VISIBLE, help.findViewById(R.id.tv_amend_withdraw).getVisibility());
        tap(help.findViewById(R.id.cancel_account_txt));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您如需注销账号，请拨打客服电话：4001234567",
                ((TextView) dialog.findViewById(R.id.telContent)).getText().toString());
        dialog.findViewById(R.id.call).performClick();
        // getNextStartedActivity also removes the intent, unlike the peek used elsewhere.
        Intent dial = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());

        // The role is set in the cache and a new help page is opened, so the entries are hidden
        // when that page is built.
        CacheUtil.INSTANCE.setCacheInt("businessRoleType", 2);
        ActivityHelpFeedback cashier = open(ActivityHelpFeedback.class, new Intent());
        assertEquals(View.GONE, cashier.findViewById(R.id.tv_amend_withdraw).getVisibility());
        assertEquals(View.GONE, cashier.findViewById(R.id.tv_forget_password).getVisibility());
    }
}
