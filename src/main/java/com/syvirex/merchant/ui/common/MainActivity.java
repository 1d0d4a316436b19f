/*
 * Runs the merchant home screen: it loads business details, earnings, a top notice banner and an
 * unread-message count through MainPresenter, and the presenter answers through the MainView
 * callbacks here. getData starts each load on resume, on pull-to-refresh and, in part, when a
 * refresh broadcast arrives. The banner list stored in messages is shared state: it decides what
 * tapping the banner does, and it also gates most feature screens in clickStart. The cached role
 * type switches role-specific widgets on or off. A receiver registered in onCreate must be
 * unregistered in onDestroy, and a double back press within two seconds closes the screen.
 */
package com.syvirex.merchant.ui.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.R;
import com.syvirex.merchant.del.presenter.MainPresenter;
import com.syvirex.merchant.del.view.MainView;
import com.syvirex.merchant.model.CutStoreActivity;
import com.syvirex.merchant.model.GetBusinessAlterMsgHomePageResponse;
import com.syvirex.merchant.model.GetBusinessInfoByIdResponse;
import com.syvirex.merchant.model.ResponseData;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.ui.common.contract.ContractActivity;
import com.syvirex.merchant.ui.common.login.LoginActivity;
import com.syvirex.merchant.ui.common.regist.DataActivity;
import com.syvirex.merchant.ui.common.share.SharePosterActivity;
import com.syvirex.merchant.ui.common.staff.StaffManageActivity;
import com.syvirex.merchant.util.AntiShakeUtils;
import com.syvirex.merchant.util.CacheUtil;
import com.syvirex.merchant.util.CustomDialog;
import com.syvirex.merchant.util.UIUtils;
import com.syvirex.merchant.util.view.BadgeView;

import java.util.List;
import java.util.Objects;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Acts as its own MainView, so every presenter result lands in one of the callback methods below
 * on this instance.
 */
public class MainActivity extends BaseActivity<MainView, MainPresenter> implements MainView {

    @BindView(R.id.home_img_head)
    ImageView homeImgHead;
    @BindView(R.id.refresh_apply)
    SwipeRefreshLayout refresh;
    @BindView(R.id.msgNum)
    BadgeView msgNum;
    @BindView(R.id.audit)
    RelativeLayout audit;

    @BindView(R.id.top_lay)
    LinearLayout topLay;

    @BindView(R.id.home_name_shop)
    TextView home_name_shop;


    @BindView(R.id.iv_right_message)
    ImageView iv_right_message;

    @BindView(R.id.home_balance_number)
    TextView home_balance_number;

    @BindView(R.id.home_today_money)
    TextView home_today_money;

    @BindView(R.id.home_month_money)
    TextView home_month_money;

    @BindView(R.id.home_year_money)
    TextView home_year_money;

    @BindView(R.id.homen_merchant_number)
    TextView homen_merchant_number;

    @BindView(R.id.homen_name_responsible)
    TextView homen_name_responsible;

    @BindView(R.id.tv_trumpet)
    TextView tv_trumpet;

    @BindView(R.id.lineerlayout_wallet)
    TextView walletTxt;

    @BindView(R.id.tv_cut_store)
    TextView tvCutStore;

    @BindView(R.id.no_staff_lay)
    View noStaffLay;

    @BindView(R.id.total_money_lay)
    View totalMoneyLay;

    @BindView(R.id.share_lay_staff)
    TextView shareLayStaff;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Written only by onActivityResult; nothing shown here reads it.
     */
    private String businessId;

    /**
     * Latest banner list from getBusinessAlterMsgHomePageSuccess. It is set to null when the
     * server answers code "1", and it keeps its old value when the banner is not fetched for
     * non-owner roles.
     */
    private List<GetBusinessAlterMsgHomePageResponse> messages;
    private GetBusinessAlterMsgHomePageResponse firstMessage;
    /**
     * Refreshed from the cache at the start of every getData call; 1 selects the full owner
     * layout.
     */
    private int roleType;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listens for the action string that the receiver below checks for; the registration is
        // undone in onDestroy.
        registerReceiver(myReceiver, new IntentFilter("JPUSH_MESSAGEY_REFRESH"));
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public Resources getResources() {
        // Scales every resource lookup against a design height of 667, so dimensions follow screen
        // height rather than width.
        return AdaptScreenUtils.adaptHeight(super.getResources(), 667, true);
    }

    @Override
    public void initView() {
        // A pull gesture reruns the same full load as onResume; loadDataSuccess ends the spinner.
        refresh.setOnRefreshListener(this::getData);
    }

    @Override
    protected void onResume() {
        getData();
        super.onResume();
    }

    @OnClick({R.id.tv_cut_store, R.id.msgNum, R.id.share_lay_staff, R.id.share_lay, R.id.staff_txt, R.id.tv_quit_register, R.id.iv_right_message, R.id.audit, R.id.lineerlayout_wallet, R.id.lineerlayout_help_feedback, R.id.linear_bill, R.id.home_img_head, R.id.home_lin_layout_store, R.id.linear_qrcode, R.id.linear_activity, R.id.linear_data_statistics})
    public void onViewClicked(View view) {
        // Returns early when isInvalidClick reports the click invalid, so a burst of taps opens
        // one screen at most.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // Cut store, messages, help feedback and logout open directly; most other entries go
        // through clickStart and its onboarding gate.
        if (view.getId() == R.id.tv_cut_store) {
            startActivity(new Intent(this, CutStoreActivity.class));
        } else if (view.getId() == R.id.msgNum) {
            startActivity(new Intent(this, InformationActivity.class));
        } else if (view.getId() == R.id.tv_quit_register) {
            // Only after the user confirms the logout prompt does it tell the presenter to log
            // out, open the login screen and finish this one. The callback must return a value,
            // hence the null.
            CustomDialog.INSTANCE.callTelcut(this, "确定退出登录吗？", message -> {
                mPresenter.loginOut();
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                return null;
            });
        } else if (view.getId() == R.id.iv_right_message) {
            // The close icon acts only when the first message allows deletion (whetherDelete 1);
            // it asks the presenter to delete that message by id, and hidMessage then hides the
            // banner.
            if (messages != null && messages.size() > 0) {
                if (messages.get(0).getWhetherDelete() == 1) {
                    //关闭消息
                    if (messages != null) {
                        mPresenter.deleteTopMsg(messages.get(0).getId());
                    }
                }
            }
        } else if (view.getId() == R.id.audit) {
            //查看详情
            if (messages != null && messages.size() > 0) {
                // Redirect code 5 does nothing on tap, and neither does any code outside 0 to 6.
                if (messages.get(0).getMsgRedirectCode() != 5) {
                    audit.setVisibility(View.VISIBLE);
                    // Codes 0 and 6 both open payment verification and pass the message id and
                    // code along, so that screen can tell them apart. Code 1 only shows a toast
                    // about signing the agreement, 2 opens the data screen, 3 the contract and 4
                    // remittance.
                    switch (messages.get(0).getMsgRedirectCode()) {
                        case 0:
                        case 6:
                            Intent intent = new Intent(this, PaymentVerificationActivity.class);
                            intent.putExtra("msgId", messages.get(0).getId());

                            intent.putExtra("msgRedirectCode", messages.get(0).getMsgRedirectCode());
                            startActivity(intent);
                            break;
                        case 1:
                            ToastUtils.showShort("点击签署协议");
                            break;
                        case 2:

                            startActivity(new Intent(this, DataActivity.class));

                            break;
                        case 3:
                            startActivity(new Intent(this, ContractActivity.class));

                            break;
                        case 4:

                            startActivity(new Intent(this, NewRemitActivity.class));

                            break;


                    }
                }
            }

        } else if (view.getId() == R.id.lineerlayout_wallet) {
            //钱包
            clickStart(WalletActiviy.class);
        } else if (view.getId() == R.id.lineerlayout_help_feedback) {
            startActivity(new Intent(this, ActivityHelpFeedback.class));
        } else if (view.getId() == R.id.linear_bill) {
            clickStart(BillActivity.class);

        } else if (view.getId() == R.id.home_img_head || view.getId() == R.id.home_lin_layout_store) {
            clickStart(StoreAdministratorActivity.class);
        } else if (view.getId() == R.id.linear_qrcode) {
            clickStart(QrCodeActivity.class);
        } else if (view.getId() == R.id.linear_activity) {
            clickStart(ApplyActivity.class);
        } else if (view.getId() == R.id.linear_data_statistics) {
            clickStart(DataStatisticsActivity.class);
        } else if (view.getId() == R.id.share_lay || view.getId() == R.id.share_lay_staff) {
            clickStart(SharePosterActivity.class);
        } else if (view.getId() == R.id.staff_txt) {
            clickStart(StaffManageActivity.class);
        }
    }

    private void clickStart(Class clazz) {
        // A null or empty list means no banner data was loaded, or the server answered code "1";
        // navigation is then allowed. Otherwise the first message's open-account flag must be 1, or
        // a toast asks to finish onboarding.
        if (messages == null || messages.isEmpty()) {
            startActivity(new Intent(this, clazz));
        } else {
            if (messages.get(0).getIsOpenAccountSuccess() == 1) {
                startActivity(new Intent(this, clazz));
            } else {
                ToastUtils.showShort("请完成入驻");
            }
        }
    }

    //记录用户首次点击返回键的时间
    private long exitTime = 0;

    /**
     * Every back press goes to exit(), and returning false keeps the default back handling from
     * closing the screen on the first press.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK)//表示按返回键 时的操作
        {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    //退出应用程序
    public void exit() {
        // Example: a first press at time t shows the "press again" toast and stores t. A second
        // press at t+1500 finishes, but one at t+2500 shows the toast again and restarts the
        // window.
        if ((System.currentTimeMillis() - exitTime) > 2000)  //System.currentTimeMillis()无论何时调用，肯定大于2000
        {
            Toast.makeText(getApplicationContext(), "再按一次退出", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            // 退出
            finish();
        }
    }


    @Override
    public void showProgress(String msg) {
        showWaitingDialog(msg);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void loadDataSuccess(ResponseData<GetBusinessInfoByIdResponse> responseData) {
        refresh.setRefreshing(false);
        GetBusinessInfoByIdResponse businessInfoByIdResponse = responseData.getData();
        // Each field falls back to "-" when the server sends null, so stale text from an earlier
        // load is always overwritten.
        if (businessInfoByIdResponse.getBusinessName() == null) {
            home_name_shop.setText("-");
        } else {
            home_name_shop.setText(businessInfoByIdResponse.getBusinessName());
        }

        if (businessInfoByIdResponse.getBusinessCode() == null) {
            homen_merchant_number.setText("商户编号: -");
        } else {
            homen_merchant_number.setText(String.format("商户编号: %s", businessInfoByIdResponse.getBusinessCode()));
        }


        // The responsible-person line is built in two steps. setText writes the principal, then
        // append adds four spaces and the account. For example, principal P with a null account
        // shows "负责人：P    -".
        if (businessInfoByIdResponse.getBusinessPrincipal() == null) {
            homen_name_responsible.setText("负责人：-");
        } else {
            homen_name_responsible.setText(String.format("负责人：%s", businessInfoByIdResponse.getBusinessPrincipal()));
        }
        if (businessInfoByIdResponse.getBusinessAccount() == null) {
            homen_name_responsible.append("    -");
        } else {
            homen_name_responsible.append("    " + businessInfoByIdResponse.getBusinessAccount());
        }

        // getBusinessEarningInfo() is dereferenced without a check, so these four earning fields
        // rely on the response always carrying that object.
        if (businessInfoByIdResponse.getBusinessEarningInfo().getBalance() == null) {
            home_balance_number.setText("-");
        } else {
            home_balance_number.setText(String.format("¥%s", businessInfoByIdResponse.getBusinessEarningInfo().getBalance()));
        }

        if (businessInfoByIdResponse.getBusinessEarningInfo().getTodayEarning() == null) {
            home_today_money.setText("-");
        } else {
            home_today_money.setText(String.format("%s", businessInfoByIdResponse.getBusinessEarningInfo().getTodayEarning()));
        }

        if (businessInfoByIdResponse.getBusinessEarningInfo().getMonthEarning() == null) {
            home_month_money.setText("-");
        } else {
            home_month_money.setText(String.format("%s", businessInfoByIdResponse.getBusinessEarningInfo().getMonthEarning()));
        }


        // The last-month earning goes into home_year_money.
        if (businessInfoByIdResponse.getBusinessEarningInfo().getLastMonthEarning() == null) {
            home_year_money.setText("-");
        } else {
            home_year_money.setText(String.format("%s", businessInfoByIdResponse.getBusinessEarningInfo().getLastMonthEarning()));
        }
        // Both branches call setRoundImg; the null branch passes null explicitly and leaves that
        // case to UIUtils.
        if (businessInfoByIdResponse.getHeadPicUrl() != null) {
            UIUtils.setRoundImg(this, (String) businessInfoByIdResponse.getHeadPicUrl(), homeImgHead);
        } else {
            UIUtils.setRoundImg(this, null, homeImgHead);
        }


    }

    @Override
    public void loadDataFail(String error) {
        // A toast appears only when the error has some non-blank text; null, "" and "   " show
        // nothing.
        if (!TextUtils.isEmpty(error) && !TextUtils.isEmpty(error.trim())) {
            ToastUtils.showShort(error);
        }
    }

    @Override
    public void messageNums(int num) {
        msgNum.setBadgeNum(num);  // 消息个数
        msgNum.redraw();
        // Mirrors the in-app badge count onto the launcher icon, so both badges show the same
        // number.
        ShortcutBadger.applyCount(getApplicationContext(), num);
    }

    @Override
    public void getBusinessAlterMsgHomePageSuccess(ResponseData<List<GetBusinessAlterMsgHomePageResponse>> messages) {
        // Code "1" hides the banner and clears messages, which also lets clickStart open every
        // gated screen.
        if (Objects.equals(messages.getCode(), "1")) {
            audit.setVisibility(View.GONE);
            this.messages = null;
            return;
        }

        // Stores the list before checking it, so an empty list also counts as "no banner" for the
        // click handlers.
        this.messages = messages.getData();
        if (this.messages == null || this.messages.isEmpty()) {
            audit.setVisibility(View.GONE);
        } else {
            audit.setVisibility(View.VISIBLE);
            firstMessage = this.messages.get(0);
            tv_trumpet.setText(firstMessage.getMsgTitle());

            // Only the first message is shown; its whetherDelete flag decides whether the close
            // icon appears.
            if (this.messages.get(0).getWhetherDelete() == 1) {
                iv_right_message.setVisibility(View.VISIBLE);
                iv_right_message.setImageResource(R.mipmap.close_message_mark);
            } else {
                iv_right_message.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void hidMessage() {
        audit.setVisibility(View.GONE);
    }

    @Override
    public void loginOuterror(String error) {
        ToastUtils.showShort(error);
    }

    /**
     * Lives for the whole activity lifetime between registration in onCreate and removal in
     * onDestroy.
     */
    private final BroadcastReceiver myReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Refreshes business info and the message count only; it neither refetches the banner
            // nor rereads the role, unlike getData.
            if (Objects.equals(intent.getAction(), "JPUSH_MESSAGEY_REFRESH")) {
                mPresenter.getInfo(true);
                mPresenter.getMessageNum();
            }
        }
    };


    @Override
    public void loginOutSucceed(String sucMsg) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 3 with RESULT_OK is handled. The returned business id is kept in
        // businessId.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            businessId = data.getStringExtra("businessid");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is final and assigned at construction, so it is never null here;
        // unregistering matches the registration in onCreate.
        if (myReceiver != null)
            unregisterReceiver(myReceiver);
    }

    private void getData() {
        // Falls back to role 1 when nothing is cached, so a fresh install shows the owner layout.
        roleType = CacheUtil.INSTANCE.getCacheInt("businessRoleType", 1);
        mPresenter.getInfo(false);
        // The banner is fetched only for role 1; other roles keep whatever list was stored before.
        if (roleType == 1) {
            mPresenter.getBusinessAlterMsgHomePage();
        }

        mPresenter.getMessageNum();

        // Role 1 shows totals, the staff section, the wallet and store switching. Other roles see
        // only the staff share entry, which is set on the opposite condition.
        totalMoneyLay.setVisibility(roleType == 1 ? View.VISIBLE : View.GONE);
        noStaffLay.setVisibility(roleType == 1 ? View.VISIBLE : View.GONE);
        walletTxt.setVisibility(roleType == 1 ? View.VISIBLE : View.GONE);
        tvCutStore.setVisibility(roleType == 1 ? View.VISIBLE : View.GONE);
        shareLayStaff.setVisibility(roleType == 1 ? View.GONE : View.VISIBLE);
    }

}
