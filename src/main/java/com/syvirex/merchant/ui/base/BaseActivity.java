/*
 * Base for activities that sets a fixed startup order and links each screen to app-wide channels.
 * onCreate adds the activity to App.activities, makes the status bar transparent, attaches the
 * presenter, inflates and binds the layout, then calls initView, initData and initListener in that
 * order. Only after that does it subscribe to EventBus and to two local broadcasts. An EventBus
 * code "401" opens login, cancels all OkGo requests and closes the screen. "FINISH_ALL_ACTIVITY"
 * closes it, and a push broadcast shows a prompt dialog, one at a time. onDestroy detaches the
 * presenter and unregisters from EventBus and the receiver.
 */
package com.syvirex.merchant.ui.base;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.lzy.okgo.OkGo;
import com.syvirex.merchant.R;
import com.syvirex.merchant.app.App;
import com.syvirex.merchant.model.EventBusEntity;
import com.syvirex.merchant.ui.common.WalletActiviy;
import com.syvirex.merchant.ui.common.login.LoginActivity;
import com.syvirex.merchant.util.CustomDialog;
import com.syvirex.merchant.util.LoadingDialogUtils;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity casts itself to V when attaching the presenter, so a subclass is expected to
 * implement its view type V.
 */
public abstract class BaseActivity<V, T extends BasePresenter<V>> extends AppCompatActivity implements CustomAdapt {

    protected T mPresenter;
    /**
     * Holds the loading dialog currently shown, or null. showWaitingDialog and hideWaitingDialog
     * keep at most one alive.
     */
    public LoadingDialogUtils loadingDialogUtils;
    /**
     * The last push prompt, kept so that callTelcut can skip a new prompt while this one is still
     * showing.
     */
    private Dialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.activities.add(this);
        // init runs before the presenter exists and before the layout is inflated and bound, so
        // overrides here cannot use bound views.
        init();
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
        setContentView(provideContentViewId());
        ButterKnife.bind(this);
        BarUtils.setStatusBarLightMode(this, true);
        initView();
        initData();
        initListener();
        // Subscription happens after the init hooks, so non-sticky events posted during initData
        // are not delivered to this instance.
        EventBus.getDefault().register(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("FINISH_ALL_ACTIVITY");
        intentFilter.addAction("JPUSH_ALERT_DIALOG");
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps away from this receiver. Every
        // open BaseActivity registers its own receiver, so one "FINISH_ALL_ACTIVITY" broadcast
        // closes all of them.
        ContextCompat.registerReceiver(this, myReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);


    }

    private final BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("FINISH_ALL_ACTIVITY")) {
                finish();
            } else if (intent.getAction().equals("JPUSH_ALERT_DIALOG")) {
                //接收到消息展示弹出框
                String pushDetail = intent.getStringExtra("pushDetail");
                if (!TextUtils.isEmpty(pushDetail)) {
                    // A missing or empty pushDetail shows nothing.
                    callTelcut(BaseActivity.this, pushDetail);
                }
            }
        }
    };

    public void callTelcut(Context context, String content) {

        // While a prompt is visible, new push messages are dropped, not queued. A dismissed dialog
        // is replaced by a fresh one.
        if (dialog != null) {
            //如果已经提示，不再重复提示
            if (dialog.isShowing()) {
                return;
            }
        }

        dialog = new Dialog(context, R.style.DialogTheme);
        View view = View.inflate(context, R.layout.dialog_cut, null);
        //设置对话框布局
        dialog.setContentView(view);
        CustomDialog.INSTANCE.setDialog(context, dialog);
        dialog.show();
        TextView tv_content = view.findViewById(R.id.telContent);
        tv_content.setText(content);
        TextView cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(v -> dialog.dismiss());

        TextView call = view.findViewById(R.id.call);
        call.setText("立即申请");
        call.setOnClickListener(v -> {
            // The confirm button opens WalletActiviy and then closes the prompt; cancel only
            // closes it.
            startActivity(new Intent(BaseActivity.this, WalletActiviy.class));
            dialog.dismiss();
        });
    }

    //修改状态栏规则
    private void excuteStatesBar() {
        Window window = getWindow();
        ViewGroup contentView = window.findViewById(android.R.id.content);
        View rootView = contentView.getChildAt(0);
        if (rootView != null) {
            rootView.setFitsSystemWindows(true);
        }

    }

    //接收事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusEntity event) {
        // Any event hides the loading dialog, whatever its code. Only "401" also starts login,
        // cancels pending OkGo requests and finishes this activity.
        hideWaitingDialog();
        if (event.getCode().equals("401")) {
            startActivity(new Intent(this, LoginActivity.class));
            OkGo.getInstance().cancelAll();
            finish();
        }
    }


    /**
     * 初始化
     * <p>
     * 可以在此施行一些初始化操作
     */
    public void init() {
        setStatusBar();
    }

    private void setStatusBar() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // With the default true, the light-status-bar flag is left out, so status bar icons stay
        // light. A subclass returning false gets dark icons for light backgrounds. Both branches
        // let the content draw under the transparent bar.
        if (isStatusBarWhite()) {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            );
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

    }

    protected boolean isStatusBarWhite() {
        return true;
    }


    /**
     * 初始化数据，可以在这里进行数据的请求等操作。
     */
    public void initData() {

    }

    /**
     * 初始化视图
     */
    public void initView() {
    }

    /**
     * 初始化监听 可以在这里进行事件汇，
     */
    public void initListener() {
    }


    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
        hideWaitingDialog();
        EventBus.getDefault().unregister(this);
        unregisterReceiver(myReceiver);
    }

    public LoadingDialogUtils showWaitingDialog(String message) {
        // Any dialog already shown is dismissed first, so repeated calls replace the loading
        // dialog instead of stacking them.
        hideWaitingDialog();
        loadingDialogUtils = new LoadingDialogUtils(this);
        loadingDialogUtils.showLoadProgress(message);
        return loadingDialogUtils;
    }

    public void hideWaitingDialog() {
        if (loadingDialogUtils != null) {
            loadingDialogUtils.dismissLoadProgress();
            loadingDialogUtils = null;

        }
    }

    /**
     * 创建提供的presenter
     *
     * @return presenter
     */
    protected abstract T createPresenter();

    /**
     * 提供的contentView的id
     *
     * @return layout-id
     */
    protected abstract int provideContentViewId();

    @Override
    public float getSizeInDp() {
        // AndroidAutoSize scales layouts against a design height of 667 dp, because isBaseOnWidth
        // returns false.
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
