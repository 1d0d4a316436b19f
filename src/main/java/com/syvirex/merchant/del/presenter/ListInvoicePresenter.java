/*
 * Loads the invoice list one page at a time for a pull-to-refresh layout. The refresh and
 * load-more listeners it returns keep the page number in pageNum and call getDatas. getDatas packs
 * that page and the fixed page size into a JSON string for getInvoiceList. The list call checks
 * connectivity, then hands a non-null page to the view and closes the refresh indicator.
 */
package com.syvirex.merchant.del.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.app.App;
import com.syvirex.merchant.del.view.ListInvoiceView;
import com.syvirex.merchant.helper.rxjavahelper.RxObserver;
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper;
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper;
import com.syvirex.merchant.model.ListInvoiceData;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.NetworkUtils;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

public class ListInvoicePresenter extends BasePresenter<ListInvoiceView> {
    /**
     * Public and shared by both listeners: a refresh resets it to 1, and each load-more adds 1
     * before requesting, so a refresh followed by two load-mores requests page 3.
     */
    public int pageNum = 1;
    private int pageSize = 10;

    public OnRefreshListener getRefreshListener() {
        return (refreshLayout) -> {
            pageNum = 1;
            getDatas(pageNum);
        };
    }

    public OnLoadMoreListener getLoadMoreListener() {
        return (refreshLayout) -> {
            pageNum++;
            getDatas(pageNum);

        };
    }

    /**
     * The parameter shadows the field, so a direct call requests the given page without changing
     * pageNum; for example, getDatas(2) sends pageNum 2 and pageSize 10.
     */
    public void getDatas(int pageNum) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            getInvoiceList(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getInvoiceList(String json) {
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            WanService.getInvoiceList(json).compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<ListInvoiceData>() {
                        @Override
                        public void _onSubscribe(Disposable d) {
                        }

                        @Override
                        public void _onNext(ListInvoiceData entity) {
                            if (entity != null) {
                                getView().onDataSuccess(entity);
                                // closeRefresh is also called from _onError and _onComplete, so a
                                // successful page closes the indicator more than once.
                                getView().closeRefresh();
                            }
                        }

                        @Override
                        public void _onError(String errorMsg) {
                            getView().closeRefresh();
                        }

                        @Override
                        public void _onComplete() {
                            getView().closeRefresh();
                        }
                    });
        } else {
            ToastUtils.showShort("您当前无网络");
        }
    }
}
