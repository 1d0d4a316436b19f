/*
 * Shows the details of one withdrawal account and lets the user unbind it. initView reads a
 * BindingBankBean from the "dataBean" intent extra and asks the presenter for that account's
 * details by settleAcctId; the presenter answers through onDetailSuccess or onFail. Tapping the
 * untie button asks the presenter to delete the same account, and onDelSuccess opens the result
 * screen and closes this one.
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
import com.syvirex.merchant.del.presenter.ShroffAccountDepositPresenter;
import com.syvirex.merchant.del.view.ShroffAccountDepositView;
import com.syvirex.merchant.model.BindingBankBean;
import com.syvirex.merchant.model.WithdrawCardDetails;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.util.AntiShakeUtils;

public class ShroffAccountNumberActivity extends BaseActivity<ShroffAccountDepositView, ShroffAccountDepositPresenter> implements ShroffAccountDepositView {
    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.tv_button_untie)
    TextView tv_button_untie;

    @BindView(R.id.tv_account_name)
    TextView tv_account_name;
    @BindView(R.id.tv_open_account_bank)
    TextView tv_open_account_bank;
    @BindView(R.id.tv_account_type)
    TextView tv_account_type;
    @BindView(R.id.tv_representative)
    TextView tv_representative;
    @BindView(R.id.tv_account_bank)
    TextView tv_account_bank;
    @BindView(R.id.tv_account_status)
    TextView tv_account_status;
    /**
     * Set once in initView and reused by the delete click, so detail and delete always target the
     * same settleAcctId.
     */
    private BindingBankBean databean;

    @Override
    protected ShroffAccountDepositPresenter createPresenter() {
        return new ShroffAccountDepositPresenter();
    }

    @Override
    public void initView() {
        tobBarTitle.setText("提现账号");
        topBarImg.setOnClickListener(view -> finish());
        // The sender must put a serialized BindingBankBean under the key "dataBean"; any other
        // type makes this cast throw.
        databean = (BindingBankBean) getIntent().getSerializableExtra("dataBean");
        mPresenter.getWithdrawCardDetails(databean.settleAcctId);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shroff_account_number;
    }


    @OnClick({R.id.tv_button_untie})
    public void onViewClicked(View view) {
        // Clicks that AntiShakeUtils rejects are dropped before any request is made.
        if (AntiShakeUtils.isInvalidClick(view))
            return;
        if (view.getId() == R.id.tv_button_untie) {
            mPresenter.deleteWithdrawCard(databean.settleAcctId);
        }
    }

    @Override
    public void onDelSuccess() {
        // The result message travels to the next screen under the "message" extra.
        Intent intent = new Intent(this, UnbundlingAccountActivity.class);
        intent.putExtra("message", "提现账号解绑成功!");
        startActivity(intent);
        // Finishing removes this screen, so going back from the result does not show the deleted
        // account.
        finish();
    }

    @Override
    public void onFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onDetailSuccess(WithdrawCardDetails data) {
        // Only bankAcctType 1 selects the first label; any other value, such as 2, shows the
        // second.
        tv_account_type.setText(data.getBankAcctType() == 1 ? "对私账号" : "对公账号");
        tv_representative.setText(data.getLpidName());
        tv_account_name.setText(data.getSaName());
        tv_open_account_bank.setText(data.getBankName());
        tv_account_bank.setText(data.getBankAcctNo());
        // Status is compared as the string "0"; a null status fails equals and is treated the same
        // as any non-"0" value.
        tv_account_status.setText("0".equals(data.getStatus()) ? "正常" : "已删除");
        // The same status test controls the untie button, so only accounts showing the first
        // status label can be unbound.
        if ("0".equals(data.getStatus())) {
            tv_button_untie.setVisibility(View.VISIBLE);
        } else {
            tv_button_untie.setVisibility(View.GONE);
        }
    }
}
