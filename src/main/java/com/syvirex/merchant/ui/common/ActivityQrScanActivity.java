/*
 * Scans a QR code with the camera and, after the user confirms, binds it through QrScanPresenter.
 * The camera starts only once RxPermissions reports that CAMERA is granted; it stops in onStop and
 * restarts in onRestart. A decoded result vibrates the device and shows a confirm dialog, whose
 * action passes the code to the presenter's checkQrcode. This view's checkQrcode forwards a code
 * to getBindingQrCode. success finishes the screen, and getCodeFail shows the message and then
 * finishes.
 */
package com.syvirex.merchant.ui.common;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Vibrator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.blankj.utilcode.util.ToastUtils;
import com.syvirex.merchant.R;
import com.syvirex.merchant.del.presenter.QrScanPresenter;
import com.syvirex.merchant.del.view.QrScanView;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.util.CustomDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * <p>二维码扫描</p>
 */
public class ActivityQrScanActivity extends BaseActivity<QrScanView, QrScanPresenter> implements QrScanView,QRCodeView.Delegate {

    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.mQRCodeView)
    ZXingView mQRCodeView;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_qr_scan;
    }

    @Override
    protected QrScanPresenter createPresenter() {
        return new QrScanPresenter();
    }

    @Override
    public void initView() {
        tobBarTitle.setText("扫描二维码");
        topBarImg.setOnClickListener(view -> finish());
        mQRCodeView.setDelegate(this);
        //动态申请相机权限
        new RxPermissions(this).request(Manifest.permission.CAMERA).subscribe(aBoolean -> {
            if (!aBoolean) {
                ToastUtils.showShort(R.string.no_camera_permission);
                return;
            }
            //开启摄像机预览
            mQRCodeView.startCamera();
            //开启扫描
            mQRCodeView.startSpotAndShowRect();
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Starts again the camera that onStop released, if the permission was granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            mQRCodeView.startCamera();
            mQRCodeView.startSpotAndShowRect();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // The camera is released on stop; onRestart starts it again.
        mQRCodeView.stopCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the scanner view's own resources when the activity is destroyed.
        mQRCodeView.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(final String result) {
        // Any exception from the vibration or the dialog is caught and printed, so it does not
        // propagate out of the scan callback.
        try{
            //震动提醒
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrates for 2000 milliseconds, that is, two seconds.
            vibrator.vibrate(2000);
            // The scanned text reaches the presenter only when the user confirms this dialog.
            CustomDialog.INSTANCE.callTelcut(this, "确定绑定二维码牌？",
                    value -> {
                        mPresenter.checkQrcode(result);
                        return null;
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // Not in QRCodeView.Delegate of the served bga-qrcode 1.1.9, so not an override there.
    public void onCameraAmbientBrightnessChanged(boolean b) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Confirming the dialog calls startSpot to resume decoding.
        CustomDialog.INSTANCE.callTelcut(this, "失败失效， ！",
                value -> {
                    //重新开始扫描
                    mQRCodeView.startSpot();
                    return null;
                });
    }

    /**
     * The binding has finished, so the scanner closes.
     */
    @Override
    public void success() {
        finish();
    }

    /**
     * Starts the binding request for the given code.
     */
    @Override
    public void checkQrcode(String code) {
        mPresenter.getBindingQrCode(code);
    }

    @Override
    public void getCodeFail(String message) {
        // The message is shown in a dialog whose action closes the screen, so any reported failure
        // ends the scan session.
        CustomDialog.INSTANCE.calldate(this,message,value -> {
            finish();
            return null;
        });
    }
}
