/*
 * Shows two NumberPicker wheels over the same labels side by side in an AlertDialog. The first
 * starts at the first label and the second at the last. On confirm the wheels' indices are turned
 * back into labels and passed to the listener. Subclasses supply other titles and labels through
 * the protected constructor.
 */
package com.syvirex.merchant.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * Dialog with two wheels to pick a from-to pair of opening hours, in half-hour steps from 00:00 to
 * 24:00. On confirm the listener gets the two chosen texts (the third value is always null).
 */
public class TimeLikePicker {

    public interface OnLinkagePickedListener {
        void onLinkagePicked(Object first, Object second, Object third);
    }

    private final Activity activity;
    private final String title;
    private final String[] values;
    private OnLinkagePickedListener listener;

    public TimeLikePicker(Activity activity) {
        // The default labels are the 49 half-hour marks built below.
        this(activity, "营业时间", halfHours());
    }

    protected TimeLikePicker(Activity activity, String title, String[] values) {
        this.activity = activity;
        this.title = title;
        this.values = values;
    }

    private static String[] halfHours() {
        // 49 entries cover 24 hours in 30-minute steps, plus a closing 24:00.
        String[] times = new String[49];
        for (int i = 0; i < times.length; i++) {
            // The hour is i / 2 and the minute (i % 2) × 30: i = 17 gives "08:30" and i = 48 gives
            // "24:00".
            times[i] = String.format("%02d:%02d", i / 2, i % 2 * 30);
        }
        return times;
    }

    public void setOnLinkagePickedListener(OnLinkagePickedListener listener) {
        this.listener = listener;
    }

    public void show() {
        NumberPicker first = wheel(0);
        // Starts on the last label, e.g. "24:00" for hours or 周日 for weekdays, so the default
        // range spans everything.
        NumberPicker second = wheel(values.length - 1);
        LinearLayout box = new LinearLayout(activity);
        // Zero width with weight 1 each splits the row evenly between the wheels.
        box.addView(first, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        box.addView(second, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        new AlertDialog.Builder(activity).setTitle(title).setView(box)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener != null) {
                        // With min value 0 and values as the displayed labels, getValue() is an
                        // index into values. The third argument is always null.
                        listener.onLinkagePicked(values[first.getValue()], values[second.getValue()], null);
                    }
                })
                .show();
    }

    private NumberPicker wheel(int value) {
        NumberPicker picker = new NumberPicker(activity);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        // The displayed array must have max − min + 1 entries, which holds because max is
        // values.length − 1.
        picker.setDisplayedValues(values);
        // Without wrapping, the wheel stops at the first and last labels instead of cycling.
        picker.setWrapSelectorWheel(false);
        picker.setValue(value);
        return picker;
    }
}
