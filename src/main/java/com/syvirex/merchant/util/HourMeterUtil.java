/*
 * Counts seconds on the main thread. reStartCount reports 0 at once, then the tick reposts itself
 * each second with 1, 2, … up to 60, where it stops. That makes 61 callbacks in all.
 */
package com.syvirex.merchant.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 计时器：reStartCount() 后在主线程每秒回调一次已过去的秒数（0、1、2…），到 60 秒（短信验证码的倒计时长）停止
 */
public class HourMeterUtil {
    private static final int MAX_COUNT = 60;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TimeCallBack timeCallBack;
    private int count;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Without a callback the ticks still advance the count, so one set later picks up the
            // current value.
            if (timeCallBack != null) {
                timeCallBack.onTime(count);
            }
            if (count < MAX_COUNT) {
                count++;
                handler.postDelayed(this, 1000);
            }
        }
    };

    public void setTimeCallBack(TimeCallBack timeCallBack) {
        this.timeCallBack = timeCallBack;
    }

    /**
     * 从 0 重新开始计时，之前的计时作废
     */
    public void reStartCount() {
        // Dropping any pending tick first keeps two chains from running, which would report twice
        // per second.
        handler.removeCallbacks(tick);
        count = 0;
        tick.run();
    }

    public interface TimeCallBack {
        void onTime(int count);
    }
}
