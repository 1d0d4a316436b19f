/*
 * Saves a bitmap as a full-quality JPEG in the public DCIM folder under the current time in
 * milliseconds. It asks the media scanner to index the file so galleries show it, and toasts the
 * outcome either way.
 */
package com.syvirex.merchant.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片工具
 */
public class ImageFactory {

    /**
     * 把图片保存到相册（DCIM 目录），保存后通知媒体库刷新
     *
     * @return 是否保存成功
     */
    public static boolean saveImagsd(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            ToastUtils.showShort("图片保存失败");
            return false;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        if (!dir.exists()) {
            // If the folder can't be created, opening the file below throws and is reported as a
            // save failure.
            dir.mkdirs();
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Quality 100 is the JPEG maximum.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort("图片保存失败");
            return false;
        }
        // Reached only after the file has been written and closed, so the scanner never sees a
        // half-written file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        ToastUtils.showShort("图片保存成功,请到相册查看！");
        return true;
    }
}
