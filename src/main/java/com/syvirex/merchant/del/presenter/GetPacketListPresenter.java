package com.syvirex.merchant.del.presenter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.app.App;
import com.syvirex.merchant.del.view.GetPacketListView;
import com.syvirex.merchant.helper.rxjavahelper.RxObserver;
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper;
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper;
import com.syvirex.merchant.model.RedPacketListBean;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.NetworkUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Pages the red packet list 10 at a time and also drives the withdrawable-amount query and the
 * withdrawal request.
 */
public class GetPacketListPresenter
        extends BasePresenter<GetPacketListView> {

    public int pageNum = 1;


    public SwipeRefreshLayout.OnRefreshListener getRefreshListener() {
        return () -> {
            // Resetting to 1 before the call makes the success callback pass true for "first
            // page", so the view can replace the list instead of appending.
            pageNum = 1;
            getPacketList();
        };
    }

    public BaseQuickAdapter.RequestLoadMoreListener getLoadMoreListener() {
        return () -> {
            // A failed load-more steps pageNum back (in getPacketList), so the next attempt asks
            // for the same page again.
            pageNum++;
            getPacketList();
        };
    }

    public void getPacketList() {
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            Map<String, Integer> map = new HashMap<>();
            map.put("pageNum", pageNum);
            // The page size is fixed here rather than kept in a field, unlike the other list
            // presenters.
            map.put("pageSize", 10);
            WanService.getPacketList(map)
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<RedPacketListBean>() {
                        @Override
                        public void _onSubscribe(Disposable d) {
                        }

                        @Override
                        public void _onNext(RedPacketListBean result) {
                            if (result != null) {
                                // pageNum is read when the response arrives, not when it was sent;
                                // a refresh started while a load-more is still running can change
                                // the first-page flag.
                                getView().getPacketListRule(result.getList(), pageNum == 1);
                            }
                        }
                        @Override
                        public void _onError(String msg) {
                            if (pageNum > 1) {
                                pageNum--;
                            }
                            getView().error_getPacketListRule(msg);
                        }
                        @Override
                        public void _onComplete() {
                        }
                    });
        } else {
            ToastUtils.showShort("您当前无网络");
        }
    }

    //获取查看可提现金额
    public void getApplyMoney() {
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            WanService.getApplyMoney()
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<String>() {
                        @Override
                        public void _onSubscribe(Disposable d) {
                        }

                        @Override
                        public void _onNext(String result) {
                            if (result != null) {
                                getView().getApplyMoney(result);
                            }
                        }

                        @Override
                        public void _onError(String msg) {
                            getView().error_getApplyMoney(msg);
                        }

                        @Override
                        public void _onComplete() {
                        }
                    });
        } else {
            ToastUtils.showShort("您当前无网路");
        }
    }

    //提现
    public void apply(String money) {
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            WanService.apply(money)
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<String>() {
                        @Override
                        public void _onSubscribe(Disposable d) {
                        }

                        @Override
                        public void _onNext(String result) {
                            // A null result calls neither getApply nor error_getApply, so the view
                            // gets no answer at all.
                            if (result != null) {
                                getView().getApply(result);
                            }
                        }

                        @Override
                        public void _onError(String msg) {
                            getView().error_getApply(msg);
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
