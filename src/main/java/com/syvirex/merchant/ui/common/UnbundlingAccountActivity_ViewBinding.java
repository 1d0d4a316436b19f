/*
 * Finds tv_button and tv_message of an UnbundlingAccountActivity by id and forwards tv_button
 * clicks to its onViewClicked. unbind clears both fields and the listener, and it can succeed only
 * once.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class UnbundlingAccountActivity_ViewBinding implements Unbinder {
    private UnbundlingAccountActivity target;

    /**
     * Keeps the tv_button view itself so unbind can still reach it after the activity's field has
     * been set to null.
     */
    private View view7f08038f;

    public UnbundlingAccountActivity_ViewBinding(UnbundlingAccountActivity target) {
        // Views are looked up under the window's decor view, so the activity's content view must
        // be set before this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    public UnbundlingAccountActivity_ViewBinding(final UnbundlingAccountActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_button, "field 'tv_button' and method 'onViewClicked'");
        target.tv_button = Utils.castView(view, R.id.tv_button, "field 'tv_button'", TextView.class);
        view7f08038f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    }

    @Override
    public void unbind() {
        UnbundlingAccountActivity target = this.target;
        // target becomes null on the first unbind, so any later call throws here instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_button = null;
        target.tv_message = null;

        view7f08038f.setOnClickListener(null);
        view7f08038f = null;
    }
}
