// Stand-in for XPopup's com.lxj.xpopup.animator.PopupAnimator: base of the show/dismiss animations.
package com.lxj.xpopup.animator;

import android.view.View;

public abstract class PopupAnimator {
    public View targetView;
    public int animationDuration;

    public PopupAnimator(View target, int animationDuration) {
        this.targetView = target;
        this.animationDuration = animationDuration;
    }
}
