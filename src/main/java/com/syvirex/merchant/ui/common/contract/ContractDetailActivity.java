/*
 * Shows a contract PDF read-only. initView asks the presenter for the contract with "2", and
 * getContractSuccess downloads the PDF from the returned url into the cache. On success getPdf
 * renders it, and on failure a toast appears. The code, phone-number and signing callbacks of
 * ContractView have empty bodies here, and onDestroy removes the downloaded file.
 */
package com.syvirex.merchant.ui.common.contract;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.syvirex.merchant.util.DownloadUtil;

import java.io.File;

public class ContractDetailActivity extends BaseActivity<ContractView, ContractPresenter> implements ContractView {

    @BindView(R.id.pdf_view)
    PDFView pdfView;
    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;

    /**
     * Set only once a contract response arrives, and used in onDestroy to delete the file.
     */
    private String pdfPath;

    @Override
    protected ContractPresenter createPresenter() {
        return new ContractPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_contract_detail;
    }

    @Override
    public void initView() {
        tobBarTitle.setText("合同详情");
        topBarImg.setOnClickListener(v -> finish());
        // ContractActivity passes "1" to the same presenter call.
        mPresenter.getContract("2");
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

    /**
     * This screen has no signing dialog, so the code, phone-number and signed callbacks below take
     * no action.
     */
    @Override
    public void getCodeSuccess(String msg) {

    }

    @Override
    public void getContractSuccess(ContractPreViewReq res) {
        // Unlike ContractActivity, the response isn't kept; only its url is used.
        downLoadPdf(res.getUrl());
    }

    @Override
    public void getMobileNumberSuccess(String telNum) {

    }

    @Override
    public void singedContractSuccess() {

    }

    private void downLoadPdf(String url) {
        // Same cache path as ContractActivity, so whichever screen is destroyed removes the shared
        // file.
        pdfPath = getCacheDir() + "/contract.pdf";
        DownloadUtil.download(url, pdfPath, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                Log.d("MainActivity", "onDownloadSuccess: " + path);
                // Rendering is posted to the main thread because PDFView is a view.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getPdf(new File(path));
                    }
                });
            }

            @Override
            public void onDownloading(int progress) {
                Log.d("MainActivity", "onDownloading: " + progress);
            }

            @Override
            public void onDownloadFailed(String e) {
                // A failure is logged and shown. Nothing in this class dismisses a waiting dialog on
                // that path.
                Log.d("MainActivity", "onDownloadFailed: " + e);
                ToastUtils.showShort("合同下载失败");
            }
        });
    }

    private void getPdf(File file) {
        // Closes a waiting dialog that may have been opened through showProgress before rendering.
        hideWaitingDialog();

        // Pages fit the view's width with no spacing, swipe is on, and double-tap zoom, snapping
        // and fling are off.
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
    }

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
        // Removes the downloaded file when the screen closes. pdfPath is null if no contract
        // response came.
        FileUtils.delete(pdfPath);

        super.onDestroy();
    }
}
