/*
 * Lets a merchant enter or correct the corporate settlement bank account: a bank name with live
 * suggestions, an account number, and a bank code taken from the chosen suggestion. initView loads
 * any saved info and adds a text watcher that queries matching banks into the shared tips list the
 * adapter shows. Tapping the card icon runs a chain of picker, compression, upload and
 * recognition, and its result fills the account number. Submitting sends name, number and bankCode
 * to the presenter, and the success callback returns RESULT_OK with type 2 to the caller.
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
import android.widget.EditText;
import android.widget.ImageView;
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
import com.syvirex.merchant.util.SpaceFilter;
import com.syvirex.merchant.util.glide.GlideLoader;
import com.zyp.cardview.YcCardView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CommercialTenantActivity extends BaseActivity<EnterpriseView, EnterprisePresenter> implements EnterpriseView {
    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;

    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.ed_bankName_public)
    EditText etBankNamePublic;
    @BindView(R.id.ed_saBankAcctNo_public)
    EditText ed_saBankAcctNo_public;
    @BindView(R.id.linear_visible)
    ConstraintLayout linear_visible;
    @BindView(R.id.rv_bank_name)
    RecyclerView rvBankName;
    @BindView(R.id.tv_tip2)
    TextView tv_tip2;
    @BindView(R.id.tv_tip4)
    TextView tv_tip4;
    @BindView(R.id.bank_view)
    YcCardView bankView;


    /**
     * Backing list handed to the adapter; it is changed in place rather than replaced, so the
     * adapter keeps seeing the same list.
     */
    private List<GetBankListByBankNameResponse> tips = new ArrayList<>();
    private BankListAdapter bankListAdapter;

    /**
     * Request code for the image picker; because it is a constant final int, it can serve as a
     * case label in onActivityResult.
     */
    private final int requestCodeDoor = 10001;
    /**
     * Set only by a suggestion click or by loaded account info and cleared by any later edit of the
     * name; it stays null if the user only types a name, and is sent as it stands on submit.
     */
    private String bankCode;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_commercial_tenant;
    }

    @Override
    protected EnterprisePresenter createPresenter() {
        return new EnterprisePresenter();
    }

    @OnClick({R.id.tv_buttton_personage, R.id.iv_bank_card})
    public void onViewClicked(View view) {
        // Taps that AntiShakeUtils judges invalid are dropped before any validation or dialog.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_buttton_personage:
                // The name is checked before the account number, so each tap shows at most one
                // toast.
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

                mPresenter.registerBusinessBillingInfo(bankNamePublic, accNoPublic, bankCode, "2");
                break;
            case R.id.iv_bank_card:
                // The picker starts only from the dialog's callback, limited to one still image
                // with the camera offered, and its result comes back to onActivityResult under
                // requestCodeDoor.
                CustomDialog.INSTANCE.callbank(this, "请保持手机竖置拍摄，不要将手机横置，保证银行卡文字和数字横向水平，以便于更好的进行识别", unit -> {
                    ImagePicker.getInstance().setTitle("选择银行对公账号")
                            .setSingleType(true)
                            .setMaxCount(1)
                            .showCamera(true)
                            .showImage(true)
                            .showVideo(false)
                            .setImageLoader(new GlideLoader())
                            .start(this, requestCodeDoor);
                    // The callback type needs a return value, so the lambda returns null after
                    // starting the picker.
                    return null;
                });

                break;
        }
    }

    @Override
    public void initView() {
        etBankNamePublic.setFilters(new InputFilter[]{new SpaceFilter()});
        ed_saBankAcctNo_public.setFilters(new InputFilter[]{new SpaceFilter()});
        tobBarTitle.setText("商户结算信息");
        topBarImg.setOnClickListener(view -> {
            finish();
        });
        // Loads any saved billing info; the reply is handled in
        // getRegisterBusinessBillingInfoSuccess.
        mPresenter.getRegisterBusinessBillingInfo();
        initTips();
    }

    private void initTips() {
        rvBankName.setLayoutManager(new LinearLayoutManager(this));
        bankListAdapter = new BankListAdapter(R.layout.item_bank_name, tips);
        rvBankName.setAdapter(bankListAdapter);
        // Picking a suggestion copies its name and code. setText fires the watcher, which shows
        // the card again and queries again, so the card must be hidden after setText or the list
        // would stay open.
        bankListAdapter.setOnItemClickListener((adapter1, view, position) -> {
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
                // Any edit drops the code of an earlier pick or load; both set it again right after
                // their setText. Empty text hides the suggestion card; any other text shows it and
                // sends one lookup per edit, so typing three characters issues three queries.
                bankCode = null;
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

        // Leaving the name field closes the suggestions even if the user picked none.
        etBankNamePublic.setOnFocusChangeListener((view, isFocus) -> {
            if (!isFocus) {
                bankView.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void personagePublic(String str) {


    }

    @Override
    public void personagePrivate(String str) {

    }

    @Override
    public void registerCommitSuccess(String str) {

    }

    /**
     * Reports success to the caller with type 2 in the result intent and closes this screen.
     */
    @Override
    public void enterprisecommonalitySuccess(String str) {
        Intent intent = new Intent();
        intent.putExtra("type", 2);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void getRegisterBusinessInfoeSuccess(ResponseData<GetRegisterBusinessInfoResponse> data) {


    }

    @Override
    public void getRegisterPublicBankInfoSuccess(ResponseData<GetRegisterPublicBankInfoResponse> data) {


    }

    @Override
    public void getRegisterPersonalBankInfoSuccess(ResponseData<GetRegisterPersonalBankInfoResponse> data) {


    }

    @Override
    public void getRegisterBusinessBillingInfoSuccess(ResponseData<GetRegisterPublicBankInfoResponse> data) {
        GetRegisterPublicBankInfoResponse bankInfo = data.getData();
        // A null accountStatus fills in the saved account and hides both tips; status 1 fills it
        // in and shows them; any other status, or missing data, leaves the form untouched. In both
        // filled cases the card is hidden after setText, because the watcher shows it.
        if (bankInfo != null && bankInfo.accountStatus == null) {
            etBankNamePublic.setText(bankInfo.bankName);
            ed_saBankAcctNo_public.setText(bankInfo.saBankAcctNo);
            bankCode = bankInfo.bankCode;
            tv_tip2.setVisibility(View.GONE);
            tv_tip4.setVisibility(View.GONE);
            bankView.setVisibility(View.GONE);
        } else if (bankInfo != null && bankInfo.accountStatus == 1) {
            etBankNamePublic.setText(bankInfo.bankName);
            ed_saBankAcctNo_public.setText(bankInfo.saBankAcctNo);
            bankCode = bankInfo.bankCode;
            tv_tip2.setVisibility(View.VISIBLE);
            tv_tip4.setVisibility(View.VISIBLE);
            bankView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getRegisterCommit(String str) {


    }

    @Override
    public void getRegisterCommitError(String str) {

    }


    @Override
    public void getBusinessOrganizationType(OrganizationTypeBean organizationTypeBean) {

    }

    /**
     * Presenter errors are only shown as a toast; the form keeps its state.
     */
    @Override
    public void getCodeFail(String str) {
        ToastUtils.showShort(str);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, and only the first selected path is used, since the picker
        // allows one.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case requestCodeDoor:
                    List<String> strings = data.getStringArrayListExtra("selectItems");
                    zipImg(strings.get(0));
                    break;
            }
        }
    }

    private void zipImg(String imgPath) {
        // Images under 100 KB are passed through without compression, and paths that are empty or
        // end in .gif fail the filter and are not compressed; output goes to the app's private
        // files directory.
        Luban.with(this)
                .load(imgPath)                     //传人要压缩的图片
                .ignoreBy(100)
                .setTargetDir(getFilesDir().getPath())
                .filter(path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"))
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Only a successful compression leads to an upload; a failure just shows a
                        // toast.
                        uploadImg(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("图片压缩失败");
                    }
                }).launch();    //启动压缩
    }

    private void uploadImg(File file) {
        ALiUploadManager.getInstance().uploadFile(file.getPath(), new ALiUploadManager.ALiCallBack() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String url) {
                LogUtils.e("上传阿里云成功:" + url);
                // The upload callback is not assumed to run on the main thread, so the recognition
                // request, which later updates views, is posted there with the uploaded URL.
                runOnUiThread(() -> mPresenter.bankCardORC(url));
            }

            @Override
            public void onError(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // An upload failure is only logged; the user sees no toast and the account field
                // stays as it was. A failure on the server side comes with no client exception.
                LogUtils.e("上传阿里云失败clientExcepion:" + clientExcepion + ",serviceException:" + serviceException);
            }

            @Override
            public void process(long currentSize, long totalSize) {
                // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives
                // 51200/2048 = 25, whereas 512/2048*100 would be 0.
                Log.e("TAG", "上传中:" + (currentSize * 100 / totalSize) + "%");
            }
        });
    }

    @Override
    public void imagePathSuccess(BankInfoResponse bankInfoResponse) {
        // The recognition result overwrites only the account number; the bank name and bankCode
        // are left to the user.
        ed_saBankAcctNo_public.setText(bankInfoResponse.acc_no);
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
        // Null or empty results clear the suggestions. Otherwise the list is replaced only when it
        // differs from tips, compared element by element with equals, which saves a redundant
        // refresh.
        if (list == null || list.size() == 0) {
            tips.clear();
            bankListAdapter.notifyDataSetChanged();
        } else {
            if (!tips.equals(list)) {
                tips.clear();
                tips.addAll(list);
                bankListAdapter.notifyDataSetChanged();
            }
        }
    }
}
