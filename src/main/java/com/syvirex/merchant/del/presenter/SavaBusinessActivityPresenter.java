/*
 * Saves merchant activities, pages through the saved list and marks one activity as first,
 * reporting each outcome to SavaBusinessActivityView. The public pageNum field is shared by the
 * refresh and load-more listeners and by getBusinessActivityById. The listeners reset or bump it,
 * then the fetch reads it to build a request of ten items. Failed or offline loads roll the
 * counter back so paging stays in step with what the view has received. The list and set-first
 * calls check connectivity and toast when offline; saving does not.
 */
package com.syvirex.merchant.del.presenter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.app.App;
import com.syvirex.merchant.del.view.SavaBusinessActivityView;
import com.syvirex.merchant.helper.rxjavahelper.RxObserver;
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper;
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper;
import com.syvirex.merchant.model.BusinessActivityListInfo;
import com.syvirex.merchant.model.bean.ListEntry;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.NetworkUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SavaBusinessActivityPresenter extends BasePresenter<SavaBusinessActivityView> {
    /**
     * 1-based number of the page the next list request asks for. The listeners write it before
     * each fetch, and the fetch's error and offline paths may lower it again.
     */
    public int pageNum = 1;

    /**
     * picUrl is a raw List passed straight to the service. This method never opens progress itself
     * but hides it on error and on a non-null payload; a null payload leaves it showing.
     */
    public void savaBusinessActivity( String activityEndTime, String activityName,String activityRemarks,String activityStartTime ,List picUrl,String showTime){
        WanService.savaBusinessActivity(activityEndTime, activityName, activityRemarks, activityStartTime, picUrl, showTime).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<String>() {
            @Override
            public void _onSubscribe(Disposable d) {

            }

            @Override
            public void _onNext(String s) {
                if(s!=null){
                    getView().hideProgress();
                    getView().savaBusinessActivitySuccess(s);
                }
            }

            @Override
            public void _onError(String message) {
                getView().hideProgress();
                getView().getCodeFail(message);
            }

            @Override
            public void _onComplete() {

            }
        });
    }

    public SwipeRefreshLayout.OnRefreshListener getRefreshListener() {
        // Pull-to-refresh always restarts from page 1, so the result is flagged to the view as a
        // first page.
        return () -> {
            pageNum = 1;
            getBusinessActivityById();
        };
    }

    public BaseQuickAdapter.RequestLoadMoreListener getLoadMoreListener() {
        return () -> {
            // The page is bumped before the request and rolled back when it fails or there is no
            // network, so the next load-more asks for the same page again.
            pageNum += 1;
            getBusinessActivityById();
        };
    }

    public void getBusinessActivityById(){
        if(NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            // Snapshot of the page this request uses; the callbacks read it instead of the shared
            // field, which may change before they run.
            final int page = pageNum;
            Map<String, Object> map = new HashMap<>();
            map.put("pageNum", pageNum);
            // Fixed page size: with pageNum 3 the request map is {pageNum=3, pageSize=10}.
            map.put("pageSize", 10);
            WanService.getBusinessActivityById( map).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<ListEntry<BusinessActivityListInfo>>() {
                @Override
                public void _onSubscribe(Disposable d) {

                }

                @Override
                public void _onNext(ListEntry<BusinessActivityListInfo> listEntry) {
                    // A null entry is ignored, so the view is not told about this page at all.
                    if(listEntry!=null){
                        // The first-page flag is the page this request asked for, so a refresh or
                        // load-more fired while it is in flight does not change how it is applied.
                        getView().getBusinessActivityByIdSuccess(listEntry.getList(),page == 1);
                    }
                }

                @Override
                public void _onError(String message) {
                    // Rolls back only a load-more page that is still current. Example: pageNum
                    // went from 2 to 3 and the page-3 request fails while pageNum is still 3, so
                    // it drops back to 2. If a refresh reset it to 1 in the meantime, the check
                    // fails and nothing changes. Page 1 is never lowered.
                    if (page > 1 && pageNum == page) pageNum--;
                    getView().getCodeFail(message);
                }

                @Override
                public void _onComplete() {

                }
            });
        }else{
            // When offline, the bump just made by the load-more listener is undone at once; a
            // refresh at page 1 stays at 1.
            if (pageNum > 1) pageNum--;
            ToastUtils.showShort("当前无网络");
        }

    }

    /**
     * Progress opens at subscription and closes on both outcomes; on error it closes only after
     * the fail callback has run.
     */
    public void setFirst(String id){
        if(NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            WanService.setFirst(id).compose(RxSchedulersHelper.io_main()).compose(RxResultHelper.handleResult()).subscribe(new RxObserver<String>() {
                @Override
                public void _onSubscribe(Disposable d) {
                    getView().showProgress("设置中...");
                }

                @Override
                public void _onNext(String s) {
                    getView().hideProgress();
                    getView().setFirstSuccess();
                }

                @Override
                public void _onError(String message) {
                    getView().getCodeFail(message);
                    getView().hideProgress();
                }

                @Override
                public void _onComplete() {

                }
            });
        }else{
            ToastUtils.showShort("当前无网络");
        }
    }
}
