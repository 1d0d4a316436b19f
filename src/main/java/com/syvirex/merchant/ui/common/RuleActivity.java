/*
 * Displays the withdrawal application rules. It reuses the withdraw presenter and view contract,
 * asks for the rule text in initView, and shows it when getWithdrawRule is called back. Every
 * other callback of the contract is left empty here, so failures leave the text view as the layout
 * sets it.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.syvirex.merchant.R;
import com.syvirex.merchant.del.presenter.WithdrawDepositPresenter;
import com.syvirex.merchant.del.view.WithdrawDepositView;
import com.syvirex.merchant.model.GetWithdrawRuleData;
import com.syvirex.merchant.model.WithdrawBean;
import com.syvirex.merchant.ui.base.BaseActivity;

public class RuleActivity extends BaseActivity<WithdrawDepositView, WithdrawDepositPresenter> implements WithdrawDepositView {

    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;

    @Override
    protected WithdrawDepositPresenter createPresenter() {
        return new WithdrawDepositPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_rule;
    }

    @Override
    public void initView() {
        tobBarTitle.setText("提现申请规则");
        topBarImg.setOnClickListener(v -> finish());///返回上页面
        // Requested once per creation; the result arrives later through getWithdrawRule.
        mPresenter.getWithdrawRule();
    }

    @BindView(R.id.tv_rule_withdraw)
    TextView tv_rule_withdraw;

    @Override
    public void getWithdrawRule(String rule) {
        // Each line break becomes two, so "a\nb" displays as "a", a blank line, then "b", which
        // spaces the rules apart.
        tv_rule_withdraw.setText(rule.replace("\n", "\n\n"));
    }

    @Override
    public void error_getWithdrawRule(String msg) {

    }

    @Override
    public void isSetWithdrawCode() {

    }

    @Override
    public void getWithdrawServiceFee(GetWithdrawRuleData bean) {

    }

    @Override
    public void error_getWithdrawServiceFee(String msg) {

    }

    @Override
    public void onWithdrawSuccess(WithdrawBean bean) {

    }

    @Override
    public void error_onWithdraw(String msg) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void error_isSetWithdraw(String msg) {

    }

    @Override
    public void error_onWithdrawpassword(String msg) {

    }
}
