package com.syvirex.merchant.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.util.Map;
import java.util.WeakHashMap;

/** Typing and tapping on the account screens as a user does. */
final class Screens {
    private Screens() {
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static final Map<View, Long> lastTap = new WeakHashMap<>();

    /**
     * A tap after a pause, so the screens' repeat-tap guards let it through: Butter Knife's (until the main
     * thread runs) and AntiShakeUtils' (500 ms of wall-clock time per view).
     */
    static void click(Activity a, int id) {
        View view = a.findViewById(id);
        Long last = lastTap.get(view);
        long wait = last == null ? 0 : last + 550 - System.currentTimeMillis();
        try {
            if (wait > 0) Thread.sleep(wait);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        lastTap.put(view, System.currentTimeMillis());
        view.performClick();
    }
}
