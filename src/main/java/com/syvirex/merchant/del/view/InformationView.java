/*
 * Declares callbacks only, with no failure or progress callback: alert message data, closeRefresh
 * and isReadSuccess.
 */
package com.syvirex.merchant.del.view;

import com.syvirex.merchant.model.BusinessAlertMsgInfo;

/**
 * Callbacks of InformationPresenter to InformationActivity
 */
public interface InformationView {
    void onDataSuccess(BusinessAlertMsgInfo businessAlertMsgInfo);
    void closeRefresh();
    void isReadSuccess();
}
