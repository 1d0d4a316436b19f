/*
 * Edits a merchant's basic registration details: name, detailed address, province/city/area,
 * category, a door photo, a cash-desk photo and one in-store photo. initView asks the presenter
 * for the saved details and the category list, and the DataView callbacks fill the form and keep
 * that list. Picked photos come back through onActivityResult, are shown at once and are uploaded
 * one at a time through ALiUploadManager, whose callbacks swap the local path for the returned
 * address. The submit button checks each field in turn and only then hands everything to the
 * presenter's todata; dateSuccess closes the screen.
 */
package com.syvirex.merchant.ui.common.regist;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lcw.library.imagepicker.ImagePicker;
import com.syvirex.merchant.R;
import com.syvirex.merchant.del.presenter.DataPresenter;
import com.syvirex.merchant.del.view.DataView;
import com.syvirex.merchant.model.CateGoryResponse;
import com.syvirex.merchant.model.EnvironmentPicUrl;
import com.syvirex.merchant.model.GetRegisterBusinessBaseInfoByIdResponse;
import com.syvirex.merchant.model.ResponseData;
import com.syvirex.merchant.ui.adapter.CateGoryAdapter;
import com.syvirex.merchant.ui.adapter.PicAdapter;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.util.ALiUploadManager;
import com.syvirex.merchant.util.AntiShakeUtils;
import com.syvirex.merchant.util.SpaceFilter;
import com.syvirex.merchant.util.UIUtils;
import com.syvirex.merchant.util.glide.GlideLoader;
import com.syvirex.merchant.widget.CustomPopWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BasicMessageActivity extends BaseActivity<DataView, DataPresenter> implements DataView {
    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.ed_b_name)
    EditText ed_b_name;

    @BindView(R.id.et_address_detail)
    EditText etAddressDetail;
    @BindView(R.id.tv_province)
    TextView tvAddress;

    @BindView(R.id.iv_door)
    ImageView ivDoor;
    @BindView(R.id.iv_del_door)
    ImageView ivDelDoor;
    @BindView(R.id.iv_money)
    ImageView ivMoney;
    @BindView(R.id.iv_del_money)
    ImageView ivDelMoney;
    @BindView(R.id.rl_cate)
    RelativeLayout rlCategory;
    @BindView(R.id.tv_cate)
    TextView tvCate;
    @BindView(R.id.rv_store)
    RecyclerView rvStore;
    @BindView(R.id.tv_b_name)
    TextView tv_b_name;
    @BindView(R.id.tv_address_detail)
    TextView tv_address_detail;
    /**
     * Holds the local path while uploading, the uploaded address after success, and an empty
     * string after delete or a failed upload; submit rejects it when empty or null.
     */
    private String doorImg;
    private String moneyImg;
    /**
     * Request codes passed to the picker and matched in onActivityResult; the same photo kinds use
     * upload types 1, 2 and 4 in uploadImg.
     */
    private final int requestCodeDoor = 10001;
    private final int requestCodeMoney = 10002;
    private final int requestCodeStore = 10004;
    /**
     * Initial backing list for the in-store grid; the string "add" sits at position 0 as the add
     * tile, so photos start at position 1.
     */
    private final List<String> storeImg = new ArrayList<>();

    private CustomPopWindow popWindow;
    /**
     * Stays -1 until a row is tapped in the category popup, then holds the tapped row.
     */
    private int cateGoryPosition = -1;
    private List<CateGoryResponse> cateGoryList;
    private PicAdapter picAdapter;
    /**
     * The value "-1" means no category is chosen, and submit checks for this exact value; it is
     * overwritten by the loaded details and by popup picks.
     */
    private String cateGoryId = "-1";
    private String cateGoryName = "";
    private CateGoryAdapter cateGoryAdapter;
    private View popwindowCate;
    /**
     * Position in imgPaths of the photo now uploading; it advances on each success and resets to 0
     * when the batch ends or an upload fails.
     */
    private int index = 0;
    private ArrayList<String> imgPaths = new ArrayList<>();
    /**
     * Rebuilt from the grid on each submit.
     */
    private List<EnvironmentPicUrl> alImgPaths = new ArrayList<>();
    /**
     * Region codes come from the loaded details or the address picker; only proId is checked
     * before submit.
     */
    String proId = null;
    String cityId = null;
    String areaId = null;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_basic_message;
    }

    @Override
    protected DataPresenter createPresenter() {
        return new DataPresenter();
    }

    @Override
    public void initView() {
        ed_b_name.setFilters(new InputFilter[]{new SpaceFilter()});
        etAddressDetail.setFilters(new InputFilter[]{new SpaceFilter()});
        tobBarTitle.setText("商户基本信息");
        topBarImg.setOnClickListener(view -> finish());

        // The success callback for this request calls picAdapter.setNewData, and picAdapter is
        // created a few lines below.
        mPresenter.getRegisterBusinessBaseInfoById();
        // Seeds the add tile so the grid shows it alone at first.
        storeImg.add("add");
        rvStore.setLayoutManager(new GridLayoutManager(this, 3));
        picAdapter = new PicAdapter(R.layout.item_info_pic, storeImg);
        rvStore.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view))
                return;
            // Tapping the add tile opens the picker; tapping any other tile previews its image.
            if (adapter.getData().get(position).equals("add")) {
                // A size of 2 means the add tile plus one photo, which is the limit.
                if (adapter.getData().size() == 2) {
                    ToastUtils.showShort("最多上传1张店内环境图片");
                    return;
                }
                // The max count is 1 minus the photos already shown, so with only the add tile it
                // is 1 - (1 - 1) = 1; this pick runs in multi-select mode, unlike the door and
                // cash-desk picks.
                selectPic(requestCodeStore, 1 - (picAdapter.getData().size() - 1), false);
            } else {
                UIUtils.watchImg(this, picAdapter.getItem(position));
            }
        });
        // Until this list arrives, tapping the category row only shows a toast.
        mPresenter.getCategory();

    }

    @OnClick({R.id.iv_add_door,
            R.id.iv_del_door,
            R.id.iv_del_money,
            R.id.iv_door,
            R.id.iv_money,
            R.id.iv_add_money,
            R.id.rl_cate,
            R.id.rl_province,
            R.id.tv_b_button
    })
    public void onViewClicked(View view) {
        if (AntiShakeUtils.isInvalidClick(view))
            return;
        switch (view.getId()) {
            case R.id.iv_add_door:
                selectPic(requestCodeDoor, 1, true);
                break;
            case R.id.iv_add_money:
                selectPic(requestCodeMoney, 1, true);
                break;
            // Deleting sets the path to an empty string so submit asks for the photo again; the
            // preview is painted white rather than cleared.
            case R.id.iv_del_door:
                doorImg = "";
                ivDoor.setImageResource(R.color.white);
                ivDelDoor.setVisibility(View.GONE);
                break;
            case R.id.iv_del_money:
                moneyImg = "";
                ivMoney.setImageResource(R.color.white);
                ivDelMoney.setVisibility(View.GONE);
                break;
            case R.id.iv_door:
                UIUtils.watchImg(this, doorImg);
                break;
            case R.id.iv_money:
                UIUtils.watchImg(this, moneyImg);
                break;
            case R.id.rl_cate:
                // The list stays null until the getCategory callback stores it.
                if (cateGoryList == null) {
                    ToastUtils.showShort("当前暂无分类");
                    return;
                }
                selectCategory();
                break;
            case R.id.rl_province:
                KeyboardUtils.hideSoftInput(this);
                showPickerView();
                break;
            case R.id.tv_b_button:
                // Checks run in a fixed order and stop at the first missing value with a toast:
                // name, address, region, category, door photo, cash-desk photo, in-store photo.
                String b_name = ed_b_name.getText().toString();
                if (TextUtils.isEmpty(b_name)) {
                    ToastUtils.showShort("请输入商家名称");
                    return;
                }
                String address = etAddressDetail.getText().toString();
                if (TextUtils.isEmpty(address)) {
                    ToastUtils.showShort("请输入详细点营业地址");
                    return;
                }
                if (TextUtils.isEmpty(proId)) {
                    ToastUtils.showShort("请选择省市区");
                    return;
                }
                if ("-1".equals(cateGoryId)) {
                    ToastUtils.showShort("请选择所属分类");
                    return;
                }
                if (TextUtils.isEmpty(doorImg)) {
                    ToastUtils.showShort("请上传门头图片");
                    return;
                }
                if (TextUtils.isEmpty(moneyImg)) {
                    ToastUtils.showShort("请上传收银台照");
                    return;
                }
                // A size of 1 means only the add tile is left.
                if (picAdapter.getData().size() == 1) {
                    ToastUtils.showShort("请上传店内环境照");
                    return;
                }

                alImgPaths.clear();
                // Using i - 1 skips the add tile at 0; for example ["add", urlA] yields the single
                // entry (0, urlA).
                for (int i = 0; i < picAdapter.getData().size(); i++) {
                    String url = picAdapter.getData().get(i);
                    if (!url.equals("add"))
                        alImgPaths.add(new EnvironmentPicUrl(i - 1, url));
                }
                // The category name is read from the label, which holds either the loaded name or
                // the picked name.
                mPresenter.todata(areaId, address, b_name, cateGoryId, tvCate.getText().toString(), cityId, moneyImg, doorImg, alImgPaths, proId);
                break;
        }
    }

    /**
     * 选择分类
     */
    private void selectCategory() {
        // The popup content and its adapter are built once and reused; only the window is rebuilt
        // on each call and shown below the category row.
        if (popWindow == null) {
            popwindowCate = View.inflate(this, R.layout.popwindow_category, null);
            RecyclerView rvCate = popwindowCate.findViewById(R.id.rv_cate);
            rvCate.setLayoutManager(new LinearLayoutManager(this));
            cateGoryAdapter = new CateGoryAdapter(R.layout.item_category, cateGoryList);
            rvCate.setAdapter(cateGoryAdapter);
            // A tap marks the row, stores its position, shows its name, sets cateGoryId from the
            // row and closes the popup.
            cateGoryAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (AntiShakeUtils.isInvalidClick(view))
                    return;
                cateGoryAdapter.selectPos = position;
                cateGoryPosition = position;
                cateGoryAdapter.notifyDataSetChanged();
                tvCate.setText(cateGoryList.get(position).categoryName);
                cateGoryId = cateGoryList.get(position).id;
                popWindow.dissmiss();
            });
            if (cateGoryPosition != 0) {
                cateGoryAdapter.selectPos = cateGoryPosition;
                cateGoryAdapter.notifyDataSetChanged();
            }
        }
        popWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(popwindowCate)
                .setFocusable(true).enableBackgroundDark(true).setBgDarkAlpha(0.7f)
                .setOutsideTouchable(true).create().showAsDropDown(rlCategory, 0, 0);
    }

    /**
     * 选择图片
     */
    private void selectPic(int requestCode, int maxSize, boolean single) {
        // The picker is configured for single or multi mode, a max count, compression, camera, no
        // GIFs or video, and Glide loading; its result arrives in onActivityResult under
        // requestCode as the "selectItems" list.
        ImagePicker.getInstance()
                .setTitle("选择图片")
                .setSingleType(single)
                .setMaxCount(maxSize)
                .setCompress(true)
                .filterGif(true)
                .showCamera(true)
                .showImage(true)
                .showVideo(false)
                .setImageLoader(new GlideLoader())
                .start(this, requestCode);
    }


    private void showPickerView() {// 弹出选择器
        CustomAddressPicker mCustomAddressPicker = new CustomAddressPicker(this);

        // The picked region's codes go into proId, cityId and areaId, and its three names are
        // joined without a separator into the province label.
        mCustomAddressPicker.setOnAddressPickedListener((province, city, area) -> {
            proId = province.getCode();
            cityId = city.getCode();
            areaId = area.getCode();
            tvAddress.setText(String.format("%s%s%s", province.getName(), city.getName(), area.getName()));
        });

        mCustomAddressPicker.show();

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
    public void getCategory(List<CateGoryResponse> cateGoryList) {
        // This is the list handed to the popup adapter the first time the popup opens.
        this.cateGoryList = cateGoryList;
    }

    @Override
    public void getRegisterBusinessBaseInfoByIdSuccess(ResponseData<GetRegisterBusinessBaseInfoByIdResponse> data) {
        // Null data leaves the form unchanged.
        if (data.getData() != null) {
            GetRegisterBusinessBaseInfoByIdResponse response = data.getData();

            // Loading the region codes lets submit pass the region check without reopening the
            // picker.
            proId = response.provinceId;
            cityId = response.cityId;
            areaId = response.areaId;
            // A non-null name reason shows the label with its text, while null hides the label.
            if (response.businessNameRefuteReason == null) {
                tv_b_name.setVisibility(View.GONE);
            } else {
                tv_b_name.setVisibility(View.VISIBLE);
                tv_b_name.setText( response.businessNameRefuteReason);
            }

            ed_b_name.setText(response.businessName);

            // Loaded region names are joined with '-' here, unlike picker results.
            tvAddress.setText(String.format("%s-%s-%s", response.provinceName, response.cityName, response.areaName));
            // A null address reason hides its label; otherwise only the label's text is set.
            if (response.businessAddressRefuteReason == null) {
                tv_address_detail.setVisibility(View.GONE);
            } else {
                tv_address_detail.setText( response.businessAddressRefuteReason);
            }
            etAddressDetail.setText( response.businessAddress);

            tvCate.setText(response.categoryName);
            cateGoryId = response.categoryId;
            doorImg = response.doorPicUrl;
            moneyImg = response.crashTablePicUrl;
            // Delete buttons and previews appear only for photos the loaded details already hold.
            if (doorImg != null) {
                ivDelDoor.setVisibility(View.VISIBLE);
                UIUtils.setCornersImg(this, doorImg, ivDoor, 10);
            }
            if (moneyImg != null) {
                ivDelMoney.setVisibility(View.VISIBLE);
                UIUtils.setCornersImg(this, moneyImg, ivMoney, 10);
            }


            // The grid is rebuilt with the add tile first, followed by each saved in-store photo
            // address in server order.
            List<String> stringList = new ArrayList<>();
            stringList.add("add");

            for (EnvironmentPicUrl url : response.environmentPicUrl
            ) {

                stringList.add(url.picUrl);
            }
            picAdapter.setNewData(stringList);


        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks do nothing; every OK result opens the upload dialog, which the upload
        // callbacks close.
        if (resultCode == RESULT_OK) {
            showWaitingDialog("图片上传中...");
            switch (requestCode) {
                case requestCodeDoor:
                    // Shows the local file at once; the field is replaced by the uploaded address
                    // when uploadImg succeeds, or emptied when it fails.
                    doorImg = data.getStringArrayListExtra("selectItems").get(0);
                    ivDelDoor.setVisibility(View.VISIBLE);
                    UIUtils.setCornersImg(this, doorImg, ivDoor, 10);
                    uploadImg(new File(doorImg), 1);
                    break;
                case requestCodeMoney:
                    // Follows the same flow as the door photo, using upload type 2.
                    moneyImg = data.getStringArrayListExtra("selectItems").get(0);
                    UIUtils.setCornersImg(this, moneyImg, ivMoney, 10);
                    ivDelMoney.setVisibility(View.VISIBLE);
                    uploadImg(new File(moneyImg), 2);
                    break;
                case requestCodeStore:
                    // The picker's new list replaces imgPaths, and multipleUpload starts from
                    // index, which is 0 between batches.
                    imgPaths.clear();
                    imgPaths = data.getStringArrayListExtra("selectItems");
                    multipleUpload();
                    break;
            }
        }
    }

    /**
     * 多张图片上传
     */
    private void multipleUpload() {
        // Each call uploads one photo, and each success bumps index and calls back here; with one
        // path, index 0 uploads, success sets index to 1, the check 1 <= 0 fails, so index resets
        // and the dialog closes.
        if (index <= imgPaths.size() - 1) {
            uploadImg(new File(imgPaths.get(index)), 4);
        } else {
            index = 0;
            hideWaitingDialog();
        }
    }

    /**
     * 图片上传
     */
    private void uploadImg(File file, int type) {
        // The type decides where the returned address goes: 1 is the door photo, 2 the cash desk
        // and 4 the in-store batch.
        ALiUploadManager.getInstance().uploadFile(file.getPath(), new ALiUploadManager.ALiCallBack() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String url) {
                LogUtils.e("上传阿里云成功:" + url);
                switch (type) {
                    case 1:
                        hideWaitingDialog();
                        doorImg = url;
                        break;
                    case 2:
                        hideWaitingDialog();
                        moneyImg = url;
                        break;
                    case 4:
                        index++;
                        // The grid change is posted with runOnUiThread and appends the new tile
                        // after the existing ones.
                        runOnUiThread(() -> picAdapter.addData(url));
                        multipleUpload();
                        break;
                }
            }

            @Override
            public void onError(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                LogUtils.e("上传阿里云失败clientExcepion:" + clientException + ",serviceException:" + serviceException);
                // Ends the batch and drops the local path, so submit asks for the photo again.
                index = 0;
                if (type == 1) doorImg = "";
                if (type == 2) moneyImg = "";
                hideWaitingDialog();
                ToastUtils.showShort("上传失败");
            }

            @Override
            public void process(long currentSize, long totalSize) {
                // Percent is computed from bytes, so 512 of 2048 logs 25.
                Log.e("TAG", "上传中:" + currentSize * 100 / totalSize + "%");
            }
        });
    }

    @Override
    public void dateSuccess(String data) {
        ToastUtils.showShort("基本信息录入成功");

        finish();
    }

    @Override
    public void getCodeFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup view is detached from any parent it still has when the activity is destroyed.
        if (popwindowCate != null) {
            ViewGroup parent = (ViewGroup) popwindowCate.getParent();
            if (parent != null) {
                parent.removeView(popwindowCate);
            }
        }
    }
}
