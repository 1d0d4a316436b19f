/*
 * Bottom popup that shares or saves the image file named by localUrl. The two WeChat buttons
 * decode that file and send it to a chat or to the timeline. The download button saves it once
 * write-storage permission is held, and asks for the permission if it is missing. EasyPermissions
 * passes the permission result to the granted or denied callback, and a grant saves the image.
 * localUrl must be set before any button is used, because each action reads the file through the
 * bitmap getter.
 */
package com.syvirex.merchant.ui.common.share

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.syvirex.merchant.R
import com.syvirex.merchant.util.ImageFactory
import com.syvirex.merchant.util.LoadingDialogUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.FileInputStream
import java.io.FileNotFoundException

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class ShareBottomView(context: Context) : BottomPopupView(context), EasyPermissions.PermissionCallbacks {

    var loadingDialogUtils: LoadingDialogUtils? = null
    /**
     * Path of the image file, read again each time bitmap is accessed.
     */
    var localUrl: String? = null

    override fun onCreate() {
        super.onCreate()
        // share(0) sends to a single chat, and share(1) sends to the timeline.
        findViewById<LinearLayout>(R.id.wechat_lay).setOnClickListener { share(0) }
        findViewById<LinearLayout>(R.id.wxCircle_lay).setOnClickListener { share(1) }
        findViewById<LinearLayout>(R.id.download_lay).setOnClickListener {
            if (EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                saveImg()
            } else {
                // The host SharePosterActivity hands the permission result on to
                // onRequestPermissionsResult.
                EasyPermissions.requestPermissions(context as Activity, "请授予权限，否则保存到相册功能无法正常使用", 10001, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
        findViewById<TextView>(R.id.cancel_txt).setOnClickListener { dismiss() }
    }

    private fun share(shareType: Int) {
        // A new API handle is created on every share.
        val iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        // If WeChat is not installed, only a toast is shown and the popup stays open.
        if (!iwxapi.isWXAppInstalled) {
            ToastUtils.showShort("您还没有安装微信")
            return
        }
        // Reading bitmap here decodes the file again. A file that cannot be opened gives null.
        val imgObj = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        val req: SendMessageToWX.Req = SendMessageToWX.Req()
        req.transaction = "img"
        req.message = msg
        //判断发送给微信好友还是微信朋友圈
        if (shareType == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession  //分享给朋友
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline //分享到朋友圈

        }

        iwxapi.sendReq(req)
        dismiss()

    }

    private val bitmap: Bitmap?
        get() {
            // Stays null when the file cannot be opened. decodeStream also returns null for data
            // it cannot decode.
            var bitmap: Bitmap? = null
            try {
                val fis = FileInputStream(localUrl)
                bitmap = BitmapFactory.decodeStream(fis)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            return bitmap
        }

    override fun getImplLayoutId(): Int {
        return R.layout.share_dialog_bottom
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Passing this as the callback makes EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        saveImg()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        ToastUtils.showShort(context.getString(R.string.permission_tip))
        val mContext = context as Activity
        // The settings dialog opens only when the user chose not to be asked again, so the
        // permission must then be granted in settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(mContext, perms)) {
            AppSettingsDialog.Builder(mContext)
                    .build()
                    .show()
        }
    }

    private fun saveImg() {
        // Decodes the file again and hands the bitmap to ImageFactory before closing the popup.
        ImageFactory.saveImagsd(context, bitmap)
        dismiss()
    }

}
