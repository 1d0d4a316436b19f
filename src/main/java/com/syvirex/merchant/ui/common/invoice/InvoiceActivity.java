/*
 * Collects invoice details for one billable month and sends them as an apply request through the
 * presenter. On start it asks the presenter for the months that can be applied for. Picking one in
 * a dropdown popup stores its index and requests that month's amount, and the success or error
 * callback sets datemoney and errorMsg, which the submit tap checks first. Checking the second
 * invoice type shows an image slot. A local image path picked there is uploaded on submit, and the
 * returned URL replaces the path before the request map is built. Presenter callbacks close the
 * waiting dialog, show errors or finish the screen on success.
 */
package com.syvirex.merchant.ui.common.invoice;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lcw.library.imagepicker.ImagePicker;
import com.syvirex.merchant.R;
import com.syvirex.merchant.del.presenter.InvoiceDepositPresenter;
import com.syvirex.merchant.del.view.InvoiceDepositView;
import com.syvirex.merchant.model.CanApplyMonthResponseData;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.ui.common.invoice.adapter.MonthListAdapter;
import com.syvirex.merchant.util.ALiUploadManager;
import com.syvirex.merchant.util.AntiShakeUtils;
import com.syvirex.merchant.util.UIUtils;
import com.syvirex.merchant.util.glide.GlideLoader;
import com.syvirex.merchant.widget.CustomPopWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoiceActivity extends BaseActivity<InvoiceDepositView, InvoiceDepositPresenter> implements InvoiceDepositView {

    @BindView(R.id.top_nar_img_right)
    TextView top_nar_img_right;
    @BindView(R.id.et1)
    EditText et1;
    @BindView(R.id.et2)
    EditText et2;
    @BindView(R.id.et3)
    EditText et3;
    @BindView(R.id.et4)
    EditText et4;
    @BindView(R.id.et5)
    EditText et5;
    @BindView(R.id.month_txt)
    TextView monthTxt;
    @BindView(R.id.et7)
    TextView et7;
    @BindView(R.id.et8)
    EditText et8;
    @BindView(R.id.rb_business)
    RadioButton ppRadio;
    @BindView(R.id.rb_private)
    RadioButton zpRadio;
    @BindView(R.id.add_img_lay)
    View addImgLay;
    @BindView(R.id.iv_group_img)
    ImageView ivGroupImg;
    @BindView(R.id.close_img)
    ImageView closeImg;

    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.phone_num_txt)
    TextView phoneNumTxt;

    /**
     * Built once on first selectMonth and reused; the month list inside it is bound to monthList,
     * which is only ever filled in place.
     */
    private CustomPopWindow popWindow;
    /**
     * Index into monthList of the month picked in the popup. It stays 0 until a pick, and submit
     * reads both year and month through it.
     */
    private int mPosition;
    private View popView;
    private List<CanApplyMonthResponseData> monthList = new ArrayList<>();
    /**
     * Amount for the chosen month, as text from the presenter. It is null before any month is
     * picked and "0" after a failed amount lookup, and both values block submit.
     */
    private String datemoney;
    /**
     * Starts at 0 and is set to 0 or 1 by the radio listeners. A value of 1 makes the certificate
     * image required, sends submit through the upload, and is sent as invoiceType.
     */
    private int invoiceType;
    /**
     * Holds nothing, a local file path from the picker, or the URL returned by a finished upload;
     * the submit and image-click branches tell these cases apart.
     */
    private String qualificationCertificateUrl;//资质证书
    /**
     * Set by a failed amount lookup and cleared by a successful one. While it is non-empty, submit
     * stops before any field check.
     */
    private String errorMsg;

    @Override
    protected InvoiceDepositPresenter createPresenter() {
        return new InvoiceDepositPresenter();
    }

    @Override
    public void initView() {
        tobBarTitle.setText("申请开票");
        topBarImg.setOnClickListener(v -> finish());
        top_nar_img_right.setText("开票列表");
        // The month list loads in the background, and submit refuses to send while it is still
        // empty.
        mPresenter.getCanApplyMonth();
        UIUtils.setCornersImg(this, R.mipmap.icon_add, ivGroupImg, 8);
        // Checking the first type hides the image slot and drops any chosen image so it is not
        // sent. Checking the second only shows the slot and keeps whatever was already chosen.
        ppRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                addImgLay.setVisibility(View.GONE);
                invoiceType = 0;
                qualificationCertificateUrl = "";
            }
        });
        zpRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                addImgLay.setVisibility(View.VISIBLE);
                invoiceType = 1;
            }
        });
    }


    @OnClick({R.id.top_nar_img_right, R.id.submit, R.id.month_txt, R.id.iv_group_img, R.id.close_img})
    public void onViewClicked(View view) {
        // Filters quick repeat taps on every bound view before any branch runs.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (view.getId() == R.id.top_nar_img_right) {//开票列表
            startActivity(new Intent(this, ListInvoiceActivity.class));
        } else if (view.getId() == R.id.submit) {//提交
            // Checks run in screen order, and the first failure shows its message and returns, so
            // each tap shows at most one toast.
            if (!TextUtils.isEmpty(errorMsg)) {
                ToastUtils.showShort(errorMsg);
                return;
            }
            if (et1.getText().toString().isEmpty()) {
                ToastUtils.showShort("请输入抬头！");
                return;
            }
            if (et2.getText().toString().isEmpty()) {
                ToastUtils.showShort("请输入税号！");
                return;
            }
            if (et3.getText().toString().isEmpty()) {
                ToastUtils.showShort("请输入单位地址！");
                return;
            }
            if (phoneNumTxt.getText().toString().isEmpty()) {
                ToastUtils.showShort("请输入电话！");
                return;
            }
            if (et4.getText().toString().isEmpty()) {
                ToastUtils.showShort("请输入开户银行！");
                return;
            }
            if (et5.getText().toString().isEmpty()) {
                ToastUtils.showShort("请输入银行账号！");
                return;
            }
            // Within this class datemoney is set only by the amount callbacks, which follow a
            // month pick. Passing this check therefore means a month was chosen and its amount is
            // not zero.
            if(TextUtils.isEmpty(datemoney) || datemoney.equals("0")){
                ToastUtils.showShort("开票金额不能为0！");
                return;
            }
            if (et8.getText().toString().isEmpty()) {
                ToastUtils.showShort("请输入邮箱号！");
                return;
            }
            if (!RegexUtils.isEmail(et8.getText().toString())) {
                ToastUtils.showShort("邮箱格式不正确，请重新输入！");
                return;
            }
            if (monthList.size() <= 0) {
                ToastUtils.showShort("抱歉，没有可申请的月份！");
                return;
            }
            if (invoiceType == 1 && TextUtils.isEmpty(qualificationCertificateUrl)) {
                ToastUtils.showShort("请上传资质证明！");
                return;
            }
            // The dialog is hidden through hideProgress, or by the upload's error callback.
            showWaitingDialog("申请中...");
            if (invoiceType == 0) {
                submit();
            } else {
                // A value starting with "http" was uploaded already, so a retry skips the upload;
                // any other value is treated as a local path.
                if (qualificationCertificateUrl.startsWith("http")) {
                    submit();
                } else {
                    uploadImg(new File(qualificationCertificateUrl));
                }
            }
        } else if (view.getId() == R.id.month_txt) {
            selectMonth();
        } else if (view.getId() == R.id.iv_group_img) {
            // An empty slot opens the picker. Once an image is set, tapping shows it instead, and
            // only close_img or switching to the first type clears it again.
            if (TextUtils.isEmpty(qualificationCertificateUrl)) {
                selectPic();
            } else {
                UIUtils.watchImg(this, qualificationCertificateUrl);
            }
        } else if (view.getId() == R.id.close_img) {
            qualificationCertificateUrl = "";
            UIUtils.setCornersImg(this, R.mipmap.icon_add, ivGroupImg, 8);
            closeImg.setVisibility(View.GONE);
        }
    }


    /**
     * Uploads the picked file and, on success, stores the returned URL before calling submit, so
     * the request carries the remote address. On failure it closes the waiting dialog opened by
     * the submit tap, because no request was sent.
     */
    private void uploadImg(File file) {
        ALiUploadManager.getInstance().uploadFile(file.getPath(), new ALiUploadManager.ALiCallBack() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String url) {
                qualificationCertificateUrl = url;
                submit();
            }

            @Override
            public void onError(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                LogUtils.e("上传阿里云失败clientExcepion:" + clientException + ",serviceException:" + serviceException);
                hideWaitingDialog();
                ToastUtils.showShort("上传失败");
            }

            @Override
            public void process(long progress, long max) {
                // Multiplying before dividing keeps the integer percentage from truncating; for
                // example, 30 of 120 logs 25%.
                Log.e("TAG", "上传中:" + progress * 100 / max + "%");
            }
        });
    }

    /**
     * Builds the apply request from the current field values. It reads monthList at mPosition, so
     * it must run after the months have loaded and one was chosen. The amount goes as the string
     * from the presenter and invoiceType as an int.
     */
    private void submit() {
        Map<String, Object> map = new HashMap<>();
        map.put("invoiceAddress", et3.getText().toString());
        map.put("invoiceAmount", datemoney);
        map.put("invoiceBank", et4.getText().toString());
        map.put("invoicePhone", phoneNumTxt.getText().toString());
        map.put("invoiceBankAccount", et5.getText().toString());
        map.put("invoiceEmail", et8.getText().toString());
        map.put("invoiceMonth", monthList.get(mPosition).month);
        map.put("invoiceTaxNumber", et2.getText().toString());
        map.put("invoiceTitle", et1.getText().toString());
        map.put("invoiceYear", monthList.get(mPosition).year);
        map.put("qualificationCertificateUrl", qualificationCertificateUrl);
        map.put("invoiceType", invoiceType);
        mPresenter.applyInvoice(map);
    }

    /**
     * Shows the month dropdown under monthTxt. The popup view, RecyclerView and adapter are made
     * only on the first call and bound to monthList itself, so later reloads reach the same rows.
     */
    private void selectMonth() {
        if (null == popWindow) {
            popView = View.inflate(this, R.layout.popwindow_category, null);
            RecyclerView recyclerView = popView.findViewById(R.id.rv_cate);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            MonthListAdapter monthListAdapter = new MonthListAdapter(R.layout.item_category, monthList);
            recyclerView.setAdapter(monthListAdapter);
            // A pick records the index, shows year and month joined by a hyphen, and asks the
            // presenter for that month's amount.
            monthListAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                mPosition = position;
                monthTxt.setText(String.format("%s-%s", monthList.get(position).year, monthList.get(position).month));
                mPresenter.getInvoiceMoney(monthList.get(position).month, monthList.get(position).year);
                // popWindow holds whichever window was created last, which is the one now showing.
                popWindow.dissmiss();
            });
        }
        // Each call creates a new popup window around the same popView and stores it in the field,
        // so the item listener above always dismisses the latest window.
        popWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(popView).setOutsideTouchable(true).create().showAsDropDown(monthTxt, 0, 0);

    }

    /**
     * Request code that onActivityResult matches to recognise the picker's result.
     */
    private static final int IMAGE_PICKER = 1002;//选择图片请求码
    private void selectPic() {
        // Allows a single compressed image, with camera shown and GIFs and videos left out. The
        // chosen path comes back through onActivityResult.
        ImagePicker.getInstance()
                .setTitle("选择图片")
                .setSingleType(true)
                .setCompress(true)
                .filterGif(true)
                .showCamera(true)
                .showImage(true)
                .showVideo(false)
                .setImageLoader(new GlideLoader())
                .start(this, IMAGE_PICKER);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void onSuccess() {
        ToastUtils.showShort("申请开票成功！");
        finish();
    }

    @Override
    public void onMonthSuccess(List<CanApplyMonthResponseData> list) {
        // Filled in place, so a popup built earlier shows the same list.
        monthList.clear();
        monthList.addAll(list);
        // The popup's adapter exists only after selectMonth has run once, hence the null check.
        if (popView != null) ((RecyclerView) popView.findViewById(R.id.rv_cate)).getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onInvoiceError(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Clearing errorMsg here lets submit go ahead after an earlier failed lookup for another
     * month.
     */
    @Override
    public void getInvoiceMoneySuccess(String money) {
        errorMsg = "";
        datemoney = money;
        et7.setText(String.format("￥%s", money));
    }

    @Override
    public void error_getInvoiceMoney(String msg) {
        // Keeping the message makes the next submit tap show it again instead of sending. Setting
        // datemoney to "0" also makes the amount check fail.
        errorMsg = msg;
        datemoney = "0";
        ToastUtils.showShort(msg);
        et7.setText("￥0");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the first selected path is used, which matches the single-select picker. It is a
        // local path, so the next submit uploads it.
        if (resultCode == Activity.RESULT_OK && requestCode == IMAGE_PICKER) {//选择图片
            ArrayList<String> imgList = data.getStringArrayListExtra("selectItems");//选中的集合
            qualificationCertificateUrl = imgList.get(0);
            UIUtils.setCornersImg(this, qualificationCertificateUrl, ivGroupImg, 8);
            closeImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Left empty; the submit flow opens and closes its own waiting dialog instead.
     */
    @Override
    public void showProgress(String msg) {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_invoice;
    }
}
