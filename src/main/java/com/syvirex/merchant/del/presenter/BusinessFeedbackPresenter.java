/*
 * Backs the business feedback screens: a paged feedback list, feedback submission and the details
 * of a single feedback entry. The list keeps its page position in the pageNum field. The refresh
 * and load-more listeners set that field and call getDatas, which wraps the page into a JSON body
 * for getBusinessFeedbackById. When a list request is skipped offline or fails, the field steps
 * back one page, but never below 1. Each request checks connectivity first, then reports the
 * unwrapped payload or the failure message to the view.
 */
package com.syvirex.merchant.del.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.app.App;
import com.syvirex.merchant.del.view.BusinessFeedbackView;
import com.syvirex.merchant.helper.rxjavahelper.RxObserver;
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper;
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper;
import com.syvirex.merchant.model.FeedbackDetailRequest;
import com.syvirex.merchant.model.GetBusinessFeedbackByIdBean;
import com.syvirex.merchant.model.ResponseData;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.json.JSONObject;

public class BusinessFeedbackPresenter extends BasePresenter<BusinessFeedbackView> {

    /**
     * Public, and shared by both listeners and the rollback paths. It holds the page last
     * requested, starting at 1.
     */
    public int pageNum = 1;
    /**
     * Fixed page size sent with every list request; nothing here changes it.
     */
    private int pageSize = 10;

    /**
     * 刷新监听器
     */
    public OnRefreshListener getRefreshListener() {
        return new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1, so the next load-more asks for page 2.
                pageNum = 1;
                getDatas(pageNum);
            }
        };
    }
    /**
     * 加载监听器
     */
    public OnLoadMoreListener getLoadMoreListener() {
        return new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number advances here and is rolled back when the request fails or is
                // skipped offline, so a later load-more asks for the same page again.
                pageNum++;
                getDatas(pageNum);

            }
        };
    }

    /**
     * 请求网络获取数据
     *
     * @param pageNum 页码
     */
    public void getDatas(int pageNum) {
        //JSONObject对象
        try {
            // The page argument goes into the body, not the field; the listeners pass the field,
            // so the two match. For page 2 the body is {"pageNum":2,"pageSize":10}.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            getBusinessFeedbackById(jsonObject.toString());
        } catch (Exception e) {
            // If building the JSON throws, the exception is only printed. No request is sent, and
            // pageNum keeps whatever value the caller set.
            e.printStackTrace();
        }
    }

    /**
     * 获取反馈列表
     */
    public void getBusinessFeedbackById(String json) {
        if (!NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            // Rolls back the page that a load-more just advanced, for example from 3 to 2. At 1
            // nothing changes, so a refresh never drops the page to 0.
            if (pageNum > 1) pageNum--;
            ToastUtils.showShort("您当前无网络");
            return;
        }
        Observable<ResponseData<GetBusinessFeedbackByIdBean>> observable = WanService.getBusinessFeedbackById(json);
        observable.compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<GetBusinessFeedbackByIdBean>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // Progress starts on every list request, both refresh and load-more. It is
                        // hidden only in _onNext with a non-null payload or in _onError.
                        getView().showProgress("获取中");
                    }

                    @Override
                    public void _onNext(GetBusinessFeedbackByIdBean getBusinessFeedbackByIdBean) {
                        if (getBusinessFeedbackByIdBean != null) {
                            getView().hideProgress();
                            getView().getBusinessFeedbackByIdSuccess(getBusinessFeedbackByIdBean);
                        }
                    }

                    @Override
                    public void _onError(String msg) {
                        // Same one-page rollback as the offline path, applied before the view is
                        // notified.
                        if (pageNum > 1) pageNum--;
                        getView().hideProgress();
                        getView().getCodeFail(msg);
                    }

                    @Override
                    public void _onComplete() {

                    }
                });
    }


    /**
     * 提交反馈
     *
     * @param content 反馈内容
     * @param imgs   图片
     * @param sourceType  反馈类型
     */
    public void businessFeedback(String content, List imgs, Integer sourceType) {
        // The content, the raw image list and sourceType go to WanService unchanged. No progress
        // is shown for this request, and on success the returned string goes to
        // businessFeedbackSuccess.
        if (!NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            ToastUtils.showShort("您当前无网络");
            return;
        }
        Observable<ResponseData<String>> observable = WanService.businessFeedback(content, imgs, sourceType);
        observable.compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<String>() {
                    @Override
                    public void _onSubscribe(Disposable d) {

                    }

                    @Override
                    public void _onNext(String s) {
                        if (s != null) {
                            getView().businessFeedbackSuccess(s);
                        }
                    }

                    @Override
                    public void _onError(String msg) {
                        getView().getCodeFail(msg);
                    }

                    @Override
                    public void _onComplete() {

                    }
                });
    }

    /**
     * 查询反馈详情
     *
     * @param feedbackId 反馈id
     */
    public void getFeedbackDetail(String feedbackId) {
        // Loads one feedback entry by id, showing progress from the start of the subscription
        // until _onNext or _onError.
        if (!NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            ToastUtils.showShort("您当前无网络");
            return;
        }
        Observable<ResponseData<FeedbackDetailRequest>> observable = WanService.getFeedbackDetail(feedbackId);
        observable.compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxObserver<FeedbackDetailRequest>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        getView().showProgress("获取中...");
                    }

                    @Override
                    public void _onNext(FeedbackDetailRequest feedbackDetailRequest) {
                        if (feedbackDetailRequest != null) {
                            getView().hideProgress();
                            getView().getFeedBackDetailSuccess(feedbackDetailRequest);

                        }
                    }

                    @Override
                    public void _onError(String msg) {
                        getView().hideProgress();
                        getView().getCodeFail(msg);

                    }

                    @Override
                    public void _onComplete() {

                    }
                });
    }
}
