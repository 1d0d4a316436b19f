/*
 * Settlement account for organization type 2. The merchant picks a public (对公) or a private
 * (对私) account with rg_type; businessType 2 may choose either, any other businessType is fixed to
 * a public account. The public section (linear_visible) has a bank name with live suggestions and
 * the account number; the private section (linear_gone) has the account number, the contact mobile
 * and an SMS code. Both account numbers can be read from a bank-card photo (picker, compression,
 * upload, recognition). A saved public account returns type 2 to the caller, a private one type 1.
 */
package com.syvirex.merchant.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.syvirex.merchant.del.presenter.EnterprisePresenter;
import com.syvirex.merchant.del.view.EnterpriseView;
import com.syvirex.merchant.model.BankInfoResponse;
import com.syvirex.merchant.model.GetBankListByBankNameResponse;
import com.syvirex.merchant.model.GetRegisterBusinessInfoResponse;
import com.syvirex.merchant.model.GetRegisterPersonalBankInfoResponse;
import com.syvirex.merchant.model.GetRegisterPublicBankInfoResponse;
import com.syvirex.merchant.model.OrganizationTypeBean;
import com.syvirex.merchant.model.ResponseData;
import com.syvirex.merchant.ui.adapter.BankListAdapter;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.util.ALiUploadManager;
import com.syvirex.merchant.util.AntiShakeUtils;
import com.syvirex.merchant.util.CustomDialog;
import com.syvirex.merchant.util.HourMeterUtil;
import com.syvirex.merchant.util.SpaceFilter;
import com.syvirex.merchant.util.glide.GlideLoader;
import com.zyp.cardview.YcCardView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements EnterpriseView to receive the presenter's results, and HourMeterUtil.TimeCallBack so
 * the SMS button's countdown arrives through onTime.
 */
public class PersonageAccountActivity extends BaseActivity<EnterpriseView, EnterprisePresenter> implements EnterpriseView, HourMeterUtil.TimeCallBack {
    @BindView(R.id.rb_business)
    RadioButton rbBusiness;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.rb_private)
    RadioButton rbPrivate;
    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.ed_bankName_public)
    EditText etBankNamePublic;
    @BindView(R.id.ed_saBankAcctNo_public)
    EditText ed_saBankAcctNo_public;
    @BindView(R.id.ed_saBankAcctNo_private)
    EditText ed_saBankAcctNo_private;
    @BindView(R.id.ed_contactMobileNumber)
    EditText ed_contactMobileNumber;
    @BindView(R.id.ed_msgCode)
    EditText ed_msgCode;
    @BindView(R.id.bt_msgCode_private)
    Button bt_msgCode_private;
    @BindView(R.id.linear_visible)
    ConstraintLayout linear_visible;
    @BindView(R.id.linear_gone)
    LinearLayout linear_gone;
    @BindView(R.id.rv_bank_name)
    RecyclerView rvBankName;
    @BindView(R.id.tv_tip2)
    TextView tv_tip2;
    @BindView(R.id.tv_tip4)
    TextView tv_tip4;
    @BindView(R.id.tv_mistake02)
    TextView tv_mistake02;
    @BindView(R.id.tv_mistake01)
    TextView tv_mistake01;
    @BindView(R.id.bank_view)
    YcCardView bankView;

    /**
     * Suggestion rows for the bank-name field. This same list object is given to bankListAdapter,
     * and getBankListByBankNameSuccess changes it in place before notifying the adapter.
     */
    private List<GetBankListByBankNameResponse> tips = new ArrayList<>();
    /**
     * Created in initTips; getBankListByBankNameSuccess notifies it after changing tips.
     */
    private BankListAdapter bankListAdapter;
    /**
     * Picker request codes: the recognised card number goes to the public or the private field.
     */
    private final int requestCodePublic = 10001;
    private final int requestCodePrivate = 10002;
    /**
     * Account field chosen by the last confirmed card dialog; imagePathSuccess writes the
     * recognised number here, so the most recent pick decides the field. It is null before any
     * pick, and recognition results are then dropped.
     */
    private EditText cardTarget;
    /**
     * Set only by a suggestion click or by loaded account info; sent as it stands on submit.
     */
    private String bankCode;
    /**
     * Number of timer ticks the resend button waits; onTime shows downSecond minus the tick count.
     */
    private final int downSecond = 60;
    /**
     * Created in initView and restarted by getRegisterCommit each time a code is sent; its ticks
     * come back through onTime.
     */
    private HourMeterUtil hourMeterUtil;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_personage_account;
    }

    @Override
    protected EnterprisePresenter createPresenter() {
        return new EnterprisePresenter();
    }

    @OnClick({R.id.bt_msgCode_private, R.id.tv_buttton_personage, R.id.iv_bank_card_img, R.id.ed_saBankAcctNo_private_img})
    public void onViewClicked(View view) {
        // When AntiShakeUtils.isInvalidClick rejects the view's click, none of the four actions
        // runs.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.bt_msgCode_private:
                // Sends the code request to the number typed now; the private-account submit reads
                // the mobile field again later.
                String mobile = ed_contactMobileNumber.getText().toString();
                // Only the length is checked: "1380013800" (10 characters) is refused, while any
                // 11 or more characters, digits or not, go on to the presenter.
                if (mobile.length() < 11) {
                    ToastUtils.showShort("请您输入正确的手机号！");
                    return;
                }
                mPresenter.getBankMsgCode(mobile);
                break;
            case R.id.tv_buttton_personage:
                // The checked radio, not the visible section, decides which fields are validated
                // and which presenter call is made. Each branch stops at its first empty or short
                // field with a toast.
                if (rbBusiness.isChecked()) {
                    String bankNamePublic = etBankNamePublic.getText().toString();
                    if (TextUtils.isEmpty(bankNamePublic)) {
                        ToastUtils.showShort("请输入银行卡名称");
                        return;
                    }
                    String accNoPublic = ed_saBankAcctNo_public.getText().toString();
                    if (TextUtils.isEmpty(accNoPublic)) {
                        ToastUtils.showShort("请您输入正确对公账号！");
                        return;
                    }
                    mPresenter.registerPublicBankInfo(bankNamePublic, accNoPublic, bankCode, "2");
                } else {
                    String accNoPrivate = ed_saBankAcctNo_private.getText().toString();
                    if (TextUtils.isEmpty(accNoPrivate)) {
                        ToastUtils.showShort("请您输入正确对私账号！");
                        return;
                    }
                    String contactMobile = ed_contactMobileNumber.getText().toString();
                    // Same 11-character minimum as the send-code button, checked again because the
                    // number may have been edited after the code was sent.
                    if (contactMobile.length() < 11) {
                        ToastUtils.showShort("请您输入正确的手机号！");
                        return;
                    }
                    String msgCode = ed_msgCode.getText().toString();
                    if (TextUtils.isEmpty(msgCode)) {
                        ToastUtils.showShort("请输入验证码！");
                        return;
                    }
                    // The presenter's parameters are passed on in PrivateRequest's order: mobile,
                    // code, account, type.
                    mPresenter.registerPersonalBankInfo(contactMobile, msgCode, accNoPrivate, "1");
                }
                break;
            case R.id.iv_bank_card_img:
                // Both card buttons share one flow; only the target field and the request code
                // differ, and onActivityResult accepts either code.
                pickBankCard(ed_saBankAcctNo_public, requestCodePublic);
                break;
            case R.id.ed_saBankAcctNo_private_img:
                pickBankCard(ed_saBankAcctNo_private, requestCodePrivate);
                break;
        }
    }

    /**
     * Shows the shooting tip first. The picker opens, and cardTarget is set, only when the dialog
     * calls back, for a single photo from gallery or camera with videos excluded.
     */
    private void pickBankCard(EditText target, int requestCode) {
        CustomDialog.INSTANCE.callbank(this, "请保持手机竖置拍摄，不要将手机横置，保证银行卡文字和数字横向水平，以便于更好的进行识别", unit -> {
            cardTarget = target;
            // The picker title follows the request code, so it names the account type whose field
            // will be filled.
            ImagePicker.getInstance().setTitle(requestCode == requestCodePublic ? "选择银行对公账号" : "选择银行对私账号")
                    .setSingleType(true)
                    .setMaxCount(1)
                    .showCamera(true)
                    .showImage(true)
                    .showVideo(false)
                    .setImageLoader(new GlideLoader())
                    .start(this, requestCode);
            return null;
        });
    }

    @Override
    public void initView() {
        // setFilters replaces the whole filter array, so SpaceFilter is the only input filter on
        // each of these three fields.
        etBankNamePublic.setFilters(new InputFilter[]{new SpaceFilter()});
        ed_saBankAcctNo_public.setFilters(new InputFilter[]{new SpaceFilter()});
        ed_saBankAcctNo_private.setFilters(new InputFilter[]{new SpaceFilter()});
        tobBarTitle.setText("商户结算信息");
        // The back arrow closes the screen without setting a result.
        topBarImg.setOnClickListener(view -> finish());
        hourMeterUtil = new HourMeterUtil();
        hourMeterUtil.setTimeCallBack(this);

        // The checked radio decides which section shows and which account is submitted.
        rgType.setOnCheckedChangeListener((group, checkedId) -> {
            // rb_business means public; any other checked id, including -1 from a cleared group,
            // shows the private section.
            boolean isPublic = checkedId == R.id.rb_business;
            linear_visible.setVisibility(isPublic ? View.VISIBLE : View.GONE);
            linear_gone.setVisibility(isPublic ? View.GONE : View.VISIBLE);
        });
        // Set after the listener is registered, so if this changes the checked radio, the listener
        // shows the public section and hides the private one.
        rbBusiness.setChecked(true);
        // Only businessType 2 may choose a private account; otherwise the account is public.
        int businessType = getIntent().getIntExtra("businessType", 0);
        rbPrivate.setEnabled(businessType == 2);

        // The saved public account is always requested, the private one only when private accounts
        // are allowed, so getRegisterPersonalBankInfoSuccess can switch sections only for
        // businessType 2.
        mPresenter.getRegisterPublicBankInfo();
        if (businessType == 2) {
            mPresenter.getRegisterPersonalBankInfo();
        }
        initTips();
    }

    private void initTips() {
        rvBankName.setLayoutManager(new LinearLayoutManager(this));
        bankListAdapter = new BankListAdapter(R.layout.item_bank_name, tips);
        rvBankName.setAdapter(bankListAdapter);
        // setText fires the watcher, which shows the card again, so it is hidden after setText.
        bankListAdapter.setOnItemClickListener((adapter1, view, position) -> {
            // Both values come from the same row of the adapter's current data, so the name and
            // bankCode stay paired.
            etBankNamePublic.setText(bankListAdapter.getData().get(position).bankName);
            bankCode = bankListAdapter.getData().get(position).bankCode;
            bankView.setVisibility(View.GONE);
        });

        etBankNamePublic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field hides the card without querying. Any other change shows the
                // card and sends one query with the whole text, so typing "ab" one character at a
                // time sends "a" and then "ab".
                if (TextUtils.isEmpty(s.toString())) {
                    if (bankView.getVisibility() != View.GONE) {
                        bankView.setVisibility(View.GONE);
                    }
                } else {
                    if (bankView.getVisibility() != View.VISIBLE) {
                        bankView.setVisibility(View.VISIBLE);
                    }
                    mPresenter.getBankListByBankName(s.toString());
                }
            }
        });

        // Losing focus hides the suggestions but keeps the typed name and bankCode.
        etBankNamePublic.setOnFocusChangeListener((view, isFocus) -> {
            if (!isFocus) {
                bankView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onTime(int count) {
        // Counts past downSecond are ignored. With downSecond 60, count 15 shows "45s" with the
        // button disabled, and count 60 shows "重新发送" and enables it again.
        if (count <= downSecond) {
            if (count == downSecond) {
                bt_msgCode_private.setText("重新发送");
                bt_msgCode_private.setEnabled(true);
            } else {
                bt_msgCode_private.setText(downSecond - count + "s");
                bt_msgCode_private.setEnabled(false);
            }
        }
    }

    /**
     * The public account was saved: type 2 tells the caller a remittance check follows.
     */
    @Override
    public void personagePublic(String str) {
        Intent intent = new Intent();
        intent.putExtra("type", 2);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * The private account was saved with its SMS code: type 1.
     */
    @Override
    public void personagePrivate(String str) {
        Intent intent = new Intent();
        intent.putExtra("type", 1);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * This screen takes no action on these EnterpriseView results; the methods exist because the
     * interface requires them.
     */
    @Override
    public void registerCommitSuccess(String str) {

    }

    @Override
    public void enterprisecommonalitySuccess(String str) {

    }

    @Override
    public void getRegisterBusinessInfoeSuccess(ResponseData<GetRegisterBusinessInfoResponse> data) {

    }

    @Override
    public void getRegisterBusinessBillingInfoSuccess(ResponseData<GetRegisterPublicBankInfoResponse> data) {

    }

    /**
     * A null accountStatus fills the saved public account and hides the tips; status 1 fills it and
     * shows them; status 2 (rejected) shows tv_mistake01. The card is hidden after setText, because
     * the watcher shows it.
     */
    @Override
    public void getRegisterPublicBankInfoSuccess(ResponseData<GetRegisterPublicBankInfoResponse> data) {
        GetRegisterPublicBankInfoResponse bankInfo = data.getData();
        // An empty response leaves the fields as typed and sets no bankCode.
        if (bankInfo == null) {
            return;
        }
        // accountStatus is compared to null first, because comparing a null Integer with 1 would
        // unbox it and throw NullPointerException.
        if (bankInfo.accountStatus == null || bankInfo.accountStatus == 1) {
            etBankNamePublic.setText(bankInfo.bankName);
            ed_saBankAcctNo_public.setText(bankInfo.saBankAcctNo);
            bankCode = bankInfo.bankCode;
            int tipVisibility = bankInfo.accountStatus == null ? View.GONE : View.VISIBLE;
            tv_tip2.setVisibility(tipVisibility);
            tv_tip4.setVisibility(tipVisibility);
            bankView.setVisibility(View.GONE);
        } else if (bankInfo.accountStatus == 2) {
            tv_mistake01.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same rules for the private account; a saved one also selects the private section. Status 2
     * shows tv_mistake02.
     */
    @Override
    public void getRegisterPersonalBankInfoSuccess(ResponseData<GetRegisterPersonalBankInfoResponse> data) {
        GetRegisterPersonalBankInfoResponse bankInfo = data.getData();
        if (bankInfo == null) {
            return;
        }
        if (bankInfo.accountStatus == null || bankInfo.accountStatus == 1) {
            ed_saBankAcctNo_private.setText(bankInfo.saBankAcctNo);
            ed_contactMobileNumber.setText(bankInfo.contactMobileNumber);
            if (!TextUtils.isEmpty(bankInfo.saBankAcctNo)) {
                // Checking rbPrivate fires the rg_type listener, which hides the public section
                // and shows the private one; an empty saved number leaves the public radio
                // checked.
                rbPrivate.setChecked(true);
            }
        } else if (bankInfo.accountStatus == 2) {
            tv_mistake02.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The SMS code was sent: the button counts down before it can send again.
     */
    @Override
    public void getRegisterCommit(String str) {
        ToastUtils.showShort("验证码已发送");
        // Countdown ticks then arrive through onTime, which keeps the button disabled until the
        // count reaches downSecond.
        hourMeterUtil.reStartCount();
    }

    @Override
    public void getRegisterCommitError(String str) {
        // The failure text from the presenter is shown as it is.
        ToastUtils.showShort(str);
    }

    @Override
    public void getBusinessOrganizationType(OrganizationTypeBean organizationTypeBean) {

    }

    @Override
    public void getCodeFail(String str) {
        ToastUtils.showShort(str);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either picker code takes the same path: pickBankCard already stored the field to fill in
        // cardTarget, and only the first selected path is used.
        if (resultCode == Activity.RESULT_OK && (requestCode == requestCodePublic || requestCode == requestCodePrivate)) {
            List<String> strings = data.getStringArrayListExtra("selectItems");
            zipImg(strings.get(0));
        }
    }

    private void zipImg(String imgPath) {
        // Compresses the photo into the app's files directory. Files of 100 KB or less are left as
        // they are, and the filter keeps empty paths and GIFs out of compression. On failure a
        // toast shows and nothing is uploaded.
        Luban.with(this)
                .load(imgPath)
                .ignoreBy(100)
                .setTargetDir(getFilesDir().getPath())
                .filter(path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Each compressed file is uploaded; recognition starts only after the
                        // upload reports a URL.
                        uploadImg(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("图片压缩失败");
                    }
                }).launch();
    }

    private void uploadImg(File file) {
        ALiUploadManager.getInstance().uploadFile(file.getPath(), new ALiUploadManager.ALiCallBack() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String url) {
                LogUtils.e("上传阿里云成功:" + url);
                // ALiUploadManager already posts this callback to the main thread, so
                // runOnUiThread runs the recognition request there at once.
                runOnUiThread(() -> mPresenter.bankCardORC(url));
            }

            @Override
            public void onError(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // An upload failure is only logged; the user sees no message and the field stays
                // unchanged.
                LogUtils.e("上传阿里云失败clientExcepion:" + clientExcepion + ",serviceException:" + serviceException);
            }

            @Override
            public void process(long currentSize, long totalSize) {
                // Progress is whole percent by integer division: 51200 of 204800 bytes logs 25%.
                Log.e("TAG", "上传中:" + (currentSize * 100 / totalSize) + "%");
            }
        });
    }

    /**
     * The recognised number goes to the account field whose card button was tapped.
     */
    @Override
    public void imagePathSuccess(BankInfoResponse bankInfoResponse) {
        // Null only when no card dialog has been confirmed; otherwise the number replaces whatever
        // the field held.
        if (cardTarget != null) {
            cardTarget.setText(bankInfoResponse.acc_no);
        }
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
    public void getBankListByBankNameSuccess(List<GetBankListByBankNameResponse> list) {
        // A null or empty result empties the suggestions; the card's visibility is not changed
        // here.
        if (list == null || list.size() == 0) {
            tips.clear();
            bankListAdapter.notifyDataSetChanged();
        } else {
            // List.equals compares element by element, so a result equal to the current tips skips
            // clearing and redrawing.
            if (!tips.equals(list)) {
                tips.clear();
                tips.addAll(list);
                bankListAdapter.notifyDataSetChanged();
            }
        }
    }
}
