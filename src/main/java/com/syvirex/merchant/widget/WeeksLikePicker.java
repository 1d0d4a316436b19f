package com.syvirex.merchant.widget;

import android.app.Activity;

/**
 * Same dialog as {@link TimeLikePicker}, picking a from-to pair of weekdays (周一 to 周日).
 */
public class WeeksLikePicker extends TimeLikePicker {

    public WeeksLikePicker(Activity activity) {
        super(activity, "营业日期", new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"});
    }
}
