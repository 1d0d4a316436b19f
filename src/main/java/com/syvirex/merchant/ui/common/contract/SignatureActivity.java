/*
 * Captures a handwritten signature and uploads it. Next saves the drawing as sign.png in internal
 * storage and passes the saved path to ALiUploadManager. On success the uploaded name is returned
 * as the "signUrl" extra with RESULT_OK, which ContractActivity reads before asking for the phone
 * number. On failure a toast appears and the screen stays open, so the user can retry or clear the
 * drawing.
 */
package com.syvirex.merchant.ui.common.contract;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.R;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.ui.base.BasePresenter;
import com.syvirex.merchant.util.ALiUploadManager;

public class SignatureActivity extends BaseActivity {

    @BindView(R.id.view_signature)
    SignatureView viewSignature;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_contract_signature;
    }

    @Override
    public void initView() {
        super.initView();

    }

    @OnClick({R.id.left_back_img, R.id.clear_btn, R.id.next_btn})
    public void onClick(View v) {
        if (v.getId() == R.id.left_back_img) {
            finish();

        } else if (v.getId() == R.id.clear_btn) {
            viewSignature.clear();

        } else if (v.getId() == R.id.next_btn) {
            try {
                // The waiting dialog is shown first; only the catch block and the upload callbacks
                // close it again.
                showWaitingDialog("处理中...");
                // If save throws, the catch below closes the waiting dialog so the screen isn't
                // left blocked.
                viewSignature.save(getFilesDir().getPath() + "/sign.png", true, 10);
                uploadImg();
            } catch (Exception e) {
                e.printStackTrace();
                hideWaitingDialog();
            }

        }
    }

    private void uploadImg() {
        // Uploads the file SignatureView reports as saved, not a separately kept path.
        ALiUploadManager.getInstance().uploadFile(viewSignature.getSavePath(), new ALiUploadManager.ALiCallBack() {
            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult, String name) {
                hideWaitingDialog();
                Intent intent = new Intent();
                // ContractActivity reads the name under this key and later sends it with the code.
                intent.putExtra("signUrl", name);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
                hideWaitingDialog();
                LogUtils.e("上传阿里云失败clientExcepion:" + clientException + ",serviceException:" + serviceException);
                // The activity stays open with no result set, so Next can be tapped again.
                ToastUtils.showShort("上传失败");
            }

            @Override
            public void process(long currentSize, long totalSize) {
                // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives
                // 51200 / 2048 = 25%.
                Log.e("TAG", "上传中:" + currentSize * 100 / totalSize + "%");
            }
        });

    }

}
