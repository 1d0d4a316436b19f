// Stand-in for XPopup (com.lxj.xpopup.XPopup): the builder that configures and creates popups.
package com.lxj.xpopup;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private android.view.View atView;
        private PopupAnimator customAnimator;
        private boolean hasShadowBg = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(android.view.View atView) {
            this.atView = atView;
            return this;
        }

        public Builder customAnimator(PopupAnimator animator) {
            customAnimator = animator;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.atView = atView;
            popupView.customAnimator = customAnimator;
            popupView.hasShadowBg = hasShadowBg;
            return popupView;
        }

        /** A bottom list of the texts (under the title when it is not empty); a tap selects and closes. */
        public BasePopupView asBottomList(CharSequence title, String[] data, OnSelectListener selectListener) {
            BottomPopupView popup = new BottomPopupView(context);
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            list.setBackgroundColor(0xffffffff);
            if (title != null && title.length() > 0) list.addView(row(title));
            for (int i = 0; i < data.length; i++) {
                int position = i;
                TextView row = row(data[i]);
                row.setOnClickListener(v -> {
                    popup.dismiss();
                    if (selectListener != null) selectListener.onSelect(position, data[position]);
                });
                list.addView(row);
            }
            popup.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return asCustom(popup);
        }

        private TextView row(CharSequence text) {
            TextView row = new TextView(context);
            row.setText(text);
            row.setGravity(Gravity.CENTER);
            int pad = (int) (15 * context.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            return row;
        }
    }
}
