/*
 * Declares five success callbacks, each followed by an error_ twin that takes a message. The
 * successes are a no-argument onSuccess and isSetWithdrawCode, a WithdrawBean, a rule message, and
 * GetWithdrawRuleData for the service fee.
 */
package com.syvirex.merchant.del.view;

import com.syvirex.merchant.model.GetWithdrawRuleData;
import com.syvirex.merchant.model.WithdrawBean;

/**
 * Callbacks of WithdrawDepositPresenter to RuleActivity, WithdrawActivty
 */
public interface WithdrawDepositView {
    void onSuccess();
    void error_onWithdrawpassword(String msg);
    void onWithdrawSuccess(WithdrawBean withdrawBean);
    void error_onWithdraw(String msg);
    void isSetWithdrawCode();
    void error_isSetWithdraw(String msg);
    void getWithdrawRule(String msg);
    void error_getWithdrawRule(String msg);
    void getWithdrawServiceFee(GetWithdrawRuleData getWithdrawRuleData);
    void error_getWithdrawServiceFee(String msg);
}
