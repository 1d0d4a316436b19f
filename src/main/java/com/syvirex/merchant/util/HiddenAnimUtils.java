/*
 * Expands and collapses a view by animating its layout height between two pixel values. An open
 * flag decides the direction of each toggle. Every animation starts from the view's current
 * laid-out height, and the flag flips as soon as it starts. A toggle during a running animation
 * therefore reverses from wherever the height is. The optional arrow rotates to an absolute 180
 * when opening and to 0 when closing.
 */
package com.syvirex.merchant.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 展开/收起动画：hideView 的高度在 closedHeight 与 openHeight（像素）之间动画切换，
 * 收起到 0 时隐藏；arrowView（可为 null）随之旋转 180°
 */
public class HiddenAnimUtils {
    /**
     * Duration in milliseconds shared by the height and arrow animations.
     */
    private static final long DURATION = 300;
    private final View hideView;
    private final View arrowView;
    private final int openHeight;
    private final int closedHeight;
    private boolean open;

    /**
     * @param open hideView 当前是否展开；传 false 时立即收起
     */
    public static HiddenAnimUtils newInstance(Context context, View hideView, View arrowView, int openHeight, int closedHeight, boolean open) {
        return new HiddenAnimUtils(hideView, arrowView, openHeight, closedHeight, open);
    }

    private HiddenAnimUtils(View hideView, View arrowView, int openHeight, int closedHeight, boolean open) {
        this.hideView = hideView;
        this.arrowView = arrowView;
        this.openHeight = openHeight;
        this.closedHeight = closedHeight;
        this.open = open;
        if (!open) {
            setHeight(closedHeight);
            // Only a zero closed height hides the view. A non-zero closed height leaves a visible
            // strip.
            if (closedHeight == 0) {
                hideView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 展开则收起，收起则展开
     */
    public void toggleHeight() {
        if (open) {
            animateTo(closedHeight, 0);
        } else {
            // Made visible before growing, because a view collapsed to 0 is GONE and would not
            // show the animation.
            hideView.setVisibility(View.VISIBLE);
            animateTo(openHeight, 180);
        }
        // Flipped after the animation starts, so the end listener sees the new state. After a
        // collapse, open is already false when it ends.
        open = !open;
    }

    /**
     * 展开时收起，已收起时不动
     */
    public void closeHeight() {
        if (open) {
            toggleHeight();
        }
    }

    private void animateTo(int height, float arrowRotation) {
        // Before the first layout getHeight() is 0, so an opening animation then starts from 0.
        ValueAnimator animator = ValueAnimator.ofInt(hideView.getHeight(), height);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> setHeight((int) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Checked when the animation ends, so a view reopened mid-collapse (open true
                // again) is not hidden.
                if (height == 0 && !open) {
                    hideView.setVisibility(View.GONE);
                }
            }
        });
        animator.start();
        if (arrowView != null) {
            arrowView.animate().rotation(arrowRotation).setDuration(DURATION).start();
        }
    }

    private void setHeight(int height) {
        ViewGroup.LayoutParams params = hideView.getLayoutParams();
        // Reassigning the params makes the view re-layout at the new height. The view must already
        // have layout params, i.e. be in a parent.
        params.height = height;
        hideView.setLayoutParams(params);
    }
}
