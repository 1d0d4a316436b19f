// Stand-in for XPopup's com.lxj.xpopup.core.AttachPopupView: a popup placed just under its anchor (atView).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeWindow(Window window) {
        if (atView == null) return;
        int[] location = new int[2];
        atView.getLocationOnScreen(location);
        window.setGravity(Gravity.TOP | Gravity.START);
        setWidth(window, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = location[0];
        params.y = location[1] + atView.getHeight();
        window.setAttributes(params);
    }
}
