/*
 * Binds the store administrator screen's views into fields of a StoreAdministratorActivity and
 * routes clicks on two of them to its onViewClicked. The constructor looks up each view by id
 * under the source root and assigns it to the activity's field. It keeps the two clickable views
 * in its own fields and attaches debouncing listeners to them. unbind reverses all of that and can
 * succeed only once per binding, so the activity must not use these fields after it.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvirex.merchant.R;

public class StoreAdministratorActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    private StoreAdministratorActivity target;

    /**
     * Holds the contract_txt view so unbind can still remove its click listener after the
     * activity's field has been cleared.
     */
    private View view7f0800ba;

    /**
     * Holds the top_nar_img_right view for the same listener removal in unbind.
     */
    private View view7f08035e;

    public StoreAdministratorActivity_ViewBinding(StoreAdministratorActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public StoreAdministratorActivity_ViewBinding(final StoreAdministratorActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException, naming the field in its message, when
        // no view has the id or the view is not of the requested type. A layout missing any of
        // these ids therefore fails at bind time instead of later.
        target.tobBarTitle = Utils.findRequiredViewAsType(source, R.id.tob_bar_title, "field 'tobBarTitle'", TextView.class);
        target.topBarImg = Utils.findRequiredViewAsType(source, R.id.top_bar_img, "field 'topBarImg'", ImageView.class);
        // The view is first found as a plain View so that the same instance can be cast into the
        // field and also given the click listener.
        view = Utils.findRequiredView(source, R.id.top_nar_img_right, "field 'top_nar_img_right' and method 'onViewClicked'");
        target.top_nar_img_right = Utils.castView(view, R.id.top_nar_img_right, "field 'top_nar_img_right'", TextView.class);
        view7f08035e = view;
        // DebouncingOnClickListener drops a repeated click that arrives before its reset runs. It
        // then forwards the clicked view to onViewClicked, which tells the two views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_businessPhone = Utils.findRequiredViewAsType(source, R.id.tv_businessPhone, "field 'tv_businessPhone'", TextView.class);
        target.tv_businessEnvironment = Utils.findRequiredViewAsType(source, R.id.tv_businessEnvironment, "field 'tv_businessEnvironment'", TextView.class);
        target.tv_businessFeature = Utils.findRequiredViewAsType(source, R.id.tv_businessFeature, "field 'tv_businessFeature'", TextView.class);
        target.tv_businessName = Utils.findRequiredViewAsType(source, R.id.tv_businessName, "field 'tv_businessName'", TextView.class);
        target.weeks = Utils.findRequiredViewAsType(source, R.id.tv_weeks, "field 'weeks'", TextView.class);
        target.tv_times_store = Utils.findRequiredViewAsType(source, R.id.tv_times_store, "field 'tv_times_store'", TextView.class);
        target.tv_businessServer = Utils.findRequiredViewAsType(source, R.id.tv_businessServer, "field 'tv_businessServer'", TextView.class);
        target.tv_businessAddress = Utils.findRequiredViewAsType(source, R.id.tv_businessAddress, "field 'tv_businessAddress'", TextView.class);
        target.recyclerview_store = Utils.findRequiredViewAsType(source, R.id.recyclerview_store, "field 'recyclerview_store'", RecyclerView.class);
        target.header_img_store = Utils.findRequiredViewAsType(source, R.id.header_img_store, "field 'header_img_store'", ImageView.class);
        // These three are kept as plain View, so a view of any type with the id is accepted.
        target.tsLay = Utils.findRequiredView(source, R.id.ts_lay, "field 'tsLay'");
        target.hjLay = Utils.findRequiredView(source, R.id.hj_lay, "field 'hjLay'");
        target.fwLay = Utils.findRequiredView(source, R.id.fw_lay, "field 'fwLay'");
        view = Utils.findRequiredView(source, R.id.contract_txt, "field 'contractTxt' and method 'onViewClicked'");
        target.contractTxt = Utils.castView(view, R.id.contract_txt, "field 'contractTxt'", TextView.class);
        view7f0800ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StoreAdministratorActivity target = this.target;
        // The first unbind sets target to null, so any later call stops here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tobBarTitle = null;
        target.topBarImg = null;
        target.top_nar_img_right = null;
        target.tv_businessPhone = null;
        target.tv_businessEnvironment = null;
        target.tv_businessFeature = null;
        target.tv_businessName = null;
        target.weeks = null;
        target.tv_times_store = null;
        target.tv_businessServer = null;
        target.tv_businessAddress = null;
        target.recyclerview_store = null;
        target.header_img_store = null;
        target.tsLay = null;
        target.hjLay = null;
        target.fwLay = null;
        target.contractTxt = null;

        // Listeners are removed through the held views because the activity's fields are already
        // null at this point. Removing them also drops the listeners' reference to the activity.
        view7f08035e.setOnClickListener(null);
        view7f08035e = null;
        view7f0800ba.setOnClickListener(null);
        view7f0800ba = null;
    }
}
