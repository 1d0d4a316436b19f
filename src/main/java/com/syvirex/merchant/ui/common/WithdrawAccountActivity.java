/*
 * Shows the merchant's bound bank accounts in a list and, depending on the "chancel" extra it was
 * started with, either hands a picked account back to the caller or opens that account's detail
 * screen. The presenter reloads the list in onResume and delivers it through onSuccess, so the
 * list is current whenever the screen comes back into view. Tapping the add row asks the presenter
 * whether a withdraw code exists, and the answer arrives as isSetWithdrawCode or
 * noSetWithdrawCode, which open different screens. In "withdraw" mode the chosen BindingBankBean
 * goes back as the activity result under the "dataBean" extra.
 */
package com.syvirex.merchant.ui.common;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvirex.merchant.R;
import com.syvirex.merchant.del.presenter.WithdrawAccountPresenter;
import com.syvirex.merchant.del.view.WithdrawAccountDepositView;
import com.syvirex.merchant.model.BindingBankBean;
import com.syvirex.merchant.ui.adapter.BankAdapter;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.util.AntiShakeUtils;

import java.util.List;

public class WithdrawAccountActivity  extends BaseActivity<WithdrawAccountDepositView, WithdrawAccountPresenter> implements WithdrawAccountDepositView  {
    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.recyview_bank)
    RecyclerView recyview_bank;
    @BindView(R.id.relayout_add_bank_aa)
    RelativeLayout relative_add_bank_aa;
    private BankAdapter bankAdapter;
    /**
     * Read once in initView; only the exact value "withdraw" turns item taps into result-returning
     * picks, while any other value or a missing extra opens the detail screen instead.
     */
    private String  chancel;

    @Override
    protected WithdrawAccountPresenter createPresenter() {
        return new WithdrawAccountPresenter();
    }

    @Override
    public void initView() {
        tobBarTitle.setText("提现账号管理");
        topBarImg.setOnClickListener(view -> finish());
        chancel = getIntent().getStringExtra("chancel");

        recyview_bank.setLayoutManager(new LinearLayoutManager(this));
        bankAdapter = new BankAdapter(R.layout.item_bank);
        recyview_bank.setAdapter(bankAdapter);
        recyview_bank.setNestedScrollingEnabled(false);


        // Only taps on the re_layout_bank child view act; clicks on other child views of an item
        // fall through and do nothing.
        bankAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view))
                return;
            if (view.getId() == R.id.re_layout_bank) {
                if ("withdraw".equals(chancel)) {
                    // setResult does not use the Intent's target class, so only the "dataBean"
                    // extra reaches the caller, which reads it in its onActivityResult.
                    Intent intent = new Intent(this, WithdrawActivty.class);
                    BindingBankBean bankBean =( BindingBankBean)adapter.getData().get(position);
                    intent.putExtra("dataBean",bankBean);
                    setResult(RESULT_OK,intent);
                    finish();
                } else {
                    Intent intent = new Intent(this, ShroffAccountNumberActivity.class);
                    BindingBankBean bankBean =( BindingBankBean)adapter.getData().get(position);
                    intent.putExtra("dataBean",bankBean);
                    startActivity(intent);
                }
            }
        });





    }


    /**
     * Debounced through AntiShakeUtils, then the presenter is asked whether a withdraw code is set
     * before any add-account screen opens.
     */
    @OnClick(R.id.relayout_add_bank_aa)
    public void onViewClicked(View view) {
        if (AntiShakeUtils.isInvalidClick(view))
            return;
        switch (view.getId()) {
            case R.id.relayout_add_bank_aa:
                mPresenter.isSetWithdrawCode();
                break;
        }
    }


    /**
     * Fetching here rather than in initView refreshes the list on every return to this screen, for
     * example after an account was added elsewhere.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //绑定的银行列表
        mPresenter.getBindingBank();
    }

    @Override
    public void onSuccess(List<BindingBankBean> list) {
        // Replaces the adapter's whole data set with the presenter's result, so the list never
        // keeps stale rows.
        bankAdapter.setNewData(list);
    }

    @Override
    public void checkSuccess() {

    }

    @Override
    public void checlerror(String error) {
    }

    /**
     * Presenter answer for the add tap when a withdraw code already exists.
     */
    @Override
    public void isSetWithdrawCode() {
        Intent intent = new Intent(this, BankWithdrawalPasswordActivity.class);
        startActivity(intent);
    }

    /**
     * Presenter answer when no withdraw code exists; opens the setup screen with type 0 instead.
     */
    @Override
    public void noSetWithdrawCode() {
        Intent intent = new Intent(this, SetWithdrawPasswordActivity.class);
        intent.putExtra("type",0);
        startActivity(intent);
    }

    @Override
    public void goSetPassword() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_withdraw_account;
    }
}
