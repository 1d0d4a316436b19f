/*
 * Launches whatever activity the manifest marks as launcher and reports where the user ends up.
 * After setup it waits until the screen either shows a dialog or starts another activity, then
 * prints the class reached and every shown, non-empty text of the dialog or the screen.
 */
package com.syvirex.merchant;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, as README gives it: with the backend stand-in up, Robolectric (the host) creates App and
 * opens the manifest's launcher activity; this prints the screen the user reaches and what it shows.
 */
public class Start extends AppTest {
    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Class.forName turns the intent's component into a buildable class; asSubclass throws
        // ClassCastException if it is not an Activity, and setup drives it through create, start
        // and resume.
        Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        waitUntil("the first screen", () -> ShadowDialog.getLatestDialog() != null
                || shadowOf(screen).peekNextStartedActivity() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Intent next = shadowOf(screen).peekNextStartedActivity();
        // A started activity wins the label: with both a dialog and a next activity, the line
        // names the next activity, yet the texts printed below still come from the dialog.
        System.out.println("Screen: " + (next != null ? next.getComponent().getClassName()
                : screen.getClass().getName() + (dialog != null ? " with a dialog" : "")));
        print(dialog != null ? dialog.getWindow().getDecorView() : screen.getWindow().getDecorView());
    }

    /**
     * Depth first; isShown also checks ancestors, so a group that is hidden is still descended,
     * but none of its texts are printed.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
