/*
 * Runs a face-liveness check and sends the captured face images to the server. The submit button
 * leads to a camera-permission check, then to MotionLivenessActivity. When that activity returns
 * success, each captured image is written to a file and uploaded to Alibaba OSS. Once every upload
 * has returned a URL, the presenter's faceCertification is called. The two lists are shared with
 * the upload callbacks: faceImgs fixes how many uploads are expected, and aliImgs collects the
 * results. When certification succeeds, SetWithdrawPasswordActivity is opened with type 2 and the
 * "code" extra this screen was started with.
 */
package com.syvirex.merchant.ui.common;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sensetime.liveness.motion.ImageManager;
import com.sensetime.liveness.motion.MotionLivenessActivity;
import com.sensetime.liveness.motion.util.ToastUtil;
import com.syvirex.merchant.R;
import com.syvirex.merchant.del.presenter.FacePresenter;
import com.syvirex.merchant.del.view.FaceView;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.util.ALiUploadManager;
import com.syvirex.merchant.util.AntiShakeUtils;
import com.syvirex.merchant.util.PreferenceUtil;
import com.syvirex.merchant.util.UIUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 人脸识别
 */
public class FaceIdentifyActivity extends BaseActivity<FaceView, FacePresenter> implements FaceView {

    /**
     * Assigned by FaceIdentifyActivity_ViewBinding from the layout, so they are usable from
     * initView onward.
     */
    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;

    public static final String EXTRA_RESULT_CODE = "extra_result_code";
    /**
     * These values line up with the platform grant results plus one: PERMISSION_GRANTED (0)
     * becomes 1 (GRANTED) and PERMISSION_DENIED (-1) becomes 0 (DENIED).
     */
    public final static int GRANTED = 1;//相机权限判断
    public final static int DENIED = 0;//相机权限判断
    private static final int PERMISSIONS_REQUEST_CODE = 10086; //权限请求码
    private int mCameraPermission = DENIED;

    public static final String ARG_SDK_RESULT_CODE = "arg_sdk_result_code";
    public static final String ARG_CLOUD_INGTERNAL_CODE = "arg_cloud_internal_code";
    /**
     * aliImgs holds the uploaded URLs in the order the uploads finish, and faceImgs holds the
     * local file paths. Both are cleared at the start of each liveness result.
     */
    private List<String> aliImgs = new ArrayList<>();
    private List<String> faceImgs = new ArrayList<>();
    /**
     * Holds the "code" intent extra. It is null if the extra is absent, and it is forwarded
     * unchanged to SetWithdrawPasswordActivity.
     */
    private String messageCode = "";

    @Override
    protected FacePresenter createPresenter() {
        return new FacePresenter();
    }

    @Override
    public void initView() {
        tobBarTitle.setText("人脸识别");
        topBarImg.setOnClickListener(v -> finish());
        messageCode = getIntent().getStringExtra("code");
        // Must run before startDetectionActivity, which reads and writes PreferenceUtil.
        PreferenceUtil.init(this);
    }

    @OnClick({R.id.tv_submit})
    public void onViewClicked(View v) {
        if (AntiShakeUtils.isInvalidClick(v))
            return;
        switch (v.getId()) {
            case R.id.tv_submit:
                //开始人脸识别
                checkPermissions();
                break;
            default:
                break;
        }
    }

    /**
     * 检查相机权限，已获取则开始人脸识别
     */
    private void checkPermissions() {
        // 如果版本在6.0以上，检查权限，否则直接略过
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            startDetectionActivity();
            return;
        }
        // Reset on every check so a state from an earlier attempt is not reused.
        mCameraPermission = DENIED;
        List<String> permissionsArray = null;
        //未获取权限则加入requestPermissions进行申请
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionsArray = new ArrayList<>();
            permissionsArray.add(Manifest.permission.CAMERA);
        } else {
            mCameraPermission = GRANTED;
        }
        //有需要申请的权限则进行申请，全部已获取权限则开始人脸识别
        if (permissionsArray != null) {
            // This call does not wait for the answer; the outcome arrives in
            // onRequestPermissionsResult.
            requestPermissions(permissionsArray.toArray(new String[0]), PERMISSIONS_REQUEST_CODE);
        } else {
            startDetectionActivity();
        }
    }

    /**
     * 获取请求权限结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            //检测是否未获取camera权限
            if (permissions.length == 1) {
                if (Manifest.permission.CAMERA.equals(permissions[0])) {
                    // For example, a granted camera permission gives 0 + 1 = 1 (GRANTED), and a
                    // refusal gives -1 + 1 = 0 (DENIED).
                    mCameraPermission = grantResults[0] + 1;
                }
            } else if (grantResults.length == 2) {
                mCameraPermission = grantResults[1] + 1;
            }
            // Only a refusal gets feedback here; a grant just records the state.
            if (mCameraPermission == DENIED) {
                Toast.makeText(this, getResources().getString(R.string.no_camera_permission), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 启动人脸识别
     */
    private void startDetectionActivity() {
        List<Integer> sequences = new ArrayList<>();
        sequences.add(0);
        // Stores the one-element sequence [0] in preferences before the extras below are read from
        // PreferenceUtil.
        PreferenceUtil.setSequenceList(sequences);
        Intent intent = new Intent(FaceIdentifyActivity.this, MotionLivenessActivity.class);
        intent.putExtra("extra_difficulty", PreferenceUtil.getDifficulty());
        intent.putExtra("extra_voice", PreferenceUtil.isInteractiveLivenessVoiceOn());
        intent.putExtra("extra_sequences", PreferenceUtil.getSequence());
        // Request code 0; onActivityResult does not check it.
        startActivityForResult(intent, 0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result is ignored entirely, so no toast is shown.
        if (data != null) {
            boolean isLogError = data.getBooleanExtra("result_deal_error_inner", false);
            // Returns before the lists are cleared, so they keep the state of the previous
            // attempt.
            if (isLogError) {
                return;
            }
            faceImgs.clear();
            aliImgs.clear();
            boolean isSuccess = resultCode == RESULT_OK;
            //成功的情况下将识别图片保存为文件并上传
            if (isSuccess) {
                showWaitingDialog("识别中...");
                List<byte[]> list = ImageManager.getInstance().getImageResult();
                for (byte[] bytes : list) {
                    String fileFromBytes = UIUtils.getFileFromBytes(this, bytes);
                    faceImgs.add(fileFromBytes);
                }
                // Uploads start only after every file path is in faceImgs, so its size is final
                // before any callback compares against it.
                for (String img : faceImgs) {
                    File file = new File(img);
                    uploadImg(file);
                }
            } else {
                ToastUtil.show(this, "人脸识别失败，请重新识别");
            }
        }
    }

    private void uploadImg(File img) {
        ALiUploadManager.getInstance().uploadFile(img.getPath(), new ALiUploadManager.ALiCallBack() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String imgUrl) {
                aliImgs.add(imgUrl);
                // For example, with three images the presenter is called only when the third URL
                // arrives, whichever upload finishes last.
                if (aliImgs.size() == faceImgs.size()) {
                    mPresenter.faceCertification(aliImgs);
                }
            }

            @Override
            public void onError(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // aliImgs does not grow for that image, so certification is not called; the user
                // is told and may try again. clientExcepion is null when the service refused it.
                hideWaitingDialog();
                LogUtils.e("上传阿里云失败clientExcepion:" + clientExcepion + ",serviceException:" + serviceException);
                ToastUtils.showShort("上传失败");
            }

            @Override
            public void process(long currentSize, long totalSize) {
                // Integer percentage: 512 of 2048 bytes gives 51200 / 2048 = 25.
                Log.e("TAG", "上传中:" + (currentSize * 100 / totalSize) + "%");
            }
        });
    }

    @Override
    public void showProgress(String msg) {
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
    public void faceCertificationSuccess() {
        // Type 2 and the code received at start are passed on to the next screen.
        Intent intent = new Intent(this, SetWithdrawPasswordActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("code", messageCode);
        startActivity(intent);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_face_identify;
    }
}
