// Stand-in for YcCardView (com.zyp.cardview.YcCardView), a card with a coloured shadow: here a plain FrameLayout.
package com.zyp.cardview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YcCardView extends FrameLayout {
    public YcCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
