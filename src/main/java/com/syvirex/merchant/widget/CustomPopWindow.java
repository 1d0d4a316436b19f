/*
 * Builds a PopupWindow once from the builder's settings and shows it below an anchor. Background
 * darkening works through the activity window's alpha. It is set on show and put back to 1 in the
 * dismiss listener, which fires however the popup closes: dissmiss, an outside touch or back. A
 * non-Activity context turns darkening off without notice.
 */
package com.syvirex.merchant.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A full-width PopupWindow around a given view, built with {@link PopupWindowBuilder}. With a dark background
 * the activity window is dimmed to the given alpha while the popup shows.
 */
public class CustomPopWindow {

    private final PopupWindow popupWindow;
    private final Window window;
    private final float bgDarkAlpha;

    private CustomPopWindow(PopupWindowBuilder builder) {
        // Focusable by default, so the popup takes key events such as back, which dismisses it.
        popupWindow = new PopupWindow(builder.view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, builder.focusable);
        // A background is needed for outside touches to dismiss the window.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With the builder's default of true, a touch outside the content closes the popup.
        popupWindow.setOutsideTouchable(builder.outsideTouchable);
        // Non-null only when darkening is enabled and the context is an Activity. A null window
        // makes setWindowAlpha do nothing.
        window = builder.enableBackgroundDark && builder.context instanceof Activity ? ((Activity) builder.context).getWindow() : null;
        bgDarkAlpha = builder.bgDarkAlpha;
        // Restoring alpha on dismiss rather than in dissmiss covers every way the popup can close.
        popupWindow.setOnDismissListener(() -> setWindowAlpha(1f));
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        // The window dims before the popup appears. The default 0.7 leaves the activity 70%
        // opaque.
        setWindowAlpha(bgDarkAlpha);
        popupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    public void dissmiss() {
        popupWindow.dismiss();
    }

    private void setWindowAlpha(float alpha) {
        if (window != null) {
            // The attributes are edited and then set back; the change takes effect only through
            // setAttributes.
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = alpha;
            window.setAttributes(params);
        }
    }

    public static class PopupWindowBuilder {
        private final Context context;
        private View view;
        /**
         * Defaults: focusable and outside-touchable on, darkening off, dim alpha 0.7.
         */
        private boolean focusable = true;
        private boolean outsideTouchable = true;
        private boolean enableBackgroundDark;
        private float bgDarkAlpha = 0.7f;

        public PopupWindowBuilder(Context context) {
            this.context = context;
        }

        public PopupWindowBuilder setView(View view) {
            this.view = view;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean enable) {
            this.enableBackgroundDark = enable;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            this.bgDarkAlpha = alpha;
            return this;
        }

        public CustomPopWindow create() {
            return new CustomPopWindow(this);
        }
    }
}
