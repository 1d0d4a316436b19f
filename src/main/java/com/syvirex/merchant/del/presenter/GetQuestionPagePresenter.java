/*
 * Drives a paged list of questions for one question type, loads the list of question types, and
 * checks whether a withdrawal code has been set. Refresh resets pageNum to 1 and load-more
 * increments it; both call getDatas with the stored id, which builds the JSON body and sends it
 * through getQuestionPage. The question-type request opens a progress dialog on subscribe, and its
 * callbacks hide it. The withdrawal-code check maps success and failure to two separate view
 * callbacks, and each request shows only a toast when the network is down.
 */
package com.syvirex.merchant.del.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.app.App;
import com.syvirex.merchant.del.view.GetQuestionPageView;
import com.syvirex.merchant.helper.rxjavahelper.RxObserver;
import com.syvirex.merchant.helper.rxjavahelper.RxResultHelper;
import com.syvirex.merchant.helper.rxjavahelper.RxSchedulersHelper;
import com.syvirex.merchant.model.GetCommonQuestion;
import com.syvirex.merchant.model.GetQuestionPageBean;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.NetworkUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.json.JSONObject;

public class GetQuestionPagePresenter extends BasePresenter<GetQuestionPageView> {

    /**
     * The shared page counter; the listeners change it, and getDatas receives it as an argument
     * rather than reading it.
     */
    public int pageNum = 1;
    private int pageSize = 10;
    /**
     * The question-type id the listeners reuse; getDatas overwrites it on every call, so the
     * latest direct call sets the id that later refreshes and load-mores send.
     */
    public String id;

    public OnRefreshListener getRefreshListener() {
        return refreshlayout -> {
            pageNum = 1;
            getDatas(pageNum,id);
        };
    }

    public OnLoadMoreListener getLoadMoreListener() {
        return refreshlayout -> {
            pageNum++;
            getDatas(pageNum,id);
        };
    }

    /**
     * This method does not write this.pageNum, so calling it directly with page 3 leaves the
     * listeners' counter unchanged, and the next load-more still counts up from the old value.
     */
    public void getDatas(int pageNum,final String id) {
        this.id = id;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", id);
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            getQuestionPage(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The json parameter receives the whole JSON paging body, not just the type id.
     */
    public void getQuestionPage(String json) {
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            WanService.getQuestionPage(json)
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<GetQuestionPageBean>() {
                        @Override
                        public void _onSubscribe(Disposable d) {
                        }

                        @Override
                        public void _onNext(GetQuestionPageBean result) {
                            if(result!=null){
                                getView().hideProgress();
                                getView().getQuestionPage(result);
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
        } else {
            ToastUtils.showShort("您当前无网络");
        }
    }

    //获取问题类型
    public void getCommonQuestionBean(){
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            WanService.getCommonQuestion()
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<List<GetCommonQuestion>>() {
                        @Override
                        public void _onSubscribe(Disposable d) {
                            // Progress shown here is hidden in both _onNext and _onError.
                            getView().showProgress("获取中");
                        }

                        @Override
                        public void _onNext(List<GetCommonQuestion> result) {
                            // Only a non-null list hides the progress and reaches the view.
                            if(result!=null){
                                getView().hideProgress();
                                getView().getCommonQuestion(result);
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
        } else {
            ToastUtils.showShort("您当前无网络");
        }
    }

    //判断是否有设置提现密码
    public void isSetWithdrawCode(){
        if (NetworkUtils.isNetWorkAvailable(App.getmContext())) {
            WanService.isSetWithdrawCode()
                    .compose(RxSchedulersHelper.io_main())
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxObserver<String>() {
                        @Override
                        public void _onSubscribe(Disposable d) {
                            getView().showProgress("加载中...");
                        }
                        @Override
                        public void _onNext(String result) {
                            // The result string is not inspected: any successful response means a
                            // withdrawal code is set, and any error, whatever its message, is
                            // treated as not set.
                            getView().isSetWithdrawCode();
                            getView().hideProgress();
                        }
                        @Override
                        public void _onError(String msg) {
                            getView().noSetWithdrawCode();
                            getView().hideProgress();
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
