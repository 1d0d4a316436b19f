/*
 * Shows a month grid of 42 cells and turns two taps into an ordered day range. setRangeDate,
 * setSelectedDate, a day tap and the month arrows each change fields and then call refresh.
 * refresh rebuilds every cell's text, colors and listener from month, the bounds and the
 * selection. dayOf cuts stored days and bounds to midnight, and cells come from month, which is
 * also midnight, so a cell and a stored day match with Date.equals. OK hands the range to the
 * listener and dismisses; cancel only dismisses.
 */
package com.syvirex.calendarpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvirex.calendarpicker.core.DateUtils;
import com.syvirex.calendarpicker.dialog.DialogColor;
import com.syvirex.calendarpicker.dialog.DialogConfig;
import com.syvirex.calendarpicker.dialog.DialogLog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Range calendar dialog: one month at a time, the user taps a start day and an end day within the
 * range set by setRangeDate, and OK hands both days to the OnRangeDatePickListener.
 */
public class CalendarPicker extends Dialog {
    /**
     * Header labels with Sunday in column 0, matching the offset that refresh measures from
     * Calendar.SUNDAY.
     */
    private static final String[] WEEKS = {"日", "一", "二", "三", "四", "五", "六"};
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private final float density;
    private final DialogColor color = DialogConfig.getDialogColor();
    private final TextView cancelView;
    private final TextView okView;
    private final TextView titleView;
    private final TextView monthView;
    /**
     * Six rows of seven cover any month: one starting on Saturday (offset 6) with 31 days ends at
     * cell 36, inside the 42.
     */
    private final TextView[][] dayViews = new TextView[6][7];
    /**
     * First day of the month on show
     */
    private final Calendar month = Calendar.getInstance();
    /**
     * Bounds at midnight; null means no limit on that side.
     */
    private Date minDate;
    private Date maxDate;
    private Date startDate;
    private Date endDate;
    /**
     * 0: the first tap picks the start day, 1: the first tap picks the end day
     */
    private int from;
    /**
     * True after the first tap of a pick, until the second tap closes it.
     */
    private boolean picking;
    private OnRangeDatePickListener onRangeDatePickListener;

    public CalendarPicker(Activity activity) {
        super(activity, DialogConfig.getDialogStyle());
        // Read before any dp() call below, which scales by it.
        density = activity.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(dp(12), dp(8), dp(12), dp(12));

        LinearLayout header = new LinearLayout(activity);
        cancelView = text(activity, "取消", color.cancelTextColor());
        titleView = text(activity, "", color.dayTextColor());
        okView = text(activity, "确定", color.okTextColor());
        header.addView(cancelView);
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(okView);
        root.addView(header);

        LinearLayout monthBar = new LinearLayout(activity);
        TextView prev = text(activity, "<", color.dayTextColor());
        monthView = text(activity, "", color.dayTextColor());
        TextView next = text(activity, ">", color.dayTextColor());
        monthBar.addView(prev);
        monthBar.addView(monthView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        monthBar.addView(next);
        root.addView(monthBar);

        // A null array makes the weekday header row; the six rows after it fill dayViews.
        root.addView(row(activity, null));
        for (int i = 0; i < dayViews.length; i++) {
            root.addView(row(activity, dayViews[i]));
        }
        setContentView(root);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        cancelView.setOnClickListener(v -> dismiss());
        okView.setOnClickListener(v -> onOk());
        prev.setOnClickListener(v -> moveMonth(-1));
        next.setOnClickListener(v -> moveMonth(1));
        // Runs refresh, so it must stay after every view that refresh writes is built.
        toMonthOf(new Date());
    }

    public void setFrom(int from) {
        this.from = from;
    }

    /**
     * Days before start or after end cannot be picked.
     */
    public void setRangeDate(Date start, Date end) {
        // Cut to midnight so a bound's own day stays pickable: a start at 10:00 on the 5th becomes
        // 00:00, so the 00:00 cell for the 5th is no longer before it.
        minDate = dayOf(start.getTime());
        maxDate = dayOf(end.getTime());
        refresh();
    }

    /**
     * Takes the days as given, without ordering them or testing them against the bounds; clearing
     * picking makes the next tap start a new pick, and the grid jumps to the start day's month.
     */
    public void setSelectedDate(long startMillis, long endMillis) {
        startDate = dayOf(startMillis);
        endDate = dayOf(endMillis);
        picking = false;
        toMonthOf(startDate);
    }

    public TextView getOkView() {
        return okView;
    }

    public TextView getCancelView() {
        return cancelView;
    }

    public void setOnRangeDatePickListener(OnRangeDatePickListener onRangeDatePickListener) {
        this.onRangeDatePickListener = onRangeDatePickListener;
    }

    private void onOk() {
        // With nothing tapped, OK leaves the dialog open and calls no listener.
        if (startDate == null && endDate == null) {
            return;
        }
        // A single tapped day is a one-day range.
        Date start = startDate != null ? startDate : endDate;
        Date end = endDate != null ? endDate : startDate;
        DialogLog.print("range picked: " + dayFormat.format(start) + "~" + dayFormat.format(end));
        if (onRangeDatePickListener != null) {
            onRangeDatePickListener.onRangeDatePicked(start, end);
        }
        dismiss();
    }

    /**
     * The first tap stores the day as end when from is 1, and as start for any other value; the
     * second tap orders the pair. Example: with from 0, tap the 15th then the 10th, and start
     * becomes the 10th and end the 15th; tapping one day twice puts start and end on that day.
     */
    private void onDayClicked(Date day) {
        if (!picking) {
            // First tap of a new selection.
            startDate = from == 1 ? null : day;
            endDate = from == 1 ? day : null;
            picking = true;
        } else {
            // The first tap sets exactly one of the two, so first is not null here.
            Date first = startDate != null ? startDate : endDate;
            startDate = first.after(day) ? day : first;
            endDate = first.after(day) ? first : day;
            picking = false;
        }
        refresh();
    }

    private void moveMonth(int amount) {
        // Day of month is 1, so nothing is clamped, and Calendar carries the year: January minus
        // one becomes December of the year before.
        month.add(Calendar.MONTH, amount);
        refresh();
    }

    private void toMonthOf(Date date) {
        // Midnight first, then day 1, so the cells cloned from month in refresh are midnight
        // dates.
        month.setTime(dayOf(date.getTime()));
        month.set(Calendar.DAY_OF_MONTH, 1);
        refresh();
    }

    private void refresh() {
        monthView.setText(String.format(Locale.CHINA, "%d年%02d月", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1));
        titleView.setText(String.format("%s ~ %s", startDate == null ? "" : dayFormat.format(startDate),
                endDate == null ? "" : dayFormat.format(endDate)));
        // Counts the blank cells before day 1: a month starting on Wednesday has DAY_OF_WEEK 4, so
        // offset is 3 and cell 3 shows 1.
        int offset = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = DateUtils.maxDaysOfMonth(month.getTime());
        Calendar day = (Calendar) month.clone();
        for (int i = 0; i < 42; i++) {
            TextView view = dayViews[i / 7][i % 7];
            // With offset 3, cell 0 gives -2 and stays blank.
            int dayOfMonth = i - offset + 1;
            // Cells are reused across months, so the old listener and highlight are cleared before
            // each cell is redrawn.
            view.setOnClickListener(null);
            view.setBackgroundColor(Color.TRANSPARENT);
            if (dayOfMonth < 1 || dayOfMonth > days) {
                view.setText("");
                continue;
            }
            day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            Date date = day.getTime();
            view.setText(String.valueOf(dayOfMonth));
            // Inclusive on both ends, since the cell and the bounds are all at midnight.
            boolean enabled = (minDate == null || !date.before(minDate)) && (maxDate == null || !date.after(maxDate));
            view.setTextColor(enabled ? color.dayTextColor() : color.disabledDayTextColor());
            if (date.equals(startDate) || date.equals(endDate)) {
                view.setBackgroundColor(color.selectedColor());
                view.setTextColor(Color.WHITE);
            } else if (startDate != null && endDate != null && date.after(startDate) && date.before(endDate)) {
                view.setBackgroundColor(color.rangeColor());
            }
            if (enabled) {
                // date is a new object for each cell, so each listener keeps its own day.
                view.setOnClickListener(v -> onDayClicked(date));
            }
        }
    }

    private LinearLayout row(Activity activity, TextView[] cells) {
        LinearLayout row = new LinearLayout(activity);
        for (int i = 0; i < 7; i++) {
            TextView cell = text(activity, cells == null ? WEEKS[i] : "", color.dayTextColor());
            cell.setGravity(Gravity.CENTER);
            // Zero width with weight 1 splits the row into seven equal columns, each 40dp tall.
            row.addView(cell, new LinearLayout.LayoutParams(0, dp(40), 1));
            if (cells != null) {
                cells[i] = cell;
            }
        }
        return row;
    }

    private TextView text(Activity activity, String text, int textColor) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(textColor);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(8), dp(8), dp(8), dp(8));
        return view;
    }

    /**
     * Rounds to the nearest pixel: 3dp at density 1.5 gives 4.5 + 0.5 = 5.
     */
    private int dp(int value) {
        return (int) (value * density + 0.5f);
    }

    /**
     * 00:00 of the day holding the given time
     */
    private static Date dayOf(long millis) {
        // Uses the default time zone and locale of Calendar.getInstance.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Receives midnight dates; after a two-tap pick, start is never after end.
     */
    public interface OnRangeDatePickListener {
        void onRangeDatePicked(Date startDate, Date endDate);
    }
}
