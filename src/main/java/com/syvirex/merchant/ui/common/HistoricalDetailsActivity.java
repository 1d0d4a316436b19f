/*
 * Shows one feedback record whose id comes from the "feedBackId" extra. initView asks
 * BusinessFeedbackPresenter for the record, and getFeedBackDetailSuccess fills the question text,
 * the answer text, the answer image and a three-column picture grid. Each view is made visible
 * only when its data is non-null. Tapping the answer image or a grid cell opens that image with
 * UIUtils.watchImg.
 */
package com.syvirex.merchant.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.R;
import com.syvirex.merchant.del.presenter.BusinessFeedbackPresenter;
import com.syvirex.merchant.del.view.BusinessFeedbackView;
import com.syvirex.merchant.model.FeedbackDetailRequest;
import com.syvirex.merchant.model.GetBusinessFeedbackByIdBean;
import com.syvirex.merchant.model.PicUrlDTO;
import com.syvirex.merchant.ui.adapter.PicUrlAdapter;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.util.AntiShakeUtils;
import com.syvirex.merchant.util.UIUtils;

import java.util.List;

public class HistoricalDetailsActivity extends BaseActivity<BusinessFeedbackView, BusinessFeedbackPresenter> implements BusinessFeedbackView {


    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.answer_img)
    ImageView answerImg;
    @BindView(R.id.histprical_details_recycler_view)
    RecyclerView histpricalDetailsRecyclerView;
    @BindView(R.id.answer_txt)
    TextView answerTxt;
    @BindView(R.id.name)
    TextView name;

    private String feedBackId;
    /**
     * Set by getFeedBackDetailSuccess and read when the answer image is tapped.
     */
    private FeedbackDetailRequest detailRequest;

    @Override
    protected BusinessFeedbackPresenter createPresenter() {
        return new BusinessFeedbackPresenter();
    }

    @Override
    public void initView() {
        tobBarTitle.setText("历史记录详情");
        topBarImg.setOnClickListener(v -> finish());
        feedBackId = getIntent().getStringExtra("feedBackId");
        // The fetch starts immediately, and the id is passed as received; it may be null if the
        // extra is missing.
        mPresenter.getFeedbackDetail(feedBackId);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_historical_details;
    }

    @OnClick({R.id.answer_img})
    public void onViewClicked(View v) {
        if (AntiShakeUtils.isInvalidClick(v))
            return;
        switch (v.getId()) {
            case R.id.answer_img:
                // detailRequest is assigned in getFeedBackDetailSuccess before the answer image is
                // made visible there.
                UIUtils.watchImg(this, detailRequest.getAnswerPic());
                break;
            default:
                break;
        }
    }

    @Override
    public void showProgress(String msg) {
        showWaitingDialog(msg);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void businessFeedbackSuccess(String msg) {

    }

    @Override
    public void closeRefresh() {

    }

    @Override
    public void getFeedBackDetailSuccess(FeedbackDetailRequest data) {
        detailRequest = data;
        // Views are only shown, never hidden, here; fields that are null keep the visibility set
        // by the layout.
        if (data.getFeedbackContent()!=null){
            name.setVisibility(View.VISIBLE);
            name.setText(data.getFeedbackContent());
        }
        if (data.getAnswer()!=null){
            answerTxt.setVisibility(View.VISIBLE);
            answerTxt.setText(data.getAnswer());
        }
        if (data.getAnswerPic() != null) {
            answerImg.setVisibility(View.VISIBLE);
            // Loads the answer picture with a corner value of 10.
            UIUtils.setCornersImg(this, data.getAnswerPic(), answerImg, 10);
        }

        List<PicUrlDTO> list = data.getFeedBackPic();
        // A non-null but empty list still shows the grid, with no cells.
        if (list != null) {
            histpricalDetailsRecyclerView.setVisibility(View.VISIBLE);
            //设置布局管理器
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            //设置Recyclerview的布局管理器
            histpricalDetailsRecyclerView.setLayoutManager(layoutManager);
            PicUrlAdapter picUrlAdapter = new PicUrlAdapter(R.layout.item_historicaldetails, list);
            histpricalDetailsRecyclerView.setAdapter(picUrlAdapter);
            picUrlAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The adapter supplies the tapped item, so its picture URL is opened.
                UIUtils.watchImg(HistoricalDetailsActivity.this, picUrlAdapter.getItem(position).getPicUrl());
            });
        }
    }

    @Override
    public void getBusinessFeedbackByIdSuccess(GetBusinessFeedbackByIdBean data) {
    }

    @Override
    public void getCodeFail(String msg) {
        ToastUtils.showShort(msg);
    }
}
