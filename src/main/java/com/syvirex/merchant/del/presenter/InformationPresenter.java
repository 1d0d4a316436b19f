/*
 * Pages through announcements for a refresh/load-more list and marks a single announcement as
 * read. Refresh resets pageNum to 1 and load-more increments it; both pass the new value to
 * getDatas, which wraps the page number and fixed page size in a JSON body for
 * getBusinessAlertMsg. The page response goes to onDataSuccess, and closeRefresh is called on
 * success, error and completion, so the indicator stops whether the request succeeds or fails.
 * msgIsRead reports success to the view either on a non-null result or on one specific error
 * message.
 */
package com.syvirex.merchant.del.presenter;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.app.App;
import com.syvirex.merchant.del.view.InformationView;
import com.syvirex.merchant.helper.rxjavahelper.RxObserver;
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper;
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper;
import com.syvirex.merchant.model.BusinessAlertMsgInfo;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.NetworkUtils;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

public class InformationPresenter extends BasePresenter<InformationView> {

    /**
     * Only the two listeners change this counter; getDatas takes the page as an argument.
     */
    public int pageNum = 1;
    private int pageSize = 10;

    public OnRefreshListener getRefreshListener() {
        return refreshlayout -> {
            pageNum = 1;
            getDatas(pageNum);
        };
    }

    public OnLoadMoreListener getLoadMoreListener() {
        return refreshlayout -> {
            pageNum++;
            getDatas(pageNum);
        };
    }

    public void getDatas(int pageNum) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            getBusinessAlertMsg(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //分页获取公告列表
    public void getBusinessAlertMsg(String json) {
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            WanService.getBusinessAlertMsg(json)
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<BusinessAlertMsgInfo>() {
                        @Override
                        public void _onSubscribe(Disposable d) {
                        }

                        @Override
                        public void _onNext(BusinessAlertMsgInfo result) {
                            if(result!=null){
                                getView().onDataSuccess(result);
                                getView().closeRefresh();
                            }
                        }

                        @Override
                        public void _onError(String msg) {
                            // Errors only stop the refresh indicator; the message is not passed to
                            // the view.
                            getView().closeRefresh();
                        }
                        @Override
                        public void _onComplete() {
                            getView().closeRefresh();
                        }
                    });
        } else {
            // With no network only a toast is shown, so this presenter does not close the refresh
            // indicator.
            ToastUtils.showShort("您当前无网络");
        }
    }

    //设置公告已读消息
    public void msgIsRead(String msgId){
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            WanService.msgIsRead(msgId)
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<String>() {
                        @Override
                        public void _onSubscribe(Disposable d) {
                        }

                        @Override
                        public void _onNext(String result) {
                            if(result!=null){
                                getView().isReadSuccess();
                            }
                        }
                        @Override
                        public void _onError(String msg) {
                            Log.e("cnn","==============="+msg);
                            // An error whose message equals this exact text still counts as read,
                            // so the view gets isReadSuccess just as for a non-null result; any
                            // other error is only logged.
                            if("The item is null".equals(msg)){
                                getView().isReadSuccess();
                            }
                        }
                        @Override
                        public void _onComplete() {
                        }
                    });
        } else {
            ToastUtils.showShort("您当前无网路");
        }
    }
}
