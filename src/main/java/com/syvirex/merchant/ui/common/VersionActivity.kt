/*
 * Shows the installed version name and lets the user ask the presenter for the latest version
 * information. When the reported version code is higher than the installed one, it opens an update
 * dialog whose buttons depend on the push type. The update button downloads the APK with OkGo into
 * the cache directory, shows progress, and then hands the file to the system installer.
 * versionBean must be set before the dialog is built, and the dialog's views are kept in fields so
 * the download callbacks can update them later.
 */
package com.syvirex.merchant.ui.common

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.liys.view.LineProView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.syvirex.merchant.R
import com.syvirex.merchant.del.presenter.VersionPresenter
import com.syvirex.merchant.del.view.VersionView
import com.syvirex.merchant.model.bean.VersionBean
import com.syvirex.merchant.ui.base.BaseActivity
import com.syvirex.merchant.util.CacheUtil
import com.syvirex.merchant.util.UIUtils
import java.io.File

class VersionActivity : BaseActivity<VersionView, VersionPresenter>(), VersionView {


    /**
     * These dialog views stay null until showUpdateDialog runs. Each new dialog reassigns them, so
     * the download callbacks always update the most recent dialog.
     */
    private var progressLay: LinearLayout? = null
    private var progressView: LineProView? = null
    private var updateTxt: TextView? = null
    private var nextTipTxt: TextView? = null
    private var updateLay: LinearLayout? = null
    private var lineView: View? = null
    private var versionContentTxt: TextView? = null
    private var versionBean: VersionBean? = null
    /**
     * Becomes true only on a successful download. Together with apkFile, it makes later taps on
     * the update button install the saved file instead of downloading again.
     */
    private var isDownload = false
    private var apkFile: File? = null


    override fun initView() {
        findViewById<ImageView>(R.id.top_bar_img).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tob_bar_title).text = "版本信息"
        findViewById<TextView>(R.id.version_txt).text = "当前版本：" + AppUtils.getAppVersionName()
        findViewById<TextView>(R.id.check_version_txt).setOnClickListener { mPresenter.getVersionInfo(true) }
    }

    override fun showProgress(tipString: String?) {
        showWaitingDialog(tipString)
    }

    override fun hideProgress() {
        hideWaitingDialog()
    }

    override fun getVersionSuccess(version: VersionBean) {
        // For example, installed code 5 and server code 6 opens the dialog, while an equal or
        // lower server code only shows a toast.
        if (AppUtils.getAppVersionCode() < version.versions) {
            // Stored before showUpdateDialog, which reads it with !! and would throw if it were
            // still null.
            this.versionBean = version
            showUpdateDialog()
        } else {
            ToastUtils.showShort("当前为最新版本")
        }
    }

    override fun getCodeFail(error: String?) {
        ToastUtils.showShort(error)
    }


    override fun createPresenter(): VersionPresenter {
        return VersionPresenter()
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_version
    }


    private fun showUpdateDialog() {
        val context: Context = this
        val dialog = Dialog(context, R.style.DialogTheme)
        dialog.setContentView(View.inflate(context, R.layout.dialog_update_version, null))

        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window
        window!!.setGravity(Gravity.CENTER)
        // Pressing back closes the whole activity. Returning false still lets the dialog run its
        // own back handling.
        dialog.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish()
            }
            false
        }
        // The dialog is 68% of the screen width. For example, 1080 px gives 734.4, which is
        // truncated to 734.
        dialog.window!!.setLayout((UIUtils.getWidthPixels(context) * 0.68f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
        // These lookups run after setContentView and show(), so the inflated layout is attached by
        // then.
        versionContentTxt = dialog.findViewById(R.id.version_content_txt)
        progressLay = dialog.findViewById(R.id.progress_lay)
        progressView = dialog.findViewById(R.id.progress_view)
        updateLay = dialog.findViewById(R.id.update_lay)
        updateTxt = dialog.findViewById(R.id.update_txt)
        lineView = dialog.findViewById(R.id.line_view)
        nextTipTxt = dialog.findViewById(R.id.next_tip_txt)
        versionContentTxt!!.text = versionBean!!.versionDescribe
        // Push type 0 hides the secondary action, so the user can only update or press back. Any
        // value other than 0, 1 or 2 leaves the layout's default visibilities.
        when (versionBean!!.versionPushType) {
            0 -> {
                progressLay!!.visibility = View.GONE
                updateLay!!.visibility = View.VISIBLE
                lineView!!.visibility = View.VISIBLE
                nextTipTxt!!.visibility = View.GONE
            }
            1 -> {
                progressLay!!.visibility = View.GONE
                updateLay!!.visibility = View.VISIBLE
                lineView!!.visibility = View.VISIBLE
                nextTipTxt!!.visibility = View.VISIBLE
                nextTipTxt!!.text = "下次再说"
            }
            2 -> {
                progressLay!!.visibility = View.GONE
                updateLay!!.visibility = View.VISIBLE
                lineView!!.visibility = View.VISIBLE
                nextTipTxt!!.visibility = View.VISIBLE
                nextTipTxt!!.text = "跳过该版本"
            }
        }
        // Only types 1 and 2 react to this tap. Type 1 just closes the dialog, while type 2 also
        // records the skipped version.
        nextTipTxt!!.setOnClickListener {
            if (versionBean!!.versionPushType == 1) {
                dialog.dismiss()
            } else if (versionBean!!.versionPushType == 2) {
                // Saves the skipped version number under the "jumpCode" cache key.
                CacheUtil.setCacheInt("jumpCode", versionBean!!.versions)
                dialog.dismiss()
            }
        }
        updateTxt!!.setOnClickListener {
            if (isDownload) {
                AppUtils.installApp(apkFile)
            } else {
                // Switches to the progress view first, then switches back below if there is no
                // usable URL.
                progressLay!!.visibility = View.VISIBLE
                updateLay!!.visibility = View.GONE
                lineView!!.visibility = View.GONE
                if (versionBean == null || versionBean!!.downloadUrl == null || versionBean!!.downloadUrl!!.isEmpty()) {
                    ToastUtils.showShort("下载地址不存在，请联系管理员")
                    progressLay!!.visibility = View.GONE
                    updateLay!!.visibility = View.VISIBLE
                    lineView!!.visibility = View.VISIBLE
                } else {
                    downloadApk()
                }
            }
        }
    }

    private fun downloadApk() {
        val request = OkGo.get<File>(versionBean!!.downloadUrl)
        // The file is saved under the app's cache directory with a fixed file name.
        request.execute(object : FileCallback(cacheDir.toString(), "/ddj.apk") {
            override fun onSuccess(response: Response<File>) {
                // Marking the download as done lets the update button reinstall without
                // downloading again.
                isDownload = true
                apkFile = response.body()
                AppUtils.installApp(apkFile)
                progressLay!!.visibility = View.GONE
                updateLay!!.visibility = View.VISIBLE
                lineView!!.visibility = View.VISIBLE
                // The secondary action stays hidden after the download for every push type,
                // leaving only install or back.
                nextTipTxt!!.visibility = View.GONE
                updateTxt!!.text = "立即安装"
            }

            // Restores the update button so the user can retry. isDownload stays false, so the
            // next tap downloads again.
            override fun onError(response: Response<File>) {
                super.onError(response)
                progressLay!!.visibility = View.GONE
                updateLay!!.visibility = View.VISIBLE
                lineView!!.visibility = View.VISIBLE
            }


            override fun downloadProgress(progress: Progress) {
                super.downloadProgress(progress)
                // The maximum is reset on every progress callback from totalSize, then the bar is
                // filled to currentSize.
                progressView!!.setMaxProgress(progress.totalSize)
                progressView!!.setProgress(progress.currentSize)
            }
        })
    }
}
