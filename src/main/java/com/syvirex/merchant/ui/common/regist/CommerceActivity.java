/*
 * Runs the merchant business-registration form: licence, organisation-code and tax-registration
 * images and numbers, the legal person's ID card, and contact details. On start it asks the
 * presenter for any earlier submitted record, and `getRegisterBusinessInfoeSuccess` fills the
 * editors, image previews and per-field rejection labels from it. Each image is picked through
 * `ImagePicker`, and the request code routes the result to one of five string fields. The image is
 * then compressed with Luban and uploaded through `ALiUploadManager`, and the returned URL
 * replaces the local path in that field. Uploaded licence and ID images are sent to the presenter
 * for recognition, and `getbusinessLicense` and `getIcCardFont` copy the recognised values into
 * the editors. The submit button validates the fields in a fixed order and hands them all, plus a
 * business type, to `registerBusinessInfo`.
 */
package com.syvirex.merchant.ui.common.regist;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lcw.library.imagepicker.ImagePicker;
import com.syvirex.merchant.R;
import com.syvirex.merchant.del.presenter.BusinessInformationPresenter;
import com.syvirex.merchant.del.view.BusinessInformationView;
import com.syvirex.merchant.model.GetRegisterBusinessInfoResponse;
import com.syvirex.merchant.model.IdCardFont;
import com.syvirex.merchant.model.ImgPictureRecognition;
import com.syvirex.merchant.model.ResponseData;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.util.ALiUploadManager;
import com.syvirex.merchant.util.AntiShakeUtils;
import com.syvirex.merchant.util.HiddenAnimUtils;
import com.syvirex.merchant.util.SpaceFilter;
import com.syvirex.merchant.util.UpperCaseTransform;
import com.syvirex.merchant.util.glide.GlideLoader;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 工商信息界面
 */

public class CommerceActivity extends BaseActivity<BusinessInformationView, BusinessInformationPresenter> implements BusinessInformationView {

    /**
     * Acts as the back button: `initView` makes a click on it finish the activity.
     */
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;

    /**
     * Each `tv_` label pairs with the `ed_` editor below it and shows the server's rejection
     * reason for that field. `getRegisterBusinessInfoeSuccess` hides the label when the reason is
     * null.
     */
    @BindView(R.id.tv_blCompanyName)
    TextView tv_blCompanyName;
    @BindView(R.id.ed_blCompanyName)
    EditText ed_blCompanyName;

    @BindView(R.id.tv_blNumber)
    TextView tv_blNumber;
    @BindView(R.id.ed_blNumber)
    EditText ed_blNumber;

    @BindView(R.id.tv_ocNumber)
    TextView tv_ocNumber;
    @BindView(R.id.ed_ocNumber)
    EditText ed_ocNumber;

    @BindView(R.id.tv_ocValidTime)
    TextView tv_ocValidTime;
    @BindView(R.id.ed_ocValidTime)
    EditText ed_ocValidTime;

    @BindView(R.id.tv_trcNumber)
    TextView tv_trcNumber;
    @BindView(R.id.ed_trcNumber)
    EditText ed_trcNumber;

    @BindView(R.id.tv_blCompanyAddress)
    TextView tv_blCompanyAddress;
    @BindView(R.id.ed_blCompanyAddress)
    EditText ed_blCompanyAddress;

    @BindView(R.id.tv_blValidTime)
    TextView tv_blValidTime;
    @BindView(R.id.ed_blValidTime)
    EditText ed_blValidTime;

    @BindView(R.id.tv_lpidName)
    TextView tv_lpidName;
    @BindView(R.id.ed_lpidName)
    EditText ed_lpidName;

    @BindView(R.id.tv_lpidNumber)
    TextView tv_lpidNumber;
    @BindView(R.id.ed_lpidNumber)
    EditText ed_lpidNumber;

    @BindView(R.id.tv_lpidValidTime)
    TextView tv_lpidValidTime;
    @BindView(R.id.ed_lpidValidTime)
    EditText ed_lpidValidTime;

    @BindView(R.id.tv_legalPersonMobileNumber)
    TextView tv_legalPersonMobileNumber;
    @BindView(R.id.ed_legalPersonMobileNumber)
    EditText ed_legalPersonMobileNumber;

    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.ed_email)
    EditText ed_email;

    /**
     * Preview of the licence copy. It shows either the freshly picked local file or the stored
     * `blCopy` URL.
     */
    @BindView(R.id.iv_group_img)
    ImageView ivGroupImg;

    /**
     * Rejection reason for the licence copy image, taken from `blCopyRefuteReason`.
     */
    @BindView(R.id.tv_group_img)
    TextView tv_group_img;

    /**
     * Rejection reason for the organisation-code image, taken from `ocCopyRefuteReason`.
     */
    @BindView(R.id.tv_group_img2)
    TextView tv_group_img2;
    @BindView(R.id.iv_group_img2)
    ImageView ivGroupImg2;
    @BindView(R.id.iv_tax_register_img)
    ImageView ivTaxRegisterImg;

    @BindView(R.id.tv_tax_register_img)
    TextView tv_tax_register_img;

    /**
     * Preview of the ID card front, matching `IdentFontImg`. The back image has its own preview
     * but no separate reason label.
     */
    @BindView(R.id.iv_ident_font)
    ImageView ivIdentFont;
    @BindView(R.id.iv_ident_back)
    ImageView ivIdentBack;

    /**
     * Single rejection label for the ID card images, filled from `lpidCopyRefuteReason`.
     */
    @BindView(R.id.tv_ident_font)
    TextView tv_ident_font;

    /**
     * Collapsible box around the organisation-code and tax-registration fields. Its height is
     * animated by `animUtils` as the licence number length changes.
     */
    @BindView(R.id.hidBox)
    LinearLayout hidBox;

    /**
     * The five image fields each hold a local file path right after picking, the OSS URL after a
     * successful upload, or the URL copied from the fetched record. Submit checks only that they
     * are non-empty. The text fields are copied from the editors at submit time and have no other
     * use.
     */
    private String GroupImg1, GroupImg2, TaxRegisterImg, IdentFontImg, IdentBackImg, blCompanyName, blNumber, blValidTime, lpidName, lpidNumber, lpidValidTime, legalPersonMobileNumber, email, ocNumber, ocValidTime, trcNumber, blCompanyAddress;
    /**
     * Measured once on the first layout pass and used as the box's expanded height.
     */
    private int hidHeight;
    /**
     * Created inside the first global-layout callback in `initView`, so it stays null until
     * `hidBox` has been laid out.
     */
    private HiddenAnimUtils animUtils;
    /**
     * Set from licence recognition. At submit, a non-null value takes priority over the type in
     * the fetched record.
     */
    private Integer businessType;
    /**
     * Last record returned by `getRegisterBusinessInfo`. It is also the fallback source of
     * `businessType` at submit.
     */
    private GetRegisterBusinessInfoResponse getRegisterBusinessInfoResponse;

    /**
     * Request codes passed to the picker and switched on in `onActivityResult`. They must stay
     * distinct, or a picked image would land in the wrong field.
     */
    private final int requestCodeGroupImg1 = 10001;
    private final int requestCodeGroupImg2 = 10002;
    private final int requestCodeTaxRegisterImg = 10003;
    private final int requestCodeIdentFont = 10004;
    private final int requestCodeIdentBack = 10005;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_commerce;
    }

    @Override
    protected BusinessInformationPresenter createPresenter() {
        return new BusinessInformationPresenter();
    }

    @Override
    public void initView() {
        //添加空格过滤器
        ed_blCompanyName.setFilters(new InputFilter[]{new SpaceFilter()});
        ed_blNumber.setFilters(new InputFilter[]{new SpaceFilter()});
        ed_ocNumber.setFilters(new InputFilter[]{new SpaceFilter()});
        ed_ocValidTime.setFilters(new InputFilter[]{new SpaceFilter()});
        ed_trcNumber.setFilters(new InputFilter[]{new SpaceFilter()});
        ed_blCompanyAddress.setFilters(new InputFilter[]{new SpaceFilter()});
        ed_blValidTime.setFilters(new InputFilter[]{new SpaceFilter()});
        ed_lpidName.setFilters(new InputFilter[]{new SpaceFilter()});
        ed_lpidNumber.setFilters(new InputFilter[]{new SpaceFilter()});
        ed_lpidValidTime.setFilters(new InputFilter[]{new SpaceFilter()});
        ed_legalPersonMobileNumber.setFilters(new InputFilter[]{new SpaceFilter()});
        ed_email.setFilters(new InputFilter[]{new SpaceFilter()});
        //营业执照号大写显示
        ed_blNumber.setTransformationMethod(new UpperCaseTransform());

        tobBarTitle.setText("商户工商信息");
        topBarImg.setOnClickListener(v -> {
            finish();
        });

        // Asks for the earlier submitted record. The reply is handled in
        // `getRegisterBusinessInfoeSuccess`, which can overwrite anything already in the editors.
        mPresenter.getRegisterBusinessInfo();

        //监听营业执照号，15位时展开组织机构代码证和税务登记证
        ed_blNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A 15-character licence number opens the box holding the organisation-code and
                // tax-registration fields. Any other length closes it. A box already open stays
                // open.
                if (ed_blNumber.length() == 15) {
                    if (hidBox.getVisibility() == View.GONE) animUtils.toggleHeight();
                } else {
                    animUtils.closeHeight();
                }
            }
        });

        //初始化高度
        hidBox.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first, so later relayouts (for example while the box collapses) do not
                // overwrite `hidHeight` or rebuild the animator.
                hidBox.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                hidHeight = hidBox.getMeasuredHeight();
                animUtils = HiddenAnimUtils.newInstance(CommerceActivity.this, hidBox, null, hidHeight, 0,false);
            }
        });
    }

    /**
     * Handles the five image rows and the submit button.
     */
    @OnClick({R.id.rl_group_img, R.id.rl_group_img2, R.id.rl_tax_register_img, R.id.rl_ident_font, R.id.rl_ident_back, R.id.tv_botton_commerce})
    public void onViewClicked(View view) {

        // Drops the click when `AntiShakeUtils` flags it, so a quick double tap does not open two
        // pickers or submit twice.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        //隐藏键盘
        KeyboardUtils.hideSoftInput(this);

        switch (view.getId()) {
            //1，营业执照
            case R.id.rl_group_img:
                selectPic(requestCodeGroupImg1);
                break;

            //2，组织机构代码证
            case R.id.rl_group_img2:
                selectPic(requestCodeGroupImg2);
                break;

            //3，税务登记证
            case R.id.rl_tax_register_img:
                selectPic(requestCodeTaxRegisterImg);
                break;

            // 4，身份证正面
            case R.id.rl_ident_font:
                selectPic(requestCodeIdentFont);
                break;

            //5 , 身份证反面
            case R.id.rl_ident_back:
                selectPic(requestCodeIdentBack);
                break;

            //下一步
            case R.id.tv_botton_commerce:
                // Validation runs top to bottom, and the first failing check shows a toast and
                // returns, so nothing is sent. Reordering the checks changes which message the
                // user sees first.
                if (TextUtils.isEmpty(GroupImg1)) {
                    ToastUtils.showShort("请上传商户营业执照副本");
                    return;
                }

                blCompanyName = ed_blCompanyName.getText().toString();
                if (TextUtils.isEmpty(blCompanyName)) {
                    ToastUtils.showShort("请输入商户主体名称（营业执照上的名字）");
                    return;
                }

                // The number is checked as uppercase, so a lowercase letter is caught too. Because
                // `&&` binds tighter than `||`, the rule reads: empty, or length neither 15 nor
                // 18, or containing any of I, O, Z, S, V. For example, a 16-character entry fails,
                // and an 18-character entry without those letters passes.
                blNumber = ed_blNumber.getText().toString().toUpperCase();
                if (TextUtils.isEmpty(blNumber) || blNumber.length() != 15 && blNumber.length() != 18
                        || blNumber.contains("I") || blNumber.contains("O") || blNumber.contains("Z") || blNumber.contains("S") || blNumber.contains("V")) {
                    ToastUtils.showShort("您输入的营业执照格式不对！");
                    return;
                }

                // Only a 15-character licence number makes the organisation-code image mandatory.
                // An 18-character number skips this check and the tax-image check below.
                if (TextUtils.isEmpty(GroupImg2) && blNumber.length() == 15) {
                    ToastUtils.showShort("请上传组织机构代码证照片");
                    return;
                }

                // The organisation-code number, its validity and the tax-registration number are
                // read but never checked, so they may be sent empty.
                ocNumber = ed_ocNumber.getText().toString();

                ocValidTime = ed_ocValidTime.getText().toString();

                if (TextUtils.isEmpty(TaxRegisterImg) && blNumber.length() == 15) {
                    ToastUtils.showShort("请上传税务登记照片");
                    return;
                }

                trcNumber = ed_trcNumber.getText().toString();

                blCompanyAddress = ed_blCompanyAddress.getText().toString();
                if (TextUtils.isEmpty(blCompanyAddress)) {
                    ToastUtils.showShort("请输入营业执照上的经营场所");
                    return;
                }

                // This date is normally filled by licence recognition, hence the message asks for
                // a re-upload rather than for typing.
                blValidTime = ed_blValidTime.getText().toString();
                if (TextUtils.isEmpty(blValidTime)) {
                    ToastUtils.showShort("如有效期识别不一致，请重新上传");
                    return;
                }

                if (TextUtils.isEmpty(IdentFontImg)) {
                    ToastUtils.showShort("请上传身份证正面");
                    return;
                }
                if (TextUtils.isEmpty(IdentBackImg)) {
                    ToastUtils.showShort("请上传身份证反面");
                    return;
                }

                lpidName = ed_lpidName.getText().toString();
                if (TextUtils.isEmpty(lpidName)) {
                    ToastUtils.showShort("请输入您的真实姓名");
                    return;
                }

                lpidNumber = ed_lpidNumber.getText().toString();
                // Only a lower bound is checked: an 18-character ID number passes, and a longer
                // one is also accepted here.
                if (TextUtils.isEmpty(lpidNumber) || lpidNumber.length() < 18) {
                    ToastUtils.showShort("请您输入正确的身份证号！");
                    return;
                }

                lpidValidTime = ed_lpidValidTime.getText().toString();
                if (TextUtils.isEmpty(lpidValidTime)) {
                    ToastUtils.showShort("请输入身份证有效期");
                    return;
                }

                legalPersonMobileNumber = ed_legalPersonMobileNumber.getText().toString();
                // Any mobile number of at least 11 characters passes.
                if (TextUtils.isEmpty(legalPersonMobileNumber) || legalPersonMobileNumber.length() < 11) {
                    ToastUtils.showShort("请您输入正确的手机号！");
                    return;
                }

                email = ed_email.getText().toString();
                if (TextUtils.isEmpty(email)) {
                    ToastUtils.showShort("请输入邮箱号");
                    return;
                }

                // Priority order: the type from licence recognition in this session, then the type
                // in the fetched record, then null when neither exists.
                if (businessType != null) {
                    mPresenter.registerBusinessInfo(blCompanyAddress, blCompanyName, GroupImg1, blNumber, blValidTime, email, legalPersonMobileNumber, IdentFontImg, lpidName, IdentBackImg, lpidNumber, lpidValidTime, GroupImg2, ocNumber, ocValidTime, TaxRegisterImg, trcNumber, businessType);
                } else {
                    mPresenter.registerBusinessInfo(blCompanyAddress, blCompanyName, GroupImg1, blNumber, blValidTime, email, legalPersonMobileNumber, IdentFontImg, lpidName, IdentBackImg, lpidNumber, lpidValidTime, GroupImg2, ocNumber, ocValidTime, TaxRegisterImg, trcNumber, getRegisterBusinessInfoResponse == null ? null : getRegisterBusinessInfoResponse.businessType);

                }

                break;
        }
    }

    //选择图片
    private void selectPic(int requestCode) {
        // Opens a single-selection picker with a camera option, limited to one image and no video.
        // The chosen path comes back in `onActivityResult` under the same request code, as the
        // `selectItems` list.
        ImagePicker.getInstance()
                .setTitle("选择图片")//设置标题
                .setSingleType(true)
                .showCamera(true)       //设置是否显示拍照按钮
                .showImage(true)        //设置是否展示图片
                .showVideo(false)       //设置是否展示视频
                .setMaxCount(1)         //设置最大选择图片数目
                .setImageLoader(new GlideLoader())   //设置自定义图片加载器
                .start(this, requestCode);
    }

    @Override
    public void showProgress(String message) {
        showWaitingDialog(message);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void commerceActivitydateSuccess(String result) {
        finish();
    }

    @Override
    public void getCodeFail(String string) {
        ToastUtils.showShort(string);
    }

    //    --------------------------------识别返回的营业执照信息----------------------------------------------------------
    @Override
    public void getbusinessLicense(ImgPictureRecognition imgPictureRecognition) {
        // Overrides the fetched record's type for the next submit.
        businessType = imgPictureRecognition.getBusinessType();
        Log.d("TAG+++++++++++++++", "getbusinessLicense: "+businessType);
        // These `setText` calls replace whatever the user typed. Setting the licence number also
        // fires the text watcher, so a 15-character result expands `hidBox`.
        ed_blCompanyName.setText(imgPictureRecognition.getBlCompanyName());
        ed_blNumber.setText(imgPictureRecognition.getBlNumber());
        ed_blCompanyAddress.setText(imgPictureRecognition.getBlCompanyAddress());
        ed_blValidTime.setText(String.format("%s", imgPictureRecognition.getExpirationDate()));
    }

    /**
     * 将图片的信息赋值给当前界面
     *
     * @param idCardFont ；
     */

    @Override
    public void getIcCardFont(IdCardFont idCardFont) {

        if (idCardFont.getName() != null) {
            ed_lpidName.setText(idCardFont.getName());
        }

        if (idCardFont.getIdcard() != null) {
            ed_lpidNumber.setText(idCardFont.getIdcard());
        }

        if (idCardFont.getTimelimit() != null) {
            ed_lpidValidTime.setText(idCardFont.getTimelimit());
        }
    }

    // -------------------------------------获取到被拒绝的信息------------------------------
    @Override
    public void getRegisterBusinessInfoeSuccess(ResponseData<GetRegisterBusinessInfoResponse> responseData) {
        // Stored before the branches so that its business type is available at submit even when
        // neither branch applies.
        getRegisterBusinessInfoResponse = responseData.getData();

        // With a non-null record and a null status, each field is filled, and its label shows only
        // when a rejection reason exists. The status-1 branch below is reached only with a
        // non-null status, so unboxing it there cannot hit null. Any other status, or a null
        // record, changes nothing on screen.
        if (getRegisterBusinessInfoResponse != null && getRegisterBusinessInfoResponse.businessStatus == null) {

            if (getRegisterBusinessInfoResponse.blCompanyAddressRefuteReason == null) {
                tv_blCompanyAddress.setVisibility(View.GONE);
            } else {
                tv_blCompanyAddress.setVisibility(View.VISIBLE);
                tv_blCompanyAddress.setText(getRegisterBusinessInfoResponse.blCompanyAddressRefuteReason);
            }
            ed_blCompanyAddress.setText(getRegisterBusinessInfoResponse.blCompanyAddress);

            if (getRegisterBusinessInfoResponse.blCompanyNameRefuteReason == null) {
                tv_blCompanyName.setVisibility(View.GONE);
            } else {
                tv_blCompanyName.setVisibility(View.VISIBLE);
                tv_blCompanyName.setText(getRegisterBusinessInfoResponse.blCompanyNameRefuteReason);
            }
            ed_blCompanyName.setText(getRegisterBusinessInfoResponse.blCompanyName);

            if (getRegisterBusinessInfoResponse.contactEmailRefuteReason == null) {
                tv_email.setVisibility(View.GONE);
            } else {
                tv_email.setVisibility(View.VISIBLE);
                tv_email.setText(getRegisterBusinessInfoResponse.contactEmailRefuteReason);
            }
            ed_email.setText(getRegisterBusinessInfoResponse.email);

            if (getRegisterBusinessInfoResponse.blNumberRefuteReason == null) {
                tv_blNumber.setVisibility(View.GONE);
            } else {
                tv_blNumber.setVisibility(View.VISIBLE);
                tv_blNumber.setText(getRegisterBusinessInfoResponse.blNumberRefuteReason);
            }
            // Setting the stored licence number fires the text watcher, so a 15-character number
            // expands `hidBox`.
            ed_blNumber.setText(getRegisterBusinessInfoResponse.blNumber);

            if (getRegisterBusinessInfoResponse.lpidNameRefuteReason == null) {
                tv_lpidName.setVisibility(View.GONE);
            } else {
                tv_lpidName.setVisibility(View.VISIBLE);
                tv_lpidName.setText(getRegisterBusinessInfoResponse.lpidNameRefuteReason);
            }
            ed_lpidName.setText(getRegisterBusinessInfoResponse.lpidName);

            if (getRegisterBusinessInfoResponse.blValidTimeRefuteReason == null) {
                tv_blValidTime.setVisibility(View.GONE);
            } else {
                tv_blValidTime.setVisibility(View.VISIBLE);
                tv_blValidTime.setText(getRegisterBusinessInfoResponse.blValidTimeRefuteReason);
            }
            ed_blValidTime.setText(getRegisterBusinessInfoResponse.blValidTime);

            if (getRegisterBusinessInfoResponse.legalPersonMobileNumberRefuteReason == null) {
                tv_legalPersonMobileNumber.setVisibility(View.GONE);
            } else {
                tv_legalPersonMobileNumber.setVisibility(View.VISIBLE);
                tv_legalPersonMobileNumber.setText(getRegisterBusinessInfoResponse.legalPersonMobileNumberRefuteReason);
            }
            ed_legalPersonMobileNumber.setText(getRegisterBusinessInfoResponse.legalPersonMobileNumber);

            if (getRegisterBusinessInfoResponse.ocNumberRefuteReason == null) {
                tv_ocNumber.setVisibility(View.GONE);
            } else {
                tv_ocNumber.setVisibility(View.VISIBLE);
                tv_ocNumber.setText(getRegisterBusinessInfoResponse.ocNumberRefuteReason);
            }
            ed_ocNumber.setText(getRegisterBusinessInfoResponse.ocNumber);

            if (getRegisterBusinessInfoResponse.ocValidTimeRefuteReason == null) {
                tv_ocValidTime.setVisibility(View.GONE);
            } else {
                tv_ocValidTime.setVisibility(View.VISIBLE);
                tv_ocValidTime.setText(getRegisterBusinessInfoResponse.ocValidTimeRefuteReason);
            }
            ed_ocValidTime.setText(getRegisterBusinessInfoResponse.ocValidTime);

            if (getRegisterBusinessInfoResponse.trcNumberRefuteReason == null) {
                tv_trcNumber.setVisibility(View.GONE);
            } else {
                tv_trcNumber.setVisibility(View.VISIBLE);
                tv_trcNumber.setText(getRegisterBusinessInfoResponse.trcNumberRefuteReason);
            }
            ed_trcNumber.setText(getRegisterBusinessInfoResponse.trcNumber);

            if (getRegisterBusinessInfoResponse.lpidValidTimeRefuteReason == null) {
                tv_lpidValidTime.setVisibility(View.GONE);
            } else {
                tv_lpidValidTime.setVisibility(View.VISIBLE);
                tv_lpidValidTime.setText(getRegisterBusinessInfoResponse.lpidValidTimeRefuteReason);
            }
            ed_lpidValidTime.setText(getRegisterBusinessInfoResponse.lpidValidTime);

            if (getRegisterBusinessInfoResponse.lpidNumberRefuteReason == null) {
                tv_lpidNumber.setVisibility(View.GONE);
            } else {
                tv_lpidNumber.setVisibility(View.VISIBLE);
                tv_lpidNumber.setText(getRegisterBusinessInfoResponse.lpidNumberRefuteReason);
            }
            ed_lpidNumber.setText(getRegisterBusinessInfoResponse.lpidNumber);

            if (getRegisterBusinessInfoResponse.blCopyRefuteReason == null) {
                tv_group_img.setVisibility(View.GONE);
            } else {
                tv_group_img.setVisibility(View.VISIBLE);
                tv_group_img.setText(getRegisterBusinessInfoResponse.blCopyRefuteReason);
            }
            // A preview is loaded only for a non-empty URL, otherwise the layout's default image
            // stays. The image fields are still copied below even when null or empty, and then
            // submit asks for an upload.
            if (getRegisterBusinessInfoResponse.blCopy != null && !getRegisterBusinessInfoResponse.blCopy.isEmpty()) {
                Glide.with(this).load(getRegisterBusinessInfoResponse.blCopy).into(ivGroupImg);
            }

            if (getRegisterBusinessInfoResponse.ocCopyRefuteReason == null) {
                tv_group_img2.setVisibility(View.GONE);
            } else {
                tv_group_img2.setVisibility(View.VISIBLE);
                tv_group_img2.setText(getRegisterBusinessInfoResponse.ocCopyRefuteReason);
            }
            if (getRegisterBusinessInfoResponse.ocCopy != null && !getRegisterBusinessInfoResponse.ocCopy.isEmpty()) {
                Glide.with(this).load(getRegisterBusinessInfoResponse.ocCopy).into(ivGroupImg2);

            }

            if (getRegisterBusinessInfoResponse.trcCopyRefuteReason == null) {
                tv_tax_register_img.setVisibility(View.GONE);
            } else {
                tv_tax_register_img.setVisibility(View.VISIBLE);
                tv_tax_register_img.setText(getRegisterBusinessInfoResponse.trcCopyRefuteReason);
            }
            if (getRegisterBusinessInfoResponse.trcCopy != null && !getRegisterBusinessInfoResponse.trcCopy.isEmpty()) {
                Glide.with(this).load(getRegisterBusinessInfoResponse.trcCopy).into(ivTaxRegisterImg);

            }

            if (getRegisterBusinessInfoResponse.lpidCopyRefuteReason == null) {
                tv_ident_font.setVisibility(View.GONE);
            } else {
                tv_ident_font.setVisibility(View.VISIBLE);
                tv_ident_font.setText(getRegisterBusinessInfoResponse.lpidCopyRefuteReason);
            }
            if (getRegisterBusinessInfoResponse.lpidCopy != null && !getRegisterBusinessInfoResponse.lpidCopy.isEmpty()) {
                Glide.with(this).load(getRegisterBusinessInfoResponse.lpidCopy).into(ivIdentFont);

            }
            if (getRegisterBusinessInfoResponse.lpidNational != null && !getRegisterBusinessInfoResponse.lpidNational.isEmpty()) {
                Glide.with(this).load(getRegisterBusinessInfoResponse.lpidNational).into(ivIdentBack);

            }
            // Copying the stored URLs makes already uploaded images count as present at submit, so
            // the user does not have to pick them again.
            GroupImg1 = getRegisterBusinessInfoResponse.blCopy;
            GroupImg2 = getRegisterBusinessInfoResponse.ocCopy;
            TaxRegisterImg = getRegisterBusinessInfoResponse.trcCopy;
            IdentFontImg = getRegisterBusinessInfoResponse.lpidCopy;
            IdentBackImg = getRegisterBusinessInfoResponse.lpidNational;

        } else if (getRegisterBusinessInfoResponse != null && getRegisterBusinessInfoResponse.businessStatus == 1) {

            // For status 1, every label is made visible without setting new text, and every
            // preview is loaded without an emptiness check.
            tv_blCompanyAddress.setVisibility(View.VISIBLE);
            ed_blCompanyAddress.setText(getRegisterBusinessInfoResponse.blCompanyAddress);

            tv_blCompanyName.setVisibility(View.VISIBLE);
            ed_blCompanyName.setText(getRegisterBusinessInfoResponse.blCompanyName);

            tv_email.setVisibility(View.VISIBLE);
            ed_email.setText(getRegisterBusinessInfoResponse.email);

            tv_blNumber.setVisibility(View.VISIBLE);
            ed_blNumber.setText(getRegisterBusinessInfoResponse.blNumber);

            tv_lpidName.setVisibility(View.VISIBLE);
            ed_lpidName.setText(getRegisterBusinessInfoResponse.lpidName);

            tv_blValidTime.setVisibility(View.VISIBLE);
            ed_blValidTime.setText(getRegisterBusinessInfoResponse.blValidTime);

            tv_legalPersonMobileNumber.setVisibility(View.VISIBLE);
            ed_legalPersonMobileNumber.setText(getRegisterBusinessInfoResponse.legalPersonMobileNumber);

            tv_ocNumber.setVisibility(View.VISIBLE);
            ed_ocNumber.setText(getRegisterBusinessInfoResponse.ocNumber);

            tv_ocValidTime.setVisibility(View.VISIBLE);
            ed_ocValidTime.setText(getRegisterBusinessInfoResponse.ocValidTime);

            tv_trcNumber.setVisibility(View.VISIBLE);
            ed_trcNumber.setText(getRegisterBusinessInfoResponse.trcNumber);

            tv_lpidValidTime.setVisibility(View.VISIBLE);
            ed_lpidValidTime.setText(getRegisterBusinessInfoResponse.lpidValidTime);

            tv_lpidNumber.setVisibility(View.VISIBLE);
            ed_lpidNumber.setText(getRegisterBusinessInfoResponse.lpidNumber);

            tv_group_img.setVisibility(View.VISIBLE);
            Glide.with(this).load(getRegisterBusinessInfoResponse.blCopy).into(ivGroupImg);

            tv_group_img2.setVisibility(View.VISIBLE);
            Glide.with(this).load(getRegisterBusinessInfoResponse.ocCopy).into(ivGroupImg2);

            tv_tax_register_img.setVisibility(View.VISIBLE);
            Glide.with(this).load(getRegisterBusinessInfoResponse.trcCopy).into(ivTaxRegisterImg);

            tv_ident_font.setVisibility(View.VISIBLE);
            Glide.with(this).load(getRegisterBusinessInfoResponse.lpidCopy).into(ivIdentFont);
            Glide.with(this).load(getRegisterBusinessInfoResponse.lpidNational).into(ivIdentBack);
            // As in the first branch, the stored URLs satisfy the image checks at submit.
            GroupImg1 = getRegisterBusinessInfoResponse.blCopy;
            GroupImg2 = getRegisterBusinessInfoResponse.ocCopy;
            TaxRegisterImg = getRegisterBusinessInfoResponse.trcCopy;
            IdentFontImg = getRegisterBusinessInfoResponse.lpidCopy;
            IdentBackImg = getRegisterBusinessInfoResponse.lpidNational;
        }
    }

    //    ----------------------------------------------------------------------------------------------
//    压缩图片上传
    private void zipImg(String type, String path) {
        // Compresses the picked image into the app's files directory, then uploads the output
        // under the same `type` tag. Files below the 500 KB `ignoreBy` threshold are left
        // uncompressed, and the filter excludes empty paths and `.gif` files from compression.
        Luban.with(this)
                .load(path)
                .ignoreBy(500)
                .setTargetDir(getFilesDir().getPath())
                .filter(path1 -> !TextUtils.isEmpty(path1) && !path1.toLowerCase().endsWith(".gif"))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadImg(type, file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a toast appears. No upload starts, so the field keeps
                        // the local path it was given in `onActivityResult`.
                        ToastUtils.showShort("图片压缩失败");
                    }
                }).launch();
    }


    //    ---------------------------------------------------------------------------------------------
//    获取阿里云oss URL地址
    private void uploadImg(String type, File file) {
        // Uploads the compressed file and routes the URL by `type`. The tags must match the
        // strings used in `onActivityResult`; an unknown tag uploads the file but stores nothing.
        ALiUploadManager.getInstance().uploadFile(file.getPath(), new ALiUploadManager.ALiCallBack() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String url) {

                LogUtils.e("上传阿里云成功:" + url);

                // `runOnUiThread` posts the work to the main thread, or runs it at once if already
                // there, so field writes and presenter calls happen on the main thread.
                runOnUiThread(() -> {
                    if ("business_license".equals(type)) {
                        // A licence upload starts recognition, whose result arrives in
                        // `getbusinessLicense`. Both ID card sides start `idCardCertification`,
                        // whose result arrives in `getIcCardFont`. The organisation-code and tax
                        // images only store their URL.
                        mPresenter.businessLicense(url);
                        //营业执照
                        GroupImg1 = url;
                    } else if ("id_card_font".equals(type)) {
                        IdentFontImg = url;
                        mPresenter.idCardCertification(url);
                    } else if ("id_card_back".equals(type)) {
                        IdentBackImg = url;
                        mPresenter.idCardCertification(url);
                    } else if ("organization".equals(type)) {
                        //组织机构代码证
                        GroupImg2 = url;
                    } else if ("taxation".equals(type)) {
                        //税务登记证
                        TaxRegisterImg = url;
                    }
                });
            }

            @Override
            public void onError(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                LogUtils.e("上传阿里云失败clientExcepion:" + clientException + ",serviceException:" + serviceException);
                // The field drops the local path, so submit asks for the image again.
                if ("business_license".equals(type)) GroupImg1 = null;
                else if ("id_card_font".equals(type)) IdentFontImg = null;
                else if ("id_card_back".equals(type)) IdentBackImg = null;
                else if ("organization".equals(type)) GroupImg2 = null;
                else if ("taxation".equals(type)) TaxRegisterImg = null;
                ToastUtils.showShort("上传失败");

            }

            @Override
            public void process(long currentSize, long totalSize) {
                // Multiplying before dividing keeps integer division from truncating to 0 early.
                // For example, 256000 of 1024000 bytes logs 25%.
                Log.e("TAG", "上传中:" + 100 * currentSize / totalSize + "%");
            }
        });
    }


//    -----------------------------------------------------------------------------------------------------------------------

    //    --------------------------处理选择的5张图片-------------------------------------------------

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only `RESULT_OK` is handled. A cancelled pick leaves the field and preview as they were.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                //营业执照
                case requestCodeGroupImg1:
                    // Until the upload succeeds, this field holds the local file path. The upload
                    // callback then replaces it with the OSS URL, or clears it on failure. If
                    // compression fails, the local path stays.
                    GroupImg1 = data.getStringArrayListExtra("selectItems").get(0);
                    // The local file is previewed at once, before compression and upload finish.
                    Glide.with(this).load(GroupImg1).into(ivGroupImg);
                    zipImg("business_license", GroupImg1);
                    break;
                //身份证正面
                case requestCodeIdentFont:
                    // Same path for the ID card front: the local path is stored and previewed, and
                    // the compress/upload step swaps it for the OSS URL, which also triggers ID
                    // recognition.
                    IdentFontImg = data.getStringArrayListExtra("selectItems").get(0);
                    Glide.with(this).load(IdentFontImg).into(ivIdentFont);
                    zipImg("id_card_font", IdentFontImg);
                    break;
                // 身份证反面
                case requestCodeIdentBack:
                    // The back side follows the same steps and also triggers ID recognition after
                    // upload.
                    IdentBackImg = data.getStringArrayListExtra("selectItems").get(0);
                    Glide.with(this).load(IdentBackImg).into(ivIdentBack);
                    zipImg("id_card_back", IdentBackImg);
                    break;
                //组织机构代码证
                case requestCodeGroupImg2:
                    // The organisation-code image only needs a URL after upload, and no
                    // recognition runs for it.
                    GroupImg2 = data.getStringArrayListExtra("selectItems").get(0);
                    Glide.with(this).load(GroupImg2).into(ivGroupImg2);
                    zipImg("organization", GroupImg2);
                    break;
                //税务登记证
                case requestCodeTaxRegisterImg:
                    // The tax-registration image follows the same path as the organisation-code
                    // image.
                    TaxRegisterImg = data.getStringArrayListExtra("selectItems").get(0);
                    Glide.with(this).load(TaxRegisterImg).into(ivTaxRegisterImg);
                    zipImg("taxation", TaxRegisterImg);
                    break;
            }
        }
    }
}
