/*
 * Declares callbacks only, with no progress pair: a MyOrderBean on success, closeRefresh, and a
 * failure message.
 */
package com.syvirex.merchant.del.view;

import com.syvirex.merchant.model.MyOrderBean;

/**
 * Callbacks of GetMyOrderDetailPresenter to BillActivity
 */
public interface GetMyOrderDetailView {
    void getMyOrderDetailSuccess(MyOrderBean myOrderBean);
    void closeRefresh();
    void getCodeFail(String msg);
}
