/*
 * Holds the launch screen for one second, then either asks for privacy consent or asks
 * VersionPresenter for the latest version, which answers through getVersionSuccess or getCodeFail.
 * A newer server version that has not been skipped opens an update dialog. That dialog can
 * download the APK through OkGo into the cache directory and start the install, using dialog views
 * kept in fields so the download callbacks can switch between the progress bar and the button row.
 * Every path that continues ends in jumpToActivity, which starts push, routes by cached flags and
 * token, and finishes this activity.
 */
package com.syvirex.merchant.ui.common.login

import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.jpush.android.api.JPushInterface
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
import com.syvirex.merchant.ui.common.MainActivity
import com.syvirex.merchant.util.CacheUtil
import com.syvirex.merchant.util.UIUtils
import java.io.File
import java.util.Timer
import java.util.TimerTask

class SplashActivity : BaseActivity<VersionView, VersionPresenter>(), VersionView {

    /**
     * Read once in initView, so jumpToActivity routes on the token as it was at launch.
     */
    private var token: String? = null
    /**
     * Cached consent flag; while it is false, every launch shows the privacy dialog instead of
     * checking the version.
     */
    private var isAgree: Boolean = false
    /**
     * Set only by a successful download; it turns the update button from starting a download into
     * reinstalling apkFile.
     */
    private var isDownload: Boolean = false

    /**
     * Assigned in getVersionSuccess before showUpdateDialog runs, which dereferences it with !!.
     */
    private var versionBean: VersionBean? = null
    /**
     * This and the following view fields are filled by showUpdateDialog and read by the download
     * callbacks, so downloadApk must only run after the dialog is shown.
     */
    private var versionContentTxt: TextView? = null
    private var progressLay: LinearLayout? = null
    private var progressView: LineProView? = null
    private var updateLay: LinearLayout? = null
    private var updateTxt: TextView? = null
    private var lineView: View? = null
    private var nextTipTxt: TextView? = null
    private var apkFile: File? = null

    override fun provideContentViewId(): Int = R.layout.activity_splash
    override fun createPresenter(): VersionPresenter = VersionPresenter()

    override fun initView() {
        token = CacheUtil.getCacheStr("token")
        isAgree = CacheUtil.getCacheBoolean("isAgree", false)
        startMainActivity()
    }

    /**
     * Starts nothing directly: it waits 1000 ms on a Timer thread, then switches to the UI thread,
     * because the dialog and the presenter call touch views.
     */
    private fun startMainActivity() {
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    if (isAgree) {
                        mPresenter.getVersionInfo(false)
                    } else {
                        showPrivacyDialog()
                    }
                }
            }
        }
        Timer().schedule(task, 1000)
    }

    /**
     * The update prompt needs both the installed code and the skipped code to be below the
     * server's. Installed 5, server 7, skipped 0 gives a dialog; after skipping 7, jumpCode is 7,
     * so the next launch routes on until the server reports 8.
     */
    override fun getVersionSuccess(version: VersionBean) {
        versionBean = version
        val versionCode = AppUtils.getAppVersionCode()
        val jumpCode = CacheUtil.getCacheInt("jumpCode")
        if (versionCode < version.versions && jumpCode < version.versions) {
            showUpdateDialog()
        } else {
            jumpToActivity()
        }
    }

    /**
     * A failed version check only shows the message and continues, so startup never stops here.
     */
    override fun getCodeFail(error: String?) {
        ToastUtils.showShort(error)
        jumpToActivity()
    }

    /**
     * The isFirst check defaults to true, so the first launch goes to WelcomeActivity, which
     * clears the flag. finish() keeps the splash out of the back stack.
     */
    private fun jumpToActivity() {
        initJiguang()
        if (CacheUtil.getCacheBoolean("isFirst", true)) {
            startActivity(Intent(this, WelcomeActivity::class.java))
        } else {
            if (TextUtils.isEmpty(token)) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
        finish()
    }

    private fun showPrivacyDialog() {
        val dialog = Dialog(this, R.style.DialogTheme)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_privacy_layout, null) // 得到加载的view
        dialog.setContentView(view) // 将布局设置给Dialog
        // Back closes the whole activity rather than just the dialog, and outside touches are
        // ignored, so the user must accept or cancel.
        dialog.setOnKeyListener { dialog, keyCode, event ->
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                finish()
                true
            } else {
                false
            }
        }
        dialog.setCanceledOnTouchOutside(false)
        val layoutParams: ViewGroup.LayoutParams = view.layoutParams // 获取布局参数
        // Leaves 150 px of screen width outside the dialog.
        layoutParams.width = resources.displayMetrics.widthPixels - 150 // 宽度为屏幕宽度减去150像素
        view.layoutParams = layoutParams // 设置布局参数
        dialog.window?.setGravity(Gravity.CENTER) // 设置窗口居中显示
        dialog.window?.setWindowAnimations(R.style.DialogTheme) // 设置窗口弹出动画
        dialog.show() // 显示对话框

        val sureTxt = view.findViewById<TextView>(R.id.sure)
        val cancelTxt = view.findViewById<TextView>(R.id.cancel)
        val checkBox = view.findViewById<CheckBox>(R.id.checkBox)
        val ps = view.findViewById<TextView>(R.id.ps)
        // The position reported for a tapped link is passed on as the "type" extra, so
        // PrivacyPolicyActivity can pick which text to show.
        TextUtilsxy.getBuilder().click(resources.getString(R.string.xieyi), ContextCompat.getColor(this, R.color.xieyi_blue),
            { position: Int ->
                val intent = Intent(this, PrivacyPolicyActivity::class.java)
                intent.putExtra("type", position)
                startActivity(intent)
            },
            "「用户协议」", "「隐私政策」", "「数字证书使用协议」")
            .clickInto(ps)
        cancelTxt.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        // Accepting requires the checkbox; consent is stored, then the same version check runs as
        // on later launches.
        sureTxt.setOnClickListener {
            if (checkBox.isChecked) {
                mPresenter.getVersionInfo(false)
                CacheUtil.setCacheBoolean("isAgree", true)
                dialog.dismiss()
            } else {
                ToastUtils.showShort(getString(R.string.xieyi))
            }
        }
    }

    private fun showUpdateDialog() {
        val dialog = Dialog(this, R.style.DialogTheme)
        val view = View.inflate(this, R.layout.dialog_update_version, null)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setGravity(Gravity.CENTER)
        // Back finishes the activity but returns false, so the event is not consumed.
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish()
            }
            false
        }

        // Dialog width is 68% of the screen width, with height wrapping the content.
        dialog.window!!.setLayout((UIUtils.getWidthPixels(this) * 0.68f).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT) // 设置对话框宽度
        dialog.show()
        versionContentTxt = dialog.findViewById<TextView>(R.id.version_content_txt)
        progressLay = dialog.findViewById<LinearLayout>(R.id.progress_lay)
        progressView = dialog.findViewById<LineProView>(R.id.progress_view)
        updateLay = dialog.findViewById<LinearLayout>(R.id.update_lay)
        updateTxt = dialog.findViewById<TextView>(R.id.update_txt)
        lineView = dialog.findViewById<View>(R.id.line_view)
        nextTipTxt = dialog.findViewById<TextView>(R.id.next_tip_txt)

        versionContentTxt!!.text = versionBean!!.versionDescribe

        // Type 0 hides the secondary text, leaving only the update action. Type 1 offers a
        // one-time dismissal, and type 2 offers skipping this version. Other values keep the
        // layout's defaults.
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
        // Type 1 just continues for this launch. Type 2 also stores the version in jumpCode so
        // getVersionSuccess stops prompting for it. Both then route onward.
        nextTipTxt!!.setOnClickListener {
            if (versionBean!!.versionPushType == 1) {
                dialog.dismiss()
            } else if (versionBean!!.versionPushType == 2) {
                CacheUtil.setCacheInt("jumpCode", versionBean!!.versions)
            }
            jumpToActivity()
        }
        // The first tap starts the download. After a successful download, a tap reinstalls the
        // saved file.
        updateTxt!!.setOnClickListener {
            if (isDownload) {
                AppUtils.installApp(apkFile)
            } else {
                if (versionBean != null && !TextUtils.isEmpty(versionBean!!.downloadUrl)) {
                    progressLay!!.visibility = View.VISIBLE
                    updateLay!!.visibility = View.GONE
                    lineView!!.visibility = View.GONE
                    downloadApk()
                } else {
                    ToastUtils.showShort("下载地址不存在，请联系管理员")
                }
            }
        }
    }

    private fun downloadApk() {
        // Saves to a fixed name in the app cache directory, so each download replaces the previous
        // file.
        OkGo.get<File>(versionBean!!.downloadUrl).execute(object : FileCallback(cacheDir.toString(), "/ddj.apk") {
            override fun onSuccess(response: Response<File>) {
                // Install starts right away, and the button is relabelled so the user can start it
                // again if that install is abandoned.
                isDownload = true
                apkFile = response.body()
                AppUtils.installApp(apkFile)
                progressLay!!.visibility = View.GONE
                updateLay!!.visibility = View.VISIBLE
                lineView!!.visibility = View.VISIBLE
                nextTipTxt!!.visibility = View.GONE
                updateTxt!!.text = "立即安装"
            }

            override fun onError(response: Response<File>) {
                super.onError(response)
                // Brings the button row back so the user can retry the download.
                progressLay!!.visibility = View.GONE
                updateLay!!.visibility = View.VISIBLE
                lineView!!.visibility = View.VISIBLE
            }

            override fun downloadProgress(progress: Progress) {
                super.downloadProgress(progress)
                // The maximum is reset on every callback from the total size, and the bar shows
                // the bytes received so far.
                progressView!!.setMaxProgress(progress.totalSize)
                progressView!!.progress = progress.currentSize
            }
        })
    }

    /**
     * 初始化极光推送
     */
    private fun initJiguang() {
        // Reached only through jumpToActivity, which the privacy dialog's cancel path never calls,
        // so push starts only after consent.
        JPushInterface.setDebugMode(false)
        JPushInterface.init(this)
    }

    /**
     * The splash shows no loading indicator for presenter calls.
     */
    override fun showProgress(tipString: String?) {}
    override fun hideProgress() {}
}
