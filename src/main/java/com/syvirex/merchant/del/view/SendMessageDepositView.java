/*
 * Declares callbacks only, with no progress pair: messages for the mobile number and bank code,
 * their failures, and a no-argument success.
 */
package com.syvirex.merchant.del.view;

/**
 * Callbacks of SendMessageDepositPresenter to SendMessageActivity
 */
public interface SendMessageDepositView {
    void getMobileNumberSuccess(String msg);
    void getCodeFail(String msg);
    void getgetBankMsgCodeSuccess(String msg);
    void getgetBankMsgCodeFaiL(String msg);
    void success();
    void getaddWithdrawCardPersonalFail(String msg);
}
