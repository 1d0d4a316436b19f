/*
 * Loads a paged list of order details filtered by deal type and time, and drives a
 * refresh/load-more list. The refresh listener resets to page 1 and the load-more listener
 * advances a page. Both go through getDatas, which builds the JSON body from the shared pageNum,
 * pageSize, dealType and time fields and calls getMyOrderDetail. The response goes to the view
 * along with a call to close its refresh indicator, and on failure the page counter is stepped
 * back.
 */
package com.syvirex.merchant.del.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.app.App;
import com.syvirex.merchant.del.view.GetMyOrderDetailView;
import com.syvirex.merchant.helper.rxjavahelper.RxObserver;
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper;
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper;
import com.syvirex.merchant.model.MyOrderBean;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.NetworkUtils;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

public class GetMyOrderDetailPresenter extends BasePresenter<GetMyOrderDetailView> {
    /**
     * Public and shared by both listeners, getDatas and the two rollback paths.
     */
    public int pageNum = 1;
    private int pageSize = 10;

    /**
     * Both listeners pass these filters as they stand, so they must be set before a refresh or
     * load-more fires; a null filter is left out of the body, since JSONObject.put removes a key
     * given null.
     */
    public String time;
    public String dealType;

    public OnRefreshListener getRefreshListener() {
        return refreshlayout -> {
            pageNum = 1;
            getDatas(pageNum,dealType,time);
        };
    }

    public OnLoadMoreListener getLoadMoreListener() {
        return refreshlayout -> {
            // pageNum is bumped before the request and rolled back on failure or no network, so
            // the next load-more asks for the failed page again.
            pageNum++;
            getDatas(pageNum,dealType,time);
        };
    }

    public void getDatas(int pageNum,String dealType,String time) {
        try {
            // Storing the page means a direct call from the view also moves the counter that the
            // listeners and rollback use; for example, getDatas(3, ...) followed by load-more asks
            // for page 4.
            this.pageNum = pageNum;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("dealType",dealType);
            jsonObject.put("time",time);
            getMyOrderDetail(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getMyOrderDetail(String json) {
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            WanService.getMyOrderDetail(json)
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<MyOrderBean>() {
                        @Override
                        public void _onSubscribe(Disposable d) {
                        }
                        @Override
                        public void _onNext(MyOrderBean result) {
                            if(result!=null){
                                //收到数据
                                getView().getMyOrderDetailSuccess(result);
                                getView().closeRefresh();
                            }
                        }


                        @Override
                        public void _onError(String msg) {
                            // This never steps below 1, so a failed refresh stays at page 1;
                            // closeRefresh also runs here, so the indicator stops on failure.
                            if (pageNum > 1) pageNum--;
                            getView().getCodeFail(msg);
                            getView().closeRefresh();
                        }

                        @Override
                        public void _onComplete() {
                        }
                    });
        } else {
            if (pageNum > 1) pageNum--;
            ToastUtils.showShort("您当前无网络");
        }

    }
}
