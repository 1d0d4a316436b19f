/*
 * Shows one of three policy pages in an embedded web view, picked by the integer "type" intent
 * extra, and sets the top bar title to match. initView builds the AgentWeb instance inside the
 * webContent container and loads the chosen page. The pause, resume and destroy overrides pass
 * each lifecycle step to that web view before calling super.
 */
package com.syvirex.merchant.ui.common.login

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.just.agentweb.AgentWeb
import com.syvirex.merchant.R
import com.syvirex.merchant.del.presenter.PrivacyPolicyPresenter
import com.syvirex.merchant.del.view.PrivacyPolicyView
import com.syvirex.merchant.ui.base.BaseActivity

class PrivacyPolicyActivity:BaseActivity<PrivacyPolicyView,PrivacyPolicyPresenter>() {

    private var type:Int = 0
    /**
     * Null until initView runs; the lifecycle overrides use safe calls, so they do nothing if it
     * was never built.
     */
    private var mAgentWeb: AgentWeb?=null

    override fun provideContentViewId(): Int = R.layout.activity_privacy_policy

    override fun createPresenter(): PrivacyPolicyPresenter = PrivacyPolicyPresenter()

    override fun initView() {

        var title = findViewById<TextView>(R.id.tob_bar_title)
        findViewById<ImageView>(R.id.top_bar_img).setOnClickListener {
            finish()
        }

        var content = findViewById<LinearLayout>(R.id.webContent)
        // A missing extra defaults to 0, the service agreement. Any value other than 0, 1 or 2
        // matches no branch, so the title is never set and go receives the empty url.
        type = intent.getIntExtra("type",0)

        var url = ""

        when(type){
            0 ->{
                //用户协议
                title.text = "用户协议"
                url = "https://ops.policy-host.example/policyAgreement/merchantServiceAgreement.html"
            }
            1 ->{
                //隐私政策
                title.text = "隐私政策"
                url = "https://ops.policy-host.example/policyAgreement/merchantPrivacyPolicy.html"
            }
            2 ->{
                //数字证书使用协议
                title.text = "数字证书使用协议"
                url = "https://ops.policy-host.example/policyAgreement/digitalCertificate.html"
            }
        }

        // The WebView is added to the webContent container filling it in both directions.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(
                        content,
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator().createAgentWeb().ready().go(url)
    }

    override fun onPause() {

        mAgentWeb?.webLifeCycle?.onPause()

        super.onPause()
    }

    override fun onResume() {

        mAgentWeb?.webLifeCycle?.onResume()

        super.onResume()
    }

    override fun onDestroy() {
        // Releases the AgentWeb web view before the activity itself is torn down.
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }
}
