/*
 * Declares callbacks only, as success and error_ pairs for three requests, each error_ method
 * taking a message; the list callback also passes an isFirst flag.
 */
package com.syvirex.merchant.del.view;

import com.syvirex.merchant.model.RedPacketInfo;
import java.util.List;

/**
 * Callbacks of GetPacketListPresenter to RedPacketActivity
 */
public interface GetPacketListView {
    void getPacketListRule(List<RedPacketInfo> redPacketInfos, boolean isFirst);
    void error_getPacketListRule(String msg);
    void getApplyMoney(String msg);
    void error_getApplyMoney(String msg);
    void getApply(String msg);
    void error_getApply(String msg);
}
