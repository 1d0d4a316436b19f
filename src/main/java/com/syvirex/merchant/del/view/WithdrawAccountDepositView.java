/*
 * Declares callbacks only, with no progress pair: a BindingBankBean list, the isSetWithdrawCode
 * and noSetWithdrawCode pair, checkSuccess, goSetPassword, and a check error message.
 */
package com.syvirex.merchant.del.view;

import com.syvirex.merchant.model.BindingBankBean;
import java.util.List;

/**
 * Callbacks of WithdrawAccountPresenter to BankWithdrawalPasswordActivity, WithdrawAccountActivity
 */
public interface WithdrawAccountDepositView {
    void onSuccess(List<BindingBankBean> bindingBankBeans);
    void isSetWithdrawCode();
    void noSetWithdrawCode();
    void checkSuccess();
    void goSetPassword();
    void checlerror(String msg);
}
