/*
 * Declares two callbacks only, invoice list data and closeRefresh, with no failure callback.
 */
package com.syvirex.merchant.del.view;

import com.syvirex.merchant.model.ListInvoiceData;

/**
 * Callbacks of ListInvoicePresenter to ListInvoiceActivity
 */
public interface ListInvoiceView {
    void onDataSuccess(ListInvoiceData listInvoiceData);
    void closeRefresh();
}
