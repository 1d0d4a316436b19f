// Stand-in for XPopup's com.lxj.xpopup.animator.EmptyAnimator: the popup appears and goes without animation.
package com.lxj.xpopup.animator;

import android.view.View;

public class EmptyAnimator extends PopupAnimator {
    public EmptyAnimator(View target, int animationDuration) {
        super(target, animationDuration);
    }
}
