/*
 * Shows a contract PDF and runs the signing flow for it. initView asks the presenter for the
 * contract with "1". getContractSuccess keeps the response and downloads its PDF to the cache, and
 * getPdf renders it and opens a tip dialog. A type 1 contract goes from the sign button straight
 * to the phone-number lookup. A type 2 contract first opens SignatureActivity, whose result stores
 * signUrl and then asks for the number. getMobileNumberSuccess opens a code dialog, a successful
 * code request starts a 60 second countdown, and confirming submits code, phone and signUrl, after
 * which ContractSuccessActivity replaces this screen.
 */
package com.syvirex.merchant.ui.common.contract;

import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.syvirex.merchant.R;
import com.syvirex.merchant.del.presenter.ContractPresenter;
import com.syvirex.merchant.del.view.ContractView;
import com.syvirex.merchant.model.contract.ContractPreViewReq;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.util.CustomDialog;
import com.syvirex.merchant.util.DownloadUtil;

import java.io.File;

public class ContractActivity extends BaseActivity<ContractView, ContractPresenter> implements ContractView {

    @BindView(R.id.pdf_view)
    PDFView pdfView;
    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.sign_btn)
    Button signBtn;

    private Dialog dialog;
    /**
     * These three views exist only after signContract has inflated the dialog and are null before
     * that; the countdown timer writes to codeTxt.
     */
    private TextView telTxt, codeTxt;
    private EditText codeEdit;
    /**
     * Serves as the "contract ready" flag: it is set when the contract response arrives and
     * cleared again if the PDF download fails.
     */
    private ContractPreViewReq preViewReq;
    /**
     * Holds the name returned by SignatureActivity. It stays null for type 1 contracts and is
     * passed unchanged to signedContract.
     */
    private String signUrl;
    private String pdfPath;

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity reaches STARTED.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // A cancelled or data-less result changes nothing, so the user stays on the contract and
        // can tap sign again.
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            signUrl = result.getData().getStringExtra("signUrl");
            mPresenter.getMobileNumber(true);
        }
    });

    @Override
    protected ContractPresenter createPresenter() {
        return new ContractPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_contract;
    }

    @Override
    public void initView() {
        tobBarTitle.setText("合同详情");
        topBarImg.setOnClickListener(v -> finish());
        // ContractDetailActivity passes "2" to the same call; the answer comes back through
        // getContractSuccess.
        mPresenter.getContract("1");

        // type 2 needs a handwritten signature before the SMS step
        signBtn.setOnClickListener(v -> {
            // preViewReq is only set in getContractSuccess, so a tap before the contract has
            // loaded does nothing. Any type other than 1 or 2 does nothing either.
            if (preViewReq == null) {
                return;
            }
            if (preViewReq.getType() == 1) {
                mPresenter.getMobileNumber(true);
            } else if (preViewReq.getType() == 2) {
                launcher.launch(new Intent(this, SignatureActivity.class));
            }
        });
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
    public void getCodeFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void getCodeSuccess(String msg) {
        ToastUtils.showShort("验证码发送成功");
        // The timer runs 60000 ms in 1000 ms ticks, and codeTxt stays disabled until onFinish
        // enables it again, so another code can't be requested mid-countdown.
        timer.start();
        codeTxt.setEnabled(false);
    }

    @Override
    public void getContractSuccess(ContractPreViewReq res) {
        preViewReq = res;
        downLoadPdf(res.getUrl());
    }

    @Override
    public void getMobileNumberSuccess(String telNum) {
        signContract(telNum);
    }

    @Override
    public void singedContractSuccess() {
        startActivity(new Intent(this, ContractSuccessActivity.class));
        finish();
    }

    private void downLoadPdf(String url) {
        // The file name is fixed, and ContractDetailActivity writes to the same cache path, so
        // each screen deletes it in onDestroy.
        pdfPath = getCacheDir() + "/contract.pdf";
        DownloadUtil.download(url, pdfPath, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                Log.d("MainActivity", "onDownloadSuccess: " + path);
                // PDFView must be used on the main thread; runOnUiThread posts there, or runs at
                // once if already on it.
                runOnUiThread(() -> getPdf(new File(path)));
            }

            @Override
            public void onDownloading(int progress) {
                Log.d("MainActivity", "onDownloading: " + progress);
            }

            @Override
            public void onDownloadFailed(String e) {
                Log.d("MainActivity", "onDownloadFailed: " + e);
                // Without the PDF shown there is nothing to sign, so the sign button does nothing.
                runOnUiThread(() -> {
                    preViewReq = null;
                    ToastUtils.showShort("合同下载失败");
                });
            }
        });
    }

    private void getPdf(File file) {
        // Closes a waiting dialog that may have been opened through showProgress while the
        // contract loaded.
        hideWaitingDialog();

        pdfView.fromFile(file)
                .enableSwipe(true)
                .enableDoubletap(false)
                .enableAntialiasing(true)
                .spacing(0)
                .enableAnnotationRendering(true)
                .autoSpacing(false)
                .pageFitPolicy(FitPolicy.WIDTH)
                .fitEachPage(false)
                .pageSnap(false)
                .pageFling(false)
                .nightMode(false)
                .enableSwipe(true)
                .load();

        // The tip dialog opens only after a successful download; a failed download shows neither
        // the PDF nor the tip, only a toast.
        CustomDialog.INSTANCE.contractTip(this);
    }

    private void signContract(String telNum) {
        // Each call builds a fresh dialog and repoints the view fields at it, so a repeated sign
        // tap replaces the old references.
        dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_sign_contract, null);
        dialog.setContentView(view);

        CustomDialog.INSTANCE.setDialog(this, dialog);
        dialog.show();

        telTxt = view.findViewById(R.id.tel_txt);
        codeTxt = view.findViewById(R.id.send_code_txt);
        codeEdit = view.findViewById(R.id.edit_code);
        View confirmBtn = view.findViewById(R.id.confirm_btn);

        confirmBtn.setOnClickListener(v -> {
            // An empty code is rejected locally and no request is sent.
            if (TextUtils.isEmpty(codeEdit.getText().toString())) {
                ToastUtils.showShort("请输入验证码");
                return;
            }

            // telNum is captured when the dialog is built, while signUrl is read at tap time.
            mPresenter.signedContract(codeEdit.getText().toString(), telNum, signUrl);
        });

        // The presenter reports back through getCodeSuccess or getCodeFail.
        codeTxt.setOnClickListener(v -> mPresenter.getContractCode(false));

        telTxt.setText(telNum);
        // Re-enabled on every new dialog, whatever state a previous countdown left.
        codeTxt.setEnabled(true);
    }

    /**
     * l / 1000 truncates, so 45999 ms left shows "45 秒".
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            codeTxt.setText(String.format("%d 秒", l / 1000));
        }

        @Override
        public void onFinish() {
            // Restores the send label and allows a new code request.
            codeTxt.setText("发送验证码");
            codeTxt.setEnabled(true);
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // pdfPath stays null if no contract was ever received.
        FileUtils.delete(pdfPath);
        // Stops the countdown so it doesn't keep writing to codeTxt after the screen is gone.
        timer.cancel();
        super.onDestroy();
    }
}
