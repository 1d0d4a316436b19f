/*
 * Lets the user submit feedback: pick a type from a popup, write a description and attach up to
 * nine pictures shown in a three-column grid. storeImgs is the grid's data, and an "add" entry in
 * it stands for the tile that opens the image picker, whose result comes back in onActivityResult.
 * Submitting uploads the pictures one at a time, and each success callback starts the next upload.
 * Once all uploads finish, the URLs, text and type go to the presenter, which reports back through
 * businessFeedbackSuccess or getCodeFail.
 */
package com.syvirex.merchant.ui.common;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lcw.library.imagepicker.ImagePicker;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.EmptyAnimator;
import com.syvirex.merchant.R;
import com.syvirex.merchant.del.presenter.BusinessFeedbackPresenter;
import com.syvirex.merchant.del.view.BusinessFeedbackView;
import com.syvirex.merchant.model.EnvironmentPicUrl;
import com.syvirex.merchant.model.FeedbackDetailRequest;
import com.syvirex.merchant.model.GetBusinessFeedbackByIdBean;
import com.syvirex.merchant.ui.adapter.ActivityApplyPicAdapter;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.util.ALiUploadManager;
import com.syvirex.merchant.util.AntiShakeUtils;
import com.syvirex.merchant.util.UIUtils;
import com.syvirex.merchant.util.glide.GlideLoader;
import com.syvirex.merchant.util.popwindowdialog.CustomAttachPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 反馈帮助中心
 */
public class ActivityFeedbackParticulars extends BaseActivity<BusinessFeedbackView, BusinessFeedbackPresenter> implements BusinessFeedbackView {

    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.top_nar_img_right)
    TextView topBarImgRight;

    @BindView(R.id.ed_feedback)
    EditText ed_feedback;
    @BindView(R.id.rv_feedback)
    RecyclerView rv_feedback;
    /**
     * Description captured at submit time and sent only after every upload has finished.
     */
    private String edFeedback;
    @BindView(R.id.select_txt)
    TextView selectTxt;

    private PopupWindow mPopWindow;

    private ActivityApplyPicAdapter activtyapplyPicAdapter;
    /**
     * Request code that onActivityResult matches to recognise the picker's result.
     */
    private final int requestAvtivityImg = 1002 ;
    /**
     * Type code sent with the feedback; -1 means none is chosen yet and blocks submitting.
     */
    private int mPosition =-1;

    /**
     * Position in storeImgs of the next picture to upload.
     */
    private int index = 0;

    /**
     * Upload URLs in completion order, which matches their order in storeImgs because uploads run
     * one at a time.
     */
    private ArrayList<String> alPaths = new ArrayList<>();
    /**
     * Entries built from alPaths and passed to the presenter.
     */
    private List<EnvironmentPicUrl> list = new ArrayList<>();

    /**
     * Shared with the adapter as its data, so changes here show after notifyDataSetChanged or
     * setNewData.
     */
    private List<String> storeImgs = new ArrayList<>();


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_feedback_particulars;
    }

    @Override
    protected BusinessFeedbackPresenter createPresenter() {
        return new BusinessFeedbackPresenter();
    }

    @Override
    public void initView() {
        tobBarTitle.setText("反馈帮助中心");
        topBarImgRight.setText("历史记录");
        topBarImg.setOnClickListener(v -> finish());
        // Three tiles per row.
        rv_feedback.setLayoutManager(new GridLayoutManager(this, 3));
        activtyapplyPicAdapter = new ActivityApplyPicAdapter(R.layout.item_info_pic_activity_apply, storeImgs);
        rv_feedback.setAdapter(activtyapplyPicAdapter);
        activtyapplyPicAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)){
                return;
            }else {
                if (Objects.equals(activtyapplyPicAdapter.getItem(position), "add")) {
                    // The add tile counts in getData, so one is subtracted: three pictures plus
                    // the tile give size 4, and the picker allows 9 - 3 = 6 more.
                    selectPic(9 - (activtyapplyPicAdapter.getData().size() - 1));
                } else {
                    // Any other tile is a picture path, opened in a viewer.
                    UIUtils.watchImg(ActivityFeedbackParticulars.this, activtyapplyPicAdapter.getItem(position));
                }
            }
        });

        activtyapplyPicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Removing from a full grid of nine leaves no add tile, so one is put back at the end;
            // otherwise the existing tile stays.
            storeImgs.remove(position);
            if (!storeImgs.contains("add")) {
                storeImgs.add("add");
            }
            activtyapplyPicAdapter.notifyDataSetChanged();
        });
    }


    /**
     * Left empty; this screen shows its own waiting dialog on submit.
     */
    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Closes the dialog opened on submit and shows the message.
     */
    @Override
    public void getCodeFail(String msg) {
        hideWaitingDialog();
        ToastUtils.showShort(msg);
    }

    @OnClick({R.id.top_nar_img_right, R.id.tv_feekback, R.id.select_txt})
    public void onViewClicked(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (view.getId() == R.id.top_nar_img_right) {
            startActivity(new Intent(this, ActivityHistory.class));
        } else if (view.getId() == R.id.tv_feekback) {
            edFeedback = ed_feedback.getText().toString();

            // The type is checked before the text, so with neither set only the type prompt shows.
            if (mPosition==-1){
                ToastUtils.showShort("请选择类型");
                return;
            }

            if (TextUtils.isEmpty(edFeedback)){
                ToastUtils.showShort("请输入不少于二十个字的描述");
                return;
            }

            showWaitingDialog("提交中...");
            // The add tile is removed so only real files are uploaded. Each submit starts from the
            // first picture, so an earlier failed one leaves no URLs or entries behind.
            storeImgs.remove("add");
            index = 0;
            alPaths.clear();
            list.clear();
            multipleUpload();
        } else if (view.getId()==R.id.select_txt){
            List<String> list = new ArrayList<>();
            list.add("咨询");
            list.add("投诉");
            list.add("异常");
            list.add("其他");
            CustomAttachPopup attachPopupView = new CustomAttachPopup(this, list);
            attachPopupView.setSelectedListener((s, pos) -> {
                selectTxt.setText(s);
                // The type code is the popup position plus 5, e.g. pos 2 gives 7, and this also
                // clears the -1 that blocks submitting.
                mPosition =pos+5;
            });
            // The list opens anchored at selectTxt, with no animation and no dimmed background.
            new XPopup.Builder(ActivityFeedbackParticulars.this)
                    .atView(selectTxt)
                    .customAnimator(new EmptyAnimator(selectTxt, 0))
                    .hasShadowBg(false)
                    .asCustom(attachPopupView)
                    .show();
        }
    }

    @Override
    public void closeRefresh() {

    }

    /**
     * Confirms with a toast and closes the screen.
     */
    @Override
    public void businessFeedbackSuccess(String data) {

        ToastUtils.showShort("提交成功！");
        finish();

    }



    @Override
    public void getFeedBackDetailSuccess(FeedbackDetailRequest data) {

    }

    @Override
    public void getBusinessFeedbackByIdSuccess(GetBusinessFeedbackByIdBean data) {

    }

    /**
     * Opens a multi-select picker for images only, capped at count, with compression, a camera
     * button and GIFs filtered out. Its result arrives in onActivityResult under
     * requestAvtivityImg.
     */
    private void selectPic(int count) {
        ImagePicker.getInstance()
                .setTitle("选择图片")//设置标题
                .setSingleType(false)//设置图片或视频选择的类型
                .setMaxCount(count)//设置最多选择的数量
                .setCompress(true)//开启压缩
                .filterGif(true)//过滤gif格式的图片
                .showCamera(true)//显示拍照按钮
                .showImage(true)//显示图片
                .showVideo(false)//显示视频
                .setImageLoader(new GlideLoader())//设置图片加载引擎
                .start(this, requestAvtivityImg);//开启图片选择器
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker leaves the grid unchanged.
        if (resultCode == RESULT_OK && requestCode == requestAvtivityImg) {
            // The add tile is taken off so that new paths follow the existing pictures, then put
            // back only below nine: 7 existing plus 2 selected gives 9 and no tile.
            storeImgs.remove("add");
            storeImgs.addAll(data.getStringArrayListExtra("selectItems"));
            if (storeImgs.size() < 9) {
                storeImgs.add("add");
            }
            activtyapplyPicAdapter.setNewData(storeImgs);
        }
    }
    private void multipleUpload() {
        // While index points at a picture, that picture is uploaded; the success callback raises
        // index and calls back here, so uploads run strictly one after another.
        if (index <= storeImgs.size() - 1) {

            uploadImg(new File(storeImgs.get(index)), 4);

        } else {
            // Resets for a later submit. With no pictures this branch runs at once, and the
            // feedback is sent with an empty list.
            index = 0;
            for (int i = 0; i < alPaths.size(); i++) {
                // Each URL is paired with its index, so the first picture gets 0.
                list.add(new EnvironmentPicUrl(i, alPaths.get(i)));
            }
            mPresenter.businessFeedback(edFeedback, list,mPosition);
        }
    }

    //文件上传
    private void uploadImg(File file, int type) {

        ALiUploadManager.getInstance().uploadFile(file.getPath(), new ALiUploadManager.ALiCallBack() {
            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult, String url) {
                LogUtils.e("上传阿里云成功:" + url);


                // Only type 4 continues the chain; any other value would upload once and stop.
                switch (type) {
                    case 4:
                        // index is raised before the recursive call so the next call picks the
                        // following picture, and the URL lands in alPaths at the same position as
                        // its picture.
                        index++;
                        alPaths.add(url);
                        multipleUpload();

                        break;
                }
            }

            @Override
            public void onError(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
                // A failed upload stops the chain: nothing is sent and the user may submit again.
                // clientException is null when the service refused the upload.
                hideWaitingDialog();
                LogUtils.e("上传阿里云失败clientExcepion:" + clientException + ",serviceException:" + serviceException);
                ToastUtils.showShort("上传失败");
            }

            @Override
            public void process(long currentSize, long totalSize) {
                // currentSize is bytes sent and totalSize the total, e.g. 512 of 2048 logs 25%;
                // a totalSize of 0 would divide by zero.
                Log.e("TAG", "上传中:" + ((100 * currentSize / totalSize)) + "%");
            }
        });
    }


}
