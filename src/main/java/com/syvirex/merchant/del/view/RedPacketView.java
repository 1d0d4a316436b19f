/*
 * Declares callbacks only: progress show and hide, and an AccountSumBean, a GetRedpacketMoneyBean
 * and a BindingBankBean on success. getCodeFail and getCodeFailgetRedpacketMoney report failures
 * as separate messages.
 */
package com.syvirex.merchant.del.view;

import com.syvirex.merchant.model.AccountSumBean;
import com.syvirex.merchant.model.BindingBankBean;
import com.syvirex.merchant.model.GetRedpacketMoneyBean;

/**
 * Callbacks of RedPacketPresenter to WalletActiviy
 */
public interface RedPacketView {
    void getCategorySucceed(AccountSumBean accountSumBean);
    void getCodeFail(String msg);
    void getRedpacketMoney(GetRedpacketMoneyBean getRedpacketMoneyBean);
    void getCodeFailgetRedpacketMoney(String msg);
    void showProgress(String msg);
    void hideProgress();
    void getBindingBankSucceed(BindingBankBean bindingBankBean);
}
