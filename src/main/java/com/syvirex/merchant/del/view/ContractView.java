/*
 * Declares callbacks only: progress show and hide, a failure message, a contract preview model,
 * mobile-number and code messages, and a no-argument signing success.
 */
package com.syvirex.merchant.del.view;

import com.syvirex.merchant.model.contract.ContractPreViewReq;

/**
 * Callbacks of ContractPresenter to ContractActivity, ContractDetailActivity
 */
public interface ContractView {
    void getContractSuccess(ContractPreViewReq contractPreViewReq);
    void getCodeFail(String msg);
    void showProgress(String msg);
    void hideProgress();
    void getMobileNumberSuccess(String msg);
    void getCodeSuccess(String msg);
    void singedContractSuccess();
}
