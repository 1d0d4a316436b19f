/*
 * Persists strings, booleans and ints in one MMKV instance opened by id, and copies an image file
 * into the shared DCIM folder. Every getter and setter opens that same instance, so a value stored
 * by a setter is read back by the matching getter under the same key. The image saver decodes the
 * file, climbs from the app's external files directory to the storage root, writes a JPEG there,
 * then asks the media scanner to index it.
 */
package com.syvirex.merchant.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment

import com.blankj.utilcode.util.ToastUtils
import com.tencent.mmkv.MMKV

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object CacheUtil {

    fun getCacheStr(key: String): String? {
        return MMKV.mmkvWithID("slh").decodeString(key, "")
    }

    fun setCacheStr(key: String, value: String?) {
        MMKV.mmkvWithID("slh").encode(key, value)
    }

    fun getCacheBoolean(key: String, value: Boolean): Boolean {
        return MMKV.mmkvWithID("slh").decodeBool(key, value)
    }

    fun setCacheBoolean(key: String, value: Boolean) {
        MMKV.mmkvWithID("slh").encode(key, value)
    }

    /**
     * A key that was never written yields the fallback, which is 0 unless the caller passes
     * another.
     */
    fun getCacheInt(key: String, value: Int = 0): Int {
        return MMKV.mmkvWithID("slh").decodeInt(key, value)
    }

    fun setCacheInt(key: String, value: Int) {
        MMKV.mmkvWithID("slh").encode(key, value)
    }

    fun Context.saveImageToSD(path: String): Boolean {
        val bitmap = BitmapFactory.decodeFile(path) ?: return false
        var parentFile = getExternalFilesDir(null)
        // Climbs parents until the path no longer contains "/Android"; for example
        // .../0/Android/data/pkg/files steps to pkg, data, Android, then stops at .../0.
        do {
            parentFile = parentFile?.parentFile
        } while (parentFile != null && parentFile.absolutePath != null && parentFile.absolutePath.contains(
                "/Android"
            )
        )
        val fileUrl = parentFile?.absolutePath + "/" + Environment.DIRECTORY_DCIM + "/"
        val file = File(fileUrl)
        if (!file.exists()) {
            //判断是否已经存在，不存在则创建
            file.mkdir()
        }
        // The fixed file name means each save overwrites the image from the previous save.
        val imageFile = File(file, "ddj_QRCode.jpg")
        try {
            val fos = FileOutputStream(imageFile)
            // JPEG at quality 60; an unreadable path has already returned false above.
            val isSave = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos)
            fos.flush()//输出文件流对象
            fos.close()//关闭流
            // The scan broadcast makes the gallery pick up the new file without waiting for a
            // rescan.
            val uri = Uri.fromFile(imageFile) //得到文件// 将文件所在目录刷新。
            val intent =
                Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
            this.sendBroadcast(intent)
            ToastUtils.showShort("图片保存成功,请到相册查看！")
            return isSave
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }

    }
}
