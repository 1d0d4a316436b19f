/*
 * Shows a swipeable set of share posters from the presenter and lets the user copy the current
 * poster's text or download its image and open a share sheet. initView asks the presenter for
 * posters, and getShareDetailSuccess stores the list, fills the pager and ties the dot indicator
 * to it. The copy and share clicks both use the pager's current item as an index into that stored
 * list, and they do nothing until the list has arrived. Sharing downloads the image into the cache
 * directory, then shows a ShareBottomView popup with the file's path, and permission results are
 * passed on to that view.
 */
package com.syvirex.merchant.ui.common.share

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import butterknife.OnClick
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.syvirex.merchant.R
import com.syvirex.merchant.del.presenter.SharePosterPresenter
import com.syvirex.merchant.del.view.SharePosterView
import com.syvirex.merchant.model.bean.ShareBean
import com.syvirex.merchant.ui.base.BaseActivity
import com.syvirex.merchant.util.LoadingDialogUtils
import com.zhpan.indicator.IndicatorView
import com.zhpan.indicator.enums.IndicatorSlideMode
import com.zhpan.indicator.enums.IndicatorStyle
import java.io.File

class SharePosterActivity : BaseActivity<SharePosterView, SharePosterPresenter>(), SharePosterView {
    private lateinit var indicatorView: IndicatorView
    private lateinit var viewPager2:ViewPager2
    private lateinit var titleTxt :TextView
    private lateinit var leftBack: ImageView
    /**
     * Index of the visible page, read fresh on every click and used as the list index.
     */
    private var position = 0
    /**
     * Null until getShareDetailSuccess runs, and both click branches return early while it is
     * null.
     */
    private var shareBeans: MutableList<ShareBean>? = null
    /**
     * The downloaded poster image, replaced by each successful download.
     */
    private var hbFile: File? = null
    /**
     * The latest share sheet, kept so permission results can reach it; null before the first
     * successful download.
     */
    private var shareBottomView: ShareBottomView? = null
    override fun createPresenter(): SharePosterPresenter? {
        return SharePosterPresenter()
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_share_poster
    }

    override fun initView() {
        // getShareDetailSuccess uses viewPager2 and indicatorView, which are assigned on the
        // following lines.
        mPresenter.getSharePoster()
        titleTxt = findViewById<TextView>(R.id.tob_bar_title)
        indicatorView = findViewById(R.id.indicator_view)
        viewPager2 = findViewById(R.id.viewPager)
        leftBack = findViewById(R.id.top_bar_img)
        titleTxt.setText("分享海报")

        leftBack.setOnClickListener{
            finish()
        }

    }

    /**
     * ButterKnife routes clicks on both views here.
     */
    @OnClick(R.id.share_txt, R.id.copy_txt)
    fun onClick(view: View) {
        // For example, on the third page currentItem is 2, so either branch reads shareBeans[2].
        position = viewPager2.currentItem
        when (view.id) {
            R.id.copy_txt -> {
                if (shareBeans == null) {
                    return
                }
                val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", shareBeans!![position].copyContent))
                ToastUtils.showShort("复制成功")
            }
            R.id.share_txt -> {
                if (shareBeans == null) {
                    return
                }
                showWaitingDialog("加载中...")
                // qrcodeUrlToUser is asserted non-null, and the waiting dialog opened above is
                // closed by the download callbacks on both success and error.
                downloadImg(shareBeans!![position].qrcodeUrlToUser!!)
            }
        }
    }

    override fun showProgress(tipString: String?) {
        showWaitingDialog(tipString)
    }

    override fun hideProgress() {
        hideWaitingDialog()
    }

    override fun getShareDetailSuccess(shareBean: MutableList<ShareBean>) {
        shareBeans = shareBean
        val adapter = PosterAdapter(shareBean)
        viewPager2.setAdapter(adapter)
        // Sets two dot colours and an 8dp by 8dp circle that moves with the worm slide animation.
        indicatorView.setSliderColor(ContextCompat.getColor(this, R.color.color_e8e8e8), ContextCompat.getColor(this, R.color.color_969696))
        indicatorView.setSliderWidth(indicatorView.resources.getDimension(R.dimen.dp_8))
        indicatorView.setSliderHeight(indicatorView.resources.getDimension(R.dimen.dp_8))
        indicatorView.setSlideMode(IndicatorSlideMode.WORM)
        indicatorView.setIndicatorStyle(IndicatorStyle.CIRCLE)
        // Runs after the adapter is set, so the indicator is built against the new page list.
        indicatorView.setupWithViewPager(viewPager2)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the share sheet, which asked for the storage permission to save.
        shareBottomView?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Any presenter failure shows the message and closes the screen, so a failed poster fetch
     * leaves nothing on screen.
     */
    override fun getCodeFail(error: String?) {
        ToastUtils.showShort(error)
        finish()
    }

    /**
     * 下载图片
     */
    private fun downloadImg(url: String) {
        // Every download writes to the same name in cacheDir, so the previous poster file is
        // replaced.
        OkGo.get<File>(url).execute(object : FileCallback(cacheDir.toString(), "/hb.jpg") {
            override fun onSuccess(response: Response<File?>) {
                hbFile = response.body()
                hideWaitingDialog()
                // A new sheet is built for each successful download, and the field keeps only the
                // latest one.
                val shareBottomView = ShareBottomView(this@SharePosterActivity)
                this@SharePosterActivity.shareBottomView = shareBottomView
                // Replaces the activity's loadingDialogUtils with a new instance and gives that
                // same instance to the sheet.
                loadingDialogUtils = LoadingDialogUtils(this@SharePosterActivity)
                shareBottomView.loadingDialogUtils = loadingDialogUtils
                shareBottomView.localUrl = hbFile?.absolutePath
                XPopup.Builder(this@SharePosterActivity)
                    .asCustom(shareBottomView)
                    .show()
            }

            // On failure only the dialog is closed; no message or sheet is shown.
            override fun onError(response: Response<File?>) {
                super.onError(response)
                hideWaitingDialog()
            }

            override fun downloadProgress(progress: Progress) {
                super.downloadProgress(progress)
            }
        })
    }
}
