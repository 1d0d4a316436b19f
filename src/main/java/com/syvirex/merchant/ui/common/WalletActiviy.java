/*
 * Wallet screen that shows the merchant's total balance and red-packet totals and links to the
 * withdrawal, withdrawal-account, invoice and red-packet screens. RedPacketPresenter requests the
 * account sum and the red-packet money in initView, and again on every onResume. Results come back
 * through the RedPacketView callbacks, which write the amounts into the bound text views. The
 * account sum from getCategorySucceed is cached in sumBean and passed to the withdraw screen, so
 * opening withdrawal before that callback arrives sends a null extra.
 */
package com.syvirex.merchant.ui.common;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.R;
import com.syvirex.merchant.del.presenter.RedPacketPresenter;
import com.syvirex.merchant.del.view.RedPacketView;
import com.syvirex.merchant.model.AccountSumBean;
import com.syvirex.merchant.model.BindingBankBean;
import com.syvirex.merchant.model.GetRedpacketMoneyBean;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.ui.common.invoice.InvoiceActivity;
import com.syvirex.merchant.ui.common.redpacket.RedPacketActivity;
import com.syvirex.merchant.util.AntiShakeUtils;

public class WalletActiviy extends BaseActivity<RedPacketView, RedPacketPresenter> implements RedPacketView {
    @Override
    protected RedPacketPresenter createPresenter() {
        return new RedPacketPresenter();
    }

    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.top_nar_img_right)
    ImageView top_nar_img_right;
    @BindView(R.id.tv_invoice)
    TextView tv_invoice;
    @BindView(R.id.total_money)
    TextView total_money;//总金额
    @BindView(R.id.tv_number_red_packet_grant)
    TextView tv_number_red_packet_grant;//发放红包金额
    @BindView(R.id.tv_number_store_red_packet_balance)
    TextView tv_number_store_red_packet_balance;//店铺红包

    @Override
    public void initView() {
        tobBarTitle.setText("我的钱包");
        topBarImg.setOnClickListener(v -> {
            this.finish();
        });
        top_nar_img_right.setImageResource(R.mipmap.icon_doubt);
        // If AntiShakeUtils.isInvalidClick reports the tap as invalid, the help screen is not
        // opened.
        top_nar_img_right.setOnClickListener(v -> {
            if(AntiShakeUtils.isInvalidClick(v)){
                return;
            }
            startActivity(new Intent(this, IssueHelpActivity.class));
        });
        mPresenter.getaccountmoney();
        mPresenter.getRedpacketMoney();
    }

    /**
     * Requesting again here refreshes the displayed amounts whenever the screen returns to the
     * foreground, such as after coming back from the withdraw screen.
     */
    @Override
    protected void onResume() {
        mPresenter.getRedpacketMoney();
        mPresenter.getaccountmoney();
        super.onResume();
    }

    /**
     * Last account sum received; it stays null until getCategorySucceed gets non-null data and is
     * never cleared afterwards.
     */
    private AccountSumBean sumBean;

    /**
     * Only these four ids route here, and each branch starts a different screen. The withdraw
     * branch forwards sumBean under "databean", while the account branch tags its launch with
     * "chancel" = "wallet".
     */
    @OnClick({R.id.wallet_tv_name, R.id.wallet_tv_name_account, R.id.tv_invoice,R.id.tv_red_packet})
    public void onViewClicked(View view) {
        if(AntiShakeUtils.isInvalidClick(view)){
            return;
        }
        if (view.getId() == R.id.wallet_tv_name) {
            Intent intent=new Intent(WalletActiviy.this, WithdrawActivty.class);
            intent.putExtra("databean",sumBean);
            startActivity(intent);
        } else if (view.getId() == R.id.wallet_tv_name_account) {
            Intent intent=new Intent(WalletActiviy.this, WithdrawAccountActivity.class);
            intent.putExtra("chancel","wallet");
            startActivity(intent);
        } else if (view.getId() == R.id.tv_invoice) {
            startActivity(new Intent(WalletActiviy.this, InvoiceActivity.class));
        }
       else if (view.getId() == R.id.tv_red_packet) {
            startActivity(new Intent(WalletActiviy.this, RedPacketActivity.class));
        }


    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_wallet;
    }

    @Override
    public void showProgress(String msg) {
        showWaitingDialog(msg);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    /**
     * A null result leaves both the previous total and sumBean unchanged. Example: a totalMoney of
     * 12.5 shows as ￥12.5, because the text is built by plain concatenation with no formatting of
     * its own.
     */
    @Override
    public void getCategorySucceed(AccountSumBean data) {
        if (data!=null) {
            total_money.setText("￥"+data.totalMoney);
            sumBean=data;
        }
    }
    @Override
    public void getBindingBankSucceed(BindingBankBean data) {

    }
    @Override
    public void getCodeFail(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Red-packet load failures are ignored, so both red-packet labels keep their layout text or
     * their last values.
     */
    @Override
    public void getCodeFailgetRedpacketMoney(String message) {
    }
    /**
     * gaveMoney and businessRedBalance are each prefixed with ￥ as they are; a null bean leaves
     * both labels unchanged.
     */
    @Override
    public void getRedpacketMoney(GetRedpacketMoneyBean data) {
        if (data!=null){
            tv_number_red_packet_grant.setText("￥"+data.gaveMoney);
            tv_number_store_red_packet_balance.setText("￥"+data.businessRedBalance);
        }

    }
}
