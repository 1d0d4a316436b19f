/*
 * Builds a modal loading dialog in code: a spinner above a white tip line on a rounded,
 * translucent black box. Each instance keeps one dialog. showLoadProgress sets the text and shows
 * it; dismissLoadProgress hides it. Back and outside taps can't close it, so every show needs a
 * matching dismiss.
 */
package com.syvirex.merchant.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.syvirex.merchant.R;

/**
 * 等待框：一个转圈加一行提示文字
 */
public class LoadingDialogUtils {

    private final Dialog dialog;
    private final TextView tipTxt;

    public LoadingDialogUtils(Context context) {
        // The DialogTheme style resource supplies the window's look.
        dialog = new Dialog(context, R.style.DialogTheme);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = ConvertUtils.dp2px(16);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // Black with alpha B3, about 70% opacity.
        background.setColor(Color.parseColor("#B3000000"));
        background.setCornerRadius(ConvertUtils.dp2px(8));
        layout.setBackground(background);
        layout.addView(new ProgressBar(context));
        tipTxt = new TextView(context);
        tipTxt.setTextColor(Color.WHITE);
        tipTxt.setPadding(0, ConvertUtils.dp2px(8), 0, 0);
        layout.addView(tipTxt);
        dialog.setContentView(layout);
        // Not cancelable: back and outside taps leave it up until dismissLoadProgress runs.
        dialog.setCancelable(false);
    }

    public void showLoadProgress(String message) {
        // Calling again while showing only replaces the text.
        tipTxt.setText(message);
        dialog.show();
    }

    public void dismissLoadProgress() {
        // The guard makes a dismiss before any show, or a second dismiss, do nothing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
