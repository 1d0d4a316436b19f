/*
 * Declares callbacks only: progress show and hide, a no-argument success, an invoice error
 * message, a month list, and a money message paired with error_getInvoiceMoney.
 */
package com.syvirex.merchant.del.view;

import com.syvirex.merchant.model.CanApplyMonthResponseData;
import java.util.List;

/**
 * Callbacks of InvoiceDepositPresenter to InvoiceActivity
 */
public interface InvoiceDepositView {
    void onSuccess();
    void hideProgress();
    void onInvoiceError(String msg);
    void onMonthSuccess(List<CanApplyMonthResponseData> canApplyMonthResponseDatas);
    void getInvoiceMoneySuccess(String msg);
    void error_getInvoiceMoney(String msg);
    void showProgress(String msg);
}
