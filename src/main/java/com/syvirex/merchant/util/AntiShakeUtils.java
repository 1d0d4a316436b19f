/*
 * Rejects a click on a view that comes within 500 ms of that view's last accepted click, keyed
 * weakly by view.
 */
package com.syvirex.merchant.util;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 防止重复点击：同一个View在间隔时间内的再次点击无效
 */
public class AntiShakeUtils {

    private static final long INTERVAL_TIME = 500;
    private static final Map<View, Long> lastClickTimes = new WeakHashMap<>();

    public static boolean isInvalidClick(View view) {
        long now = System.currentTimeMillis();
        Long last = lastClickTimes.get(view);
        // A rejected click doesn't update the stored time, so the window runs from the last
        // accepted click. Clicks at 0, 300 and 600 ms give accepted, rejected, accepted.
        if (last != null && now - last < INTERVAL_TIME) {
            return true;
        }
        lastClickTimes.put(view, now);
        return false;
    }
}
