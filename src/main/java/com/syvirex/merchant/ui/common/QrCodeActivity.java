/*
 * Shows the merchant's payment QR code and lets the user save it as an image. Each onResume asks
 * the presenter for the code. The presenter answers through qrString, which reveals qrBox and
 * loads the image with Glide, or through noQrString, which shows the scanbox entry that opens
 * ActivityQrScanActivity. Export draws qrImg into a bitmap and hands it to ImageFactory, first
 * requesting storage write permission through EasyPermissions when needed, and
 * onPermissionsGranted repeats the save. The switch stores its state under the "isPlayMessage"
 * cache key.
 */
package com.syvirex.merchant.ui.common;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.syvirex.merchant.R;
import com.syvirex.merchant.del.presenter.QrCodePresenter;
import com.syvirex.merchant.del.view.QrCodeView;
import com.syvirex.merchant.ui.base.BaseActivity;
import com.syvirex.merchant.util.AntiShakeUtils;
import com.syvirex.merchant.util.CacheUtil;
import com.syvirex.merchant.util.ImageFactory;
import com.suke.widget.SwitchButton;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class QrCodeActivity extends BaseActivity<QrCodeView, QrCodePresenter> implements QrCodeView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.tob_bar_title)
    TextView tobBarTitle;
    @BindView(R.id.top_bar_img)
    ImageView topBarImg;
    @BindView(R.id.sb_switch)
    SwitchButton sb_switch;
    @BindView(R.id.tv_qr_export)
    TextView tv_qr_export;

    @BindView(R.id.qrImg)
    ImageView qrImg;

    private static final int REQUEST_PERMISSION_CAMERA_CODE = 3;
    @BindView(R.id.scanbox)
    LinearLayout scanbox;

    @BindView(R.id.qrBox)
    LinearLayout qrBox;

    @Override
    protected QrCodePresenter createPresenter() {
        return new QrCodePresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_qr_code;
    }

    @Override
    public void initView() {
        tobBarTitle.setText("收款二维码");
        topBarImg.setOnClickListener(v -> finish());///返回上页面
        // The switch shows true when nothing has been cached yet, and every toggle is written
        // straight back under the same key.
        boolean isplay = CacheUtil.INSTANCE.getCacheBoolean("isPlayMessage", true);
        sb_switch.setChecked(isplay);
        sb_switch.setOnCheckedChangeListener((view, isChecked) -> {
            CacheUtil.INSTANCE.setCacheBoolean("isPlayMessage", isChecked);
        });
    }

    @Override
    protected void onResume() {
        // Fetching here rather than in initView refreshes the code each time the screen returns,
        // for instance after coming back from the scanner screen.
        mPresenter.getBusinessQrcode();
        super.onResume();
    }

    int i = 1;

    @OnClick({
            R.id.tv_qr_export, R.id.scanbox
    })
    public void onViewClicked(View view) {
        // Clicks that AntiShakeUtils rejects as too quick are dropped before any action runs.
        if (AntiShakeUtils.isInvalidClick(view))
            return;

        switch (view.getId()) {
            case R.id.scanbox: {
                Intent intent = new Intent(QrCodeActivity.this, ActivityQrScanActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.tv_qr_export: {
                String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // With permission already held the save happens at once; otherwise the save waits
                // for onPermissionsGranted.
                if (EasyPermissions.hasPermissions(QrCodeActivity.this, perms)) {
                    Bitmap qrImgBitmap = loadBitmapFromView(qrImg);
                    ImageFactory.saveImagsd(QrCodeActivity.this, qrImgBitmap);
                } else {
                    // Do not have permissions, request them now
                    EasyPermissions.requestPermissions(QrCodeActivity.this, "请授予权限，否则影响部分使用功能", 10001, perms);
                }
            }
            break;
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
    public void getCodeFail(String message) {
        ToastUtils.showShort(message);
    }


    @Override
    public void getQrCodeSuccess() {
        ToastUtils.showShort("成功");
    }

    @Override
    public void qrString(String qrCode) {
        qrBox.setVisibility(View.VISIBLE);
        scanbox.setVisibility(View.GONE);
        // Glide treats the string as an image source to fetch and decode into qrImg, so an export
        // captures whatever qrImg shows when it is clicked.
        Glide.with(this).load(qrCode).into(qrImg);
    }

    @Override
    public void noQrString() {
        qrBox.setVisibility(View.GONE);
        scanbox.setVisibility(View.VISIBLE);
    }

    /**
     * Copies what the view currently displays rather than reloading the code. The view must
     * already be laid out with nonzero size, since Bitmap.createBitmap rejects zero dimensions.
     * ARGB_4444 takes two bytes per pixel, so a 600 by 600 view needs 720,000 bytes.
     */
    public Bitmap loadBitmapFromView(View v) {
        if (v == null) {
            return null;
        }
        //新建Bitmap对象
        Bitmap screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_4444);
        //新建Canvas对象
        Canvas canvas = new Canvas(screenshot);
        //偏移像素(根据偏差)
        canvas.translate(-v.getScrollX(), -v.getScrollY());
        //关键:让View组件将内容绘制在画布上面
        v.draw(canvas);
        return screenshot;
    }

    /**
     * @param requestCode  请求码
     * @param permissions  请求的权限名称数组
     * @param grantResults 权限请求结果数组
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call back onPermissionsGranted or onPermissionsDenied on
        // this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The request code is not checked. 10001 is the only request this class makes, so a grant
        // here completes the pending export.
        Bitmap qrImgBitmap = loadBitmapFromView(qrImg);
        ImageFactory.saveImagsd(QrCodeActivity.this, qrImgBitmap);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Toast.makeText(QrCodeActivity.this, getString(R.string.permission_tip), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void checkQrcode(String code) {

    }
}
