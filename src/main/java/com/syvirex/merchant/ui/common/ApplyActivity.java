/*
 * Lets a merchant fill in and submit an activity application with a name, start, end and display
 * times, a text body and up to nine photos. The times are picked in order through
 * onYearMonthDayTime, and each pick is checked against the field before it. Photos come from
 * ImagePicker into storeImgs, which also feeds the grid adapter and may end with one "add" tile
 * entry. Submitting validates the form and then uploads the photos one at a time, each upload
 * callback starting the next through the shared index. Only after the last upload succeeds are the
 * URLs and form values passed to the presenter.
 */
package com.syvirex.merchant.ui.common;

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
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lcw.library.imagepicker.ImagePicker;
import com.syvirex.merchant.R;
import com.syvirex.merchant.del.presenter.SavaBusinessActivityPresenter;
import com.syvirex.merchant.del.view.SavaBusinessActivityView;
import com.syvirex.merchant.model.BusinessActivityListInfo;
import com.syvirex.merchant.model.EnvironmentPicUrl;
import com.syvirex.merchant.ui.adapter.ActivityApplyPicAdapter;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.util.ALiUploadManager;
import com.syvirex.merchant.util.AntiShakeUtils;
import com.syvirex.merchant.util.TimeUtil;
import com.syvirex.merchant.util.UIUtils;
import com.syvirex.merchant.util.glide.GlideLoader;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Serves as the presenter's view, so progress, save success and failures come back through the
 * overrides below; the two list callbacks stay empty here.
 */
public class ApplyActivity extends BaseActivity<SavaBusinessActivityView, SavaBusinessActivityPresenter> implements SavaBusinessActivityView {

    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;

    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.img_bulb)
    ImageView img_bulb;

    @BindView(R.id.top_nar_img_right)
    TextView top_nar_img_right;

    @OnClick({R.id.top_nar_img_right, R.id.ed_activity_name, R.id.tv_time_date_start,
            R.id.tv_time_date_end, R.id.tv_button_activity, R.id.tv_time_show})
    public void onViewClicked(View view) {
        // Clicks that AntiShakeUtils reports as invalid return before any picker, screen or upload
        // starts; ed_activity_name is bound to this handler but has no case, so its clicks do
        // nothing further.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.top_nar_img_right:
                startActivity(new Intent(this, ApplyListActivity.class));
                break;
            case R.id.tv_time_date_start:
                onYearMonthDayTime(0);
                break;
            case R.id.tv_time_date_end:
                // The end pick is compared with startDate_time in the picker callback, so a start
                // must exist first; the display pick needs endDate_time in the same way.
                if (startDate_time == null) {
                    ToastUtils.showShort("请先选择活动开始时间");
                } else {
                    onYearMonthDayTime(1);
                }
                break;
            case R.id.tv_time_show:
                if (endDate_time == null) {
                    ToastUtils.showShort("请先选择活动结束时间");
                } else {
                    onYearMonthDayTime(2);
                }
                break;
            case R.id.tv_button_activity:
                //提交申请
                name = ed_activity_name.getText().toString();
                // Checks follow form order and stop at the first gap with a toast; the time checks
                // read the shown text, which a new start pick clears.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("请输入活动名称");
                    return;
                }
                if (TextUtils.isEmpty(tv_time_date_start.getText().toString())) {
                    ToastUtils.showShort("请选择活动开始时间");
                    return;
                }
                if (TextUtils.isEmpty(tv_time_date_end.getText().toString())) {
                    ToastUtils.showShort("请选择活动结束时间");
                    return;
                }
                if (TextUtils.isEmpty(tvTimeShow.getText().toString())) {
                    ToastUtils.showShort("请选择活动展示时间");
                    return;
                }
                edConeten = ed_activity_content.getText().toString();
                if (TextUtils.isEmpty(edConeten)) {
                    ToastUtils.showShort("请输入活动内容");
                    return;
                }

                // A lone "add" entry means no photo was picked; at most one "add" is ever in the
                // list, so two or more entries include a real path.
                if (activtyapplyPicAdapter.getData().size() == 1) {
                    if (activtyapplyPicAdapter.getData().get(0).equals("add")) {
                        ToastUtils.showShort("请上传活动照片");
                        return;
                    }

                }
                //上传多张图
                showWaitingDialog("提交中...");
                // The placeholder must go before uploading, or multipleUpload would try to open a
                // file named "add". Each submit starts from the first image, so an earlier failed
                // one leaves no URLs or entries behind.
                storeImgs.remove("add");
                index = 0;
                alPaths.clear();
                list.clear();
                // Returns once the first upload has started; the rest of the chain and the save
                // request run from the upload callbacks.
                multipleUpload();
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
    public void savaBusinessActivitySuccess(String s) {
        ToastUtils.showShort("活动提交成功");
        // Finishing after opening the list takes the form off the back stack, so going back from
        // the list does not reopen the submitted form.
        startActivity(new Intent(this, ApplyListActivity.class));
        finish();
    }

    @Override
    public void getBusinessActivityByIdSuccess(List<BusinessActivityListInfo> loadData, boolean hasMore) {

    }

    @Override
    public void getCodeFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void setFirstSuccess() {

    }

    @BindView(R.id.ed_activity_name)
    EditText ed_activity_name;
    @BindView(R.id.tv_time_date_start)
    TextView tv_time_date_start;
    @BindView(R.id.tv_time_date_end)
    TextView tv_time_date_end;
    @BindView(R.id.ed_activity_content)
    EditText ed_activity_content;
    @BindView(R.id.rv_activity_apply)
    RecyclerView rv_activity_apply;

    @BindView(R.id.tv_time_show)
    TextView tvTimeShow;


    /**
     * Request code shared by selectPic and onActivityResult, so only the picker's result is read
     * as photos.
     */
    private final int requestAvtivityImg = 1002;
    /**
     * Local photo paths in display order, possibly followed by the "add" tile entry; handed to the
     * adapter, edited in place by the delete handler and onActivityResult, and read by
     * multipleUpload through index.
     */
    private ArrayList<String> storeImgs = new ArrayList<>();
    private ActivityApplyPicAdapter activtyapplyPicAdapter;


    @Override
    protected SavaBusinessActivityPresenter createPresenter() {
        return new SavaBusinessActivityPresenter();
    }

    /**
     * name and edConeten are captured when the submit passes validation and read again by
     * multipleUpload after the last upload.
     */
    private String name;
    /**
     * Kept for comparing later picks; a new start sets endDate_time to null, which blocks the
     * display picker until an end is picked again.
     */
    private Date startDate_time;
    private Date endDate_time;
    private String edConeten;

    /**
     * The select callback and the custom buttons reach the picker through this field, because they
     * are created before build returns it.
     */
    private TimePickerView pvTime;

    @Override
    public void initView() {
        img_bulb.setVisibility(View.VISIBLE);
        top_nar_img_right.setText("列表");
        topBarImg.setOnClickListener(v -> finish());
        tobBarTitle.setText("活动申请");
        img_bulb.setOnClickListener(v -> startActivity(new Intent(this, ApplyRuleActivity.class)));
        rv_activity_apply.setLayoutManager(new GridLayoutManager(this, 3));
        activtyapplyPicAdapter = new ActivityApplyPicAdapter(R.layout.item_info_pic_activity_apply, storeImgs);
        rv_activity_apply.setAdapter(activtyapplyPicAdapter);

        activtyapplyPicAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            if (AntiShakeUtils.isInvalidClick(itemView))
                return;
            String data = activtyapplyPicAdapter.getItem(position);
            // The "add" tile opens the picker with room for the rest of nine: four photos plus the
            // tile give size 5, so 9 - (5 - 1) = 5 more; any other tile is shown full size.
            if (Objects.equals(data, "add")) {
                selectPic(9 - (activtyapplyPicAdapter.getData().size() - 1));
            } else {
                UIUtils.watchImg(this, data);
            }

        });

        activtyapplyPicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Removes the entry at that position and puts the tile back if it was missing, so nine
            // photos without a tile become eight plus "add".
            storeImgs.remove(position);
            if (!storeImgs.contains("add"))
                storeImgs.add("add");
            activtyapplyPicAdapter.notifyDataSetChanged();
        });


        ed_activity_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The toast fires only when the length is exactly 100; this watcher does not trim
                // the text.
                if (s.length() == 100) {
                    ToastUtils.showShort("请输入活动名称最多100字！");
                }
            }
        });
        ed_activity_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the name field, at exactly 600 characters.
                if (s.length() == 600) {
                    ToastUtils.showShort("请输入活动内容最多600字！");
                }
            }
        });


    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_apply;
    }


    /**
     * leftCount, computed by the item click handler, caps the picks so the merged list stays
     * within nine photos; the paths come back in the "selectItems" extra.
     */
    private void selectPic(int leftCount) {

        ImagePicker.getInstance()
                .setTitle("选择图片")//设置标题
                .setSingleType(false)
                .setMaxCount(leftCount)//设置最大选择图片数目
                .setCompress(true)//设置是否压缩图片
                .filterGif(true)//设置是否可以选择gif图片
                .showCamera(true)//设置是否显示拍照按钮
                .showImage(true)//设置是否展示图片
                .showVideo(false)//设置是否展示视频
                .setImageLoader(new GlideLoader())//使用Glide做图片加载器
                .start(this, requestAvtivityImg);// 结果在onActivityResult中按此requestCode处理
    }


    /**
     * type selects the field: 0 is start, 1 is end, 2 is display time. Picking a new start clears the
     * end and display times, so they are checked again against it.
     */
    public void onYearMonthDayTime(int type) {
        // The picker opens at the current moment, and that is also the earliest time setRangDate
        // allows, so no field can be set in the past.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 12, 30);


        // Runs when the finish button calls returnData; a refused value returns before dismiss, so
        // the picker stays open for another choice.
        pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            switch (type) {
                case 0://activity application start time
                    // A start that TimeUtil.getExpired reports as expired is refused with the
                    // not-before-now toast.
                    if (TimeUtil.getExpired(getTime(date), "yyyy-MM-dd HH:mm")) {
                        ToastUtils.showShort("开始时间不能小于当前时间");
                        return;
                    }
                    tv_time_date_start.setText(getTime(date));
                    startDate_time = date;
                    // End and display were validated against the old start, so both are cleared to
                    // force new picks.
                    tv_time_date_end.setText("");
                    endDate_time = null;
                    tvTimeShow.setText("");
                    pvTime.dismiss();

                    break;
                case 1://activity application end time
                    // Both sides go through getTime, so they are compared at minute precision; a
                    // result of -1 is refused as an end before the start.
                    if (TimeUtil.compare_date(getTime(date), getTime(startDate_time)) == -1) {
                        ToastUtils.showShort("结束时间不能小于开始时间");
                        return;
                    }
                    tv_time_date_end.setText(getTime(date));
                    endDate_time = date;
                    pvTime.dismiss();
                    break;
                case 2://activity application display time
                    // The display time is compared only with the end, refused on a result of 1,
                    // and is not checked against the start here.
                    if (TimeUtil.compare_date(getTime(date), getTime(endDate_time)) == 1) {
                        ToastUtils.showShort("展示时间不能大于结束时间");
                        return;
                    }
                    tvTimeShow.setText(getTime(date));
                    pvTime.dismiss();
                    break;
            }


        }).setDate(startDate).setRangDate(startDate, endDate).setLayoutRes(R.layout.pickerview_custom_time, v -> {
            TextView tvFinish = v.findViewById(R.id.tv_finish);
            TextView tvCancel = v.findViewById(R.id.tv_cancel);
            tvFinish.setOnClickListener(v1 -> pvTime.returnData());
            tvCancel.setOnClickListener(v12 -> pvTime.dismiss());
        }).setContentTextSize(15).setType(new boolean[]{true, true, true, true, true, false}).setLabel("年", "月", "日", "时", "分", "").setLineSpacingMultiplier(2f).isCenterLabel(false).build();
        pvTime.show();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            if (requestCode == requestAvtivityImg) {//activity apply pic img
                // The tile is removed so new paths follow the old ones, then it is re-added only
                // under nine: three photos plus the tile and six new picks give nine photos and no
                // tile.
                storeImgs.remove("add");
                storeImgs.addAll(intent.getStringArrayListExtra("selectItems"));

                if (storeImgs.size() < 9)
                    storeImgs.add("add");
                activtyapplyPicAdapter.setNewData(storeImgs);
            }
        }
    }

    //上传多张图
    private int index = 0;
    /**
     * Filled at the end of each upload run and cleared on each submit.
     */
    private List<EnvironmentPicUrl> list = new ArrayList<>();
    /**
     * Uploaded URLs in order; each upload starts only after the previous one succeeds, so this
     * matches the order of storeImgs.
     */
    private ArrayList<String> alPaths = new ArrayList<>();


    /**
     * 上传多张图
     */
    private void multipleUpload() {
        // The success callback increments index and calls back here, so uploads run one after
        // another; with three photos, index 3 passes the last entry and the save request is built.
        if (index <= storeImgs.size() - 1) {
            File file = new File(storeImgs.get(index));
            uploadImg(file, 4);
        } else {
            index = 0;


            for (int i = 0; i < alPaths.size(); i++) {

                // The first argument is i, so the first image gets 0, the second 1, and so on.
                EnvironmentPicUrl environmentPic = new EnvironmentPicUrl(i, alPaths.get(i));
                list.add(environmentPic);
            }
            // The arguments go in the order end time, name, content, start time, photo list,
            // display time, with each time as shown in its field.
            mPresenter.savaBusinessActivity(tv_time_date_end.getText().toString(), name,

                    edConeten, tv_time_date_start.getText().toString(), list, tvTimeShow.getText().toString());
        }
    }

    /**
     * 上传文件到阿里云
     */
    private void uploadImg(File file, int type) {
        ALiUploadManager.getInstance().uploadFile(file.getPath(), new ALiUploadManager.ALiCallBack() {
            @Override
            public void process(long progress, long total) {
                Log.e("TAG", "???:" + progress * 100 / total + "%");
            }

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String url) {
                LogUtils.e("上传阿里云成功:" + url);
                // multipleUpload is the only caller and always passes 4, so photos always take
                // this branch.
                if (type == 4) { //活动照片
                    // index advances before recursing, so the next call takes the following photo
                    // or, after the last, the save.
                    index++;
                    alPaths.add(url);
                    multipleUpload();
                }
            }

            @Override
            public void onError(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // A failed upload stops the chain: nothing is submitted and the user may submit
                // again. clientException is null when the service refused the upload.
                hideWaitingDialog();
                LogUtils.e("上传阿里云失败clientExcepion:" + clientException + ",serviceException:" + serviceException);
                ToastUtils.showShort("上传失败");
            }
        });
    }


    private String getTime(Date date) {

        // Formats to the minute in the default time zone and appends ":00", so 14:30 on the picked
        // day comes out as "yyyy-MM-dd 14:30:00" with the date filled in.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(date) + ":00";
    }


}
