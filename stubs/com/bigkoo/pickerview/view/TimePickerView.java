// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView: a bottom dialog with the custom
// layout (or cancel/OK) over year..second wheels; returnData() hands the picked time, kept within the range,
// to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder options;
    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final View decorView;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        Context context = options.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (options.layoutRes != 0) {
            decorView = LayoutInflater.from(context).inflate(options.layoutRes, root, false);
            root.addView(decorView);
        } else {
            decorView = root;
            LinearLayout bar = new LinearLayout(context);
            bar.addView(text(context, "取消", v -> dismiss()));
            bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
            // OK here only calls returnData and leaves the dialog open, whereas in the library the
            // built-in OK button returns the data and then dismisses the picker.
            bar.addView(text(context, "确定", v -> returnData()));
            root.addView(bar);
        }
        Calendar start = options.startDate, end = options.endDate;
        Calendar now = options.date != null ? options.date : Calendar.getInstance();
        int[][] bounds = {{start != null ? start.get(Calendar.YEAR) : 1900, end != null ? end.get(Calendar.YEAR) : 2100},
                {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) continue;
            wheels[i] = new NumberPicker(context);
            wheels[i].setMinValue(bounds[i][0]);
            wheels[i].setMaxValue(bounds[i][1]);
            wheels[i].setValue(now.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            row.addView(wheels[i]);
            row.addView(text(context, options.labels[i], null));
        }
        root.addView(row);
        if (options.customListener != null) options.customListener.customLayout(decorView);
        // By default the library adds the picker to the activity's own view rather than to a
        // Dialog as here.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static TextView text(Context context, String text, View.OnClickListener listener) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setPadding(24, 24, 24, 24);
        if (listener != null) view.setOnClickListener(listener);
        return view;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Sends the picked time to the listener; the listener decides whether to dismiss. */
    public void returnData() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        Calendar base = options.date != null ? options.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            int value = wheels[i] != null ? wheels[i].getValue() - (i == 1 ? 1 : 0) : (i < 3 ? base.get(FIELDS[i]) : 0);
            if (i == 2) value = Math.min(value, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            calendar.set(FIELDS[i], value);
        }
        if (options.startDate != null && calendar.before(options.startDate)) calendar.setTime(options.startDate.getTime());
        if (options.endDate != null && calendar.after(options.endDate)) calendar.setTime(options.endDate.getTime());
        // The listener is called with no null check here, so a builder with no
        // OnTimeSelectListener fails on OK; the library skips the call when it is null.
        options.timeSelectListener.onTimeSelect(calendar.getTime(), decorView);
    }
}
