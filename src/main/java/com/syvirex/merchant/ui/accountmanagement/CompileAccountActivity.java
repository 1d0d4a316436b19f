/*
 * Edits a merchant's store details: it asks the presenter for the current info, then fills the
 * form and a three-column picture grid that ends with an add tile, and submits. On submit it
 * checks required fields and uploads a newly picked logo. It then walks imageBeans with the shared
 * index cursor, uploading each local picture one at a time and storing the returned URL. Only
 * after the last picture does it build the ordered EnvironmentPicUrl list and call
 * updateBusinessInfo. savaBusinessActivitySuccess then closes the screen with RESULT_OK, while an
 * upload error resets the cursor and stops the chain.
 */
package com.syvirex.merchant.ui.accountmanagement;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.syvirex.merchant.R;
import com.syvirex.merchant.del.presenter.AccountManagementPresenter;
import com.syvirex.merchant.del.view.AccountManagementView;
import com.syvirex.merchant.model.EnvironmentPicUrl;
import com.syvirex.merchant.model.GetBusinessInfoResponse;
import com.syvirex.merchant.model.SelectImageBean;
import com.syvirex.merchant.ui.adapter.MerchantPicAdapter;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.util.ALiUploadManager;
import com.syvirex.merchant.util.AntiShakeUtils;
import com.syvirex.merchant.util.UIUtils;
import com.syvirex.merchant.util.glide.GlideLoader;
import com.syvirex.merchant.widget.TimeLikePicker;
import com.syvirex.merchant.widget.WeeksLikePicker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements AccountManagementView so the presenter can hand loaded info, error messages and the
 * save result back to this screen.
 */
public class CompileAccountActivity extends BaseActivity<AccountManagementView, AccountManagementPresenter> implements AccountManagementView {

    @BindView(R.id.img_compile_head)
    ImageView img_compile_head;
    @BindView(R.id.rv_compile_account)
    RecyclerView rv_compile_account;
    @BindView(R.id.weeks)
    TextView weeks;
    @BindView(R.id.tv_times)
    TextView tv_times;
    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    private MerchantPicAdapter merchantPicAdapter;
    /**
     * The type-1 add tile kept at the end of imageBeans while there is room; tapping it opens the
     * picker instead of a preview.
     */
    private SelectImageBean imageAddBean;

    @BindView(R.id.ed_name)
    TextView ed_name;
    @BindView(R.id.ed_site)
    TextView ed_site;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.ed_businessFeature)
    EditText ed_businessFeature;
    @BindView(R.id.ed_businessEnvironment)
    EditText ed_businessEnvironment;
    @BindView(R.id.ed_businessServer)
    EditText ed_businessServer;
    /**
     * Request codes that route picker results in onActivityResult: 10001 for the logo, 1002 for
     * grid pictures.
     */
    private final int requestCodeHead = 10001;
    private final int requestCodeImg = 1002;
    /**
     * Either a local file path from the picker or a remote URL; submit uploads it first only when
     * it does not start with http.
     */
    private String headImg;
    /**
     * Snapshot of the form taken at submit; multipleUpload reads these only after the asynchronous
     * uploads finish, so edits made meanwhile are not sent.
     */
    String edName, edSite, edPhone, edWeek, edHour, edBusinessEnvironment, edBusinessFeature, edBusinessServer;
    /**
     * Rebuilt at the end of each upload chain, with one entry per picture in grid order.
     */
    private final List<EnvironmentPicUrl> list = new ArrayList<>();
    /**
     * Pictures (type 0) followed by at most one add tile (type 1); this is the list given to the
     * grid adapter.
     */
    private final List<SelectImageBean> imageBeans = new ArrayList<>();
    /**
     * Cursor of the upload chain, advanced by multipleUpload for skipped entries and by the upload
     * callback after each success; set back to 0 when the chain ends or fails.
     */
    private int index=0;

    @Override
    protected AccountManagementPresenter createPresenter() {
        return new AccountManagementPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_compile_account;
    }

    @Override
    public void initView() {
        tobBarTitle.setText("编辑");
        topBarImg.setOnClickListener(v -> finish());
        // The answer arrives in getAccountManagementSuccess, which replaces the grid built just
        // below.
        mPresenter.getBusinessInfo("");
        rv_compile_account.setLayoutManager(new GridLayoutManager(this, 3));
        // Start with only the add tile so the grid works before the loaded info arrives.
        imageAddBean = new SelectImageBean();
        imageAddBean.setType(1);
        imageBeans.add(imageAddBean);
        merchantPicAdapter = new MerchantPicAdapter(R.layout.item_info_pic_activity_apply, imageBeans);
        rv_compile_account.setAdapter(merchantPicAdapter);
        //添加图片列表点击事件
        merchantPicAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) return;
            if (merchantPicAdapter.getItem(position).getType() == 1) {
                // Pictures shown are size minus the add tile, so the picker may add the rest up to
                // nine: with 3 pictures plus the tile, size is 4 and upLimit is 9 - 3 = 6.
                int upLimit = (9 - (merchantPicAdapter.getData().size() - 1));
                selectPic(requestCodeImg, upLimit, false);
            } else {
                // Any other tile is a picture, either a local path or a URL, and opens in the
                // viewer.
                UIUtils.watchImg(this, merchantPicAdapter.getItem(position).getUrl());
            }
        });
        //图片列表中删除某一项
        merchantPicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //删除图片
            merchantPicAdapter.remove(position);
            // Re-add the tile when a picture is now last, which happens when the grid was full: 9
            // pictures with no tile become 8 pictures plus the tile.
            if (imageBeans.get(imageBeans.size() - 1).getType() != 1) {
                merchantPicAdapter.addData(imageAddBean);
            }
        });
        //输入框提示
        ed_businessFeature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires only when the length equals exactly 300, so the hint shows on reaching
                // that count rather than on every change.
                if (s.length() == 300) {
                    ToastUtils.showShort("请输入最多300个字的描述！");
                }
            }
        });
        // Same exactly-300 hint as the feature field.
        ed_businessEnvironment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 300) {
                    ToastUtils.showShort("请输入最多300个字的描述！");
                }
            }
        });
        // Same exactly-300 hint again, for the server field.
        ed_businessServer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 300) {
                    ToastUtils.showShort("请输入最多300个字的描述！");
                }
            }
        });
    }

    /**
     * Handles the logo, submit, day and hour views; every click first passes the AntiShakeUtils
     * check.
     */
    @OnClick({R.id.img_compile_head, R.id.tv_button_commpile_accont, R.id.weeks, R.id.tv_times})
    public void onViewClicked(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        switch (view.getId()) {
            case R.id.img_compile_head:
                // The logo is a single pick of one image, returned under requestCodeHead.
                selectPic(requestCodeHead, 1, true);
                break;
            case R.id.tv_button_commpile_accont:
                // Read every field now; the values are used only when the upload chain ends, in
                // multipleUpload.
                edName = ed_name.getText().toString();
                edSite = ed_site.getText().toString();
                edPhone = ed_phone.getText().toString();
                edWeek = weeks.getText().toString();
                edHour = tv_times.getText().toString();
                edBusinessEnvironment = ed_businessEnvironment.getText().toString();
                edBusinessFeature = ed_businessFeature.getText().toString();
                edBusinessServer = ed_businessServer.getText().toString();
                // Checks run in a fixed order and stop at the first failure, so only one hint
                // shows per tap.
                if (TextUtils.isEmpty(headImg)) {
                    ToastUtils.showShort("请上传店铺logo");
                } else if (TextUtils.isEmpty(edSite)) {
                    ToastUtils.showShort("请填写店铺地址");
                } else if (TextUtils.isEmpty(edPhone)) {
                    ToastUtils.showShort("请填写店铺电话");
                } else if (TextUtils.isEmpty(weeks.getText().toString())) {
                    ToastUtils.showShort("请选择营业日期");
                } else if (TextUtils.isEmpty(tv_times.getText().toString())) {
                    ToastUtils.showShort("请选择营业时间");
                } else if (merchantPicAdapter.getData().size() <= 1) {
                    ToastUtils.showShort("请上传图片");
                } else {
                    // The dialog stays up across the whole upload chain and is closed in
                    // hideProgress or in the upload error callback.
                    showWaitingDialog("提交中...");
                    // A path not starting with http is a local pick, so the logo uploads first and
                    // its callback starts the picture chain; otherwise the chain starts right
                    // away.
                    if (!headImg.startsWith("http")) {
                        uploadImg(new File(headImg), 1);
                    } else {
                        multipleUpload();   //上传环境图片
                    }
                }
                break;
            case R.id.weeks:
                WeeksLikePicker weekPicker = new WeeksLikePicker(this);

                // Shows the first and second picked values joined by two spaces, a dash and two
                // spaces; the third value is ignored.
                weekPicker.setOnLinkagePickedListener((first, second, third) -> weeks.setText(String.format("%s  -  %s", first.toString(), second.toString())));
                weekPicker.show();
                break;
            case R.id.tv_times:
                TimeLikePicker timePicker = new TimeLikePicker(this);
                // Same format for the opening hours.
                timePicker.setOnLinkagePickedListener((first, second, third) -> tv_times.setText(String.format("%s  -  %s", first.toString(), second.toString())));
                timePicker.show();
                break;
        }
    }

    @Override
    public void hideProgress() {
        // Closes the waiting dialog opened on submit.
        this.hideWaitingDialog();
    }

    @Override
    public void showProgress(String message) {

    }

    @Override
    public void getAccountManagementSuccess(GetBusinessInfoResponse getBusinessInfoResponse) {
        // A null response leaves the form and grid as they were.
        if (getBusinessInfoResponse != null) {
            ed_phone.setText(getBusinessInfoResponse.getBusinessPhone());
            ed_site.setText(getBusinessInfoResponse.getBusinessAddress());
            ed_name.setText(getBusinessInfoResponse.getBusinessName());
            ed_businessFeature.setText(getBusinessInfoResponse.getBusinessFeature());
            ed_businessEnvironment.setText(getBusinessInfoResponse.getBusinessEnvironment());
            ed_businessServer.setText(getBusinessInfoResponse.getBusinessServer());

            weeks.setText(getBusinessInfoResponse.getBusinessOpenDayTime());
            tv_times.setText(getBusinessInfoResponse.getBusinessOpenHourTime());
            UIUtils.setRoundImg(this, getBusinessInfoResponse.getHeadPicUrl(), img_compile_head);
            // headImg takes the loaded URL, so submitting without a new logo skips its upload as
            // long as that URL starts with http.
            headImg = getBusinessInfoResponse.getHeadPicUrl();
            // Replace the grid; loaded pictures are marked not local, so multipleUpload will skip
            // them.
            imageBeans.clear();
            for (GetBusinessInfoResponse.PicUrlDTO picUrlDTO : getBusinessInfoResponse.getPicUrl()) {
                SelectImageBean bean = new SelectImageBean();
                bean.setLocal(false);
                bean.setUrl(picUrlDTO.getPicUrl());
                bean.setType(0);
                imageBeans.add(bean);
            }
            // A new add tile is appended after the loaded pictures, and imageAddBean now points to
            // it, so later re-adds use this object.
            imageAddBean = new SelectImageBean();
            imageAddBean.setType(1);
            imageBeans.add(imageAddBean);
            merchantPicAdapter.setNewData(imageBeans);
        }
    }

    @Override
    public void getCodeFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void savaBusinessActivitySuccess(String result) {
        ToastUtils.showShort("编辑成功");
        // RESULT_OK tells the launching screen that the edit was saved.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 选择相片
     *
     * @param requestCode requestCode
     * @param maxCount    最大可选择的数量
     * @param isSingle    是否单选
     */
    private void selectPic(int requestCode, int maxCount, boolean isSingle) {
        // Compression is on, GIFs are filtered out, the camera is offered and videos are hidden;
        // the picks come back to onActivityResult as the selectItems string list.
        ImagePicker.getInstance()
                .setTitle("选择图片")
                .setSingleType(isSingle)
                .setMaxCount(maxCount)
                .setCompress(true)
                .filterGif(true)
                .showCamera(true)
                .showImage(true)
                .showVideo(false)
                .setImageLoader(new GlideLoader())
                .start(this, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case requestCodeHead:
                    // 选择头像
                    List<String> selectItems = data.getStringArrayListExtra("selectItems");
                    // Only the first item is used; the logo stays a local path until submit
                    // uploads it.
                    headImg = selectItems.get(0);
                    UIUtils.setRoundImg(this, headImg, img_compile_head);
                    break;
                case requestCodeImg:
                    // Drop a trailing add tile before appending, so new pictures stay ahead of it.
                    SelectImageBean selectImageBean = imageBeans.get(imageBeans.size() - 1);
                    if (selectImageBean.getType() == 1) {
                        imageBeans.remove(imageBeans.size() - 1);
                    }
                    // 选择环境图片
                    List<String> strings = data.getStringArrayListExtra("selectItems");
                    for (String selectItem : strings) {
                        SelectImageBean bean = new SelectImageBean();
                        bean.setLocal(true);
                        bean.setUrl(selectItem);
                        bean.setType(0);
                        imageBeans.add(bean);
                    }
                    // Re-add the tile only below nine entries: 3 old plus 6 new gives 9, so the
                    // grid shows no tile.
                    if (imageBeans.size() < 9) imageBeans.add(imageAddBean);
                    merchantPicAdapter.setNewData(imageBeans);
                    break;
            }

        }
    }

    /**
     * Walks imageBeans from index, recursing past remote pictures and the add tile, and starting
     * one upload per local picture; the upload callback advances index and calls back in, so
     * uploads run one after another. When index passes the end it resets, marks every entry as not
     * local, builds list from the non-tile entries with each position as its order, and sends the
     * form snapshot with headImg to updateBusinessInfo.
     */
    private void multipleUpload() {
        // While index is at or below the last position, entries remain to check.
        if (index<= imageBeans.size()-1){
            if (imageBeans.get(index).getType() != 1 && imageBeans.get(index).isLocal()) {
                uploadImg(new File(imageBeans.get(index).getUrl()), 4);

            } else {
                index++;
                multipleUpload();
            }
        }else{
            index=0;
            list.clear();
            // With the tile last, three pictures get orders 0, 1 and 2 and the tile gets no entry.
            for (int i = 0; i < imageBeans.size(); i++) {
                imageBeans.get(i).setLocal(false);
                    if (imageBeans.get(i).getType() != 1) {
                        list.add(new EnvironmentPicUrl(i, imageBeans.get(i).getUrl()));
                    }
            }
            mPresenter.updateBusinessInfo(edSite,edBusinessEnvironment,edBusinessFeature,edWeek,edHour,edPhone,list,edBusinessServer,headImg);
        }


    }

    /**
     * type picks the follow-up on success: 1 stores the logo URL and starts the picture chain, 4
     * writes the URL into the entry at index and moves on to the next one.
     */
    private void uploadImg(File file, int type) {
        ALiUploadManager.getInstance().uploadFile(file.getPath(), new ALiUploadManager.ALiCallBack() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String url) {
                LogUtils.e("上传阿里云成功:" + url);
                switch (type) {
                    case 1:
                        headImg = url;
                        multipleUpload();   //上传环境图片
                        break;
                    case 4:
                        // Entries uploaded before a failure keep their URL and not-local flag, so
                        // the next submit skips them.
                        imageBeans.get(index).setUrl(url);
                        imageBeans.get(index).setLocal(false);
                        index++;
                        multipleUpload();
                        break;
                }
            }

            @Override
            public void onError(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                LogUtils.e("上传阿里云失败clientExcepion:" + clientException + "," + "serviceException:" + serviceException);
                // The chain stops here; the next submit starts it again from the first picture.
                index = 0;
                hideWaitingDialog();
                ToastUtils.showShort("上传失败");
            }

            @Override
            public void process(long uploadedSize, long count) {
                // The percentage is uploadedSize * 100 / count in long arithmetic: 512 of 2048
                // bytes logs 25%.
                Log.e("TAG", "上传中:" + uploadedSize * 100 / count + "%");
            }
        });

    }
}
