/*
 * Binds the SMS verification screen of a VerificationCodeActivity. Four fields and the
 * send_message view are looked up by id under the source root, and clicks on send_message and on
 * submit are forwarded to the activity's onViewClicked. submit has no field on the activity, so
 * its view is held only here, where unbind can reach it.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class VerificationCodeActivity_ViewBinding implements Unbinder {
    private VerificationCodeActivity target;

    /**
     * Holds send_message so unbind can remove its listener after the activity's field has been
     * cleared.
     */
    private View view7f0802e6;

    /**
     * Holds the submit view. This binding has the only reference to it, and unbind needs it to
     * detach the listener.
     */
    private View view7f080322;

    public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target) {
        // Lookups run under the decor view, so the activity's content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    public VerificationCodeActivity_ViewBinding(final VerificationCodeActivity target, View source) {
        this.target = target;

        View view;
        target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
        target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
        target.et_code_message = Utils.findRequiredViewAsType(source, R.id.et_code_message, "field 'et_code_message'", EditText.class);
        view = Utils.findRequiredView(source, R.id.send_message, "field 'send_message' and method 'onViewClicked'");
        target.send_message = Utils.castView(view, R.id.send_message, "field 'send_message'", TextView.class);
        view7f0802e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_change_password = Utils.findRequiredViewAsType(source, R.id.tv_change_password, "field 'tv_change_password'", TextView.class);
        // A missing submit id throws IllegalStateException at bind time, the same way the field
        // lookups do.
        view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
        view7f080322 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VerificationCodeActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tobBarTitle = null;
        target.topBarImg = null;
        target.et_code_message = null;
        target.send_message = null;
        target.tv_change_password = null;

        view7f0802e6.setOnClickListener(null);
        view7f0802e6 = null;
        view7f080322.setOnClickListener(null);
        view7f080322 = null;
    }
}
