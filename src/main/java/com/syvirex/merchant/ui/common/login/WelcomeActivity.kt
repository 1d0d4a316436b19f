/*
 * Shows a four-page swipeable introduction built from a local WelcomeBean list, with an indicator
 * bound to the pager. The join button appears only on the last page. Tapping it clears the isFirst
 * flag that SplashActivity checks, so the introduction is not shown again, and then routes to
 * login or main by the cached token. Back needs two presses within two seconds to exit.
 */
package com.syvirex.merchant.ui.common.login

import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.syvirex.merchant.R
import com.syvirex.merchant.del.presenter.WelcomePresenter
import com.syvirex.merchant.del.view.WelcomeView
import com.syvirex.merchant.model.bean.WelcomeBean
import com.syvirex.merchant.ui.base.BaseActivity
import com.syvirex.merchant.ui.common.MainActivity
import com.syvirex.merchant.ui.common.login.banner.ViewPager2Adapter
import com.syvirex.merchant.util.CacheUtil
import com.zhpan.indicator.IndicatorView
import com.zhpan.indicator.enums.IndicatorSlideMode
import com.zhpan.indicator.enums.IndicatorStyle

class WelcomeActivity : BaseActivity<WelcomeView?, WelcomePresenter?>() {

    /**
     * List order is page order, and the last-page check in the page callback depends on its size.
     */
    private val welcomes = ArrayList<WelcomeBean>()
    /**
     * Time of the last back press in milliseconds; starting at 0 means the first press always
     * shows the hint.
     */
    private var exitTime: Long = 0

    private var indicatorView: IndicatorView? = null
    private var viewPager2: ViewPager2? = null

    override fun provideContentViewId(): Int = R.layout.activity_welcome
    override fun createPresenter(): WelcomePresenter = WelcomePresenter()
    override fun initView() {
        // A fresh bean is created for each page, so the four list entries are distinct objects.
        var welcomeBean = WelcomeBean()
        welcomeBean.title = "点点聚"
        welcomeBean.description = "顾客进店·营业额攀升"
        welcomeBean.img = R.mipmap.welcome_1
        welcomes.add(welcomeBean)
        welcomeBean = WelcomeBean()
        welcomeBean.title = "0元入驻"
        welcomeBean.description = "新商家专享免费广告"
        welcomeBean.img = R.mipmap.welcome_2
        welcomes.add(welcomeBean)
        welcomeBean = WelcomeBean()
        welcomeBean.title = "广告投放"
        welcomeBean.description = "精准投放 吸引海量顾客"
        welcomeBean.img = R.mipmap.welcome_3
        welcomes.add(welcomeBean)
        welcomeBean = WelcomeBean()
        welcomeBean.title = "活动策划"
        welcomeBean.description = "专业管理 培养私域流量"
        welcomeBean.img = R.mipmap.welcome_4
        welcomes.add(welcomeBean)

        // Hidden at first, because the pager opens on the first page.
        val joinBtn = findViewById<Button>(R.id.welcomeJoin)
        joinBtn.setOnClickListener(View.OnClickListener {
            // The flag is cleared before routing so the next launch skips this screen even if
            // routing fails.
            CacheUtil.setCacheBoolean("isFirst", false)
            jumpToActivity()
        })
        joinBtn.visibility = View.GONE
        indicatorView = findViewById<IndicatorView>(R.id.indicator_view)
        viewPager2 = findViewById<ViewPager2>(R.id.viewPager)
        val viewPager2Adapter = ViewPager2Adapter(welcomes)
        viewPager2!!.setAdapter(viewPager2Adapter)
        viewPager2!!.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With four pages, only position 3 shows the button, and swiping back hides it
                // again.
                if (position == welcomes.size - 1) joinBtn.visibility = View.VISIBLE
                else joinBtn.visibility = View.GONE
            }
        })
        indicatorView!!.setSliderColor(ContextCompat.getColor(this, R.color.color_e8e8e8),
                ContextCompat.getColor(this, R.color.gray_636A6F))
        // Both slider dimensions use the same 8dp resource, giving round dots for the circle
        // style.
        indicatorView!!.setSliderWidth(indicatorView!!.getResources().getDimension(R.dimen.dp_8))
        indicatorView!!.setSliderHeight(indicatorView!!.getResources().getDimension(R.dimen.dp_8))
        indicatorView!!.setSlideMode(IndicatorSlideMode.WORM)
        indicatorView!!.setIndicatorStyle(IndicatorStyle.CIRCLE)
        // Bound after the adapter is set, so the indicator sees the page count.
        indicatorView!!.setupWithViewPager(viewPager2)
    }

    private fun jumpToActivity() {
        // Reads the token fresh from the cache rather than relying on a value held by
        // SplashActivity.
        if (TextUtils.isEmpty(CacheUtil.getCacheStr("token"))) {
            startActivity(Intent(this, LoginActivity::class.java))
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Pressing at 10000 ms with exitTime 0 shows the hint and stores 10000. Pressing at
            // 11500 is within 2000 ms, so the activity finishes. Pressing instead at 12500 shows
            // the hint again.
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(applicationContext, "再按一次退出", Toast.LENGTH_SHORT).show()
                exitTime = System.currentTimeMillis()
            } else {
                finish()
            }
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
}
