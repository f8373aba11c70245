/*
 * Base screen for web pages that need sign-in. It loads the subclass's URL into a full-screen
 * WebView with its own back button, title text and login button, and closes itself once team data
 * changes. Either team event sets teamChanged and calls checkTeamStatus, which also runs from
 * onResume. It waits until the activity is resumed before finishing, so an event that arrives
 * while the screen is paused takes effect when the user returns. The shared loadingDialog is shown
 * when a page starts loading or a login succeeds, and is dismissed when the page finishes or the
 * screen closes. Subclasses supply the URL, the login source and the nickname step.
 */
package com.ai.marki.webview.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.CommonLoadingDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.api.event.NoTeamAfterLoginEvent
import com.ai.marki.team.main.api.event.TeamListChangeEvent
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.webview.R
import com.dralavo.log.TaggedLog
import session.UserSession
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis

abstract class BaseWebViewWithLoginActivity : BaseWebViewActivity() {

    /**
     * One dialog instance is shared by the page-load callbacks, the login event and
     * checkTeamStatus, so every show and dismiss acts on the same dialog.
     */
    private val loadingDialog = CommonLoadingDialog()

    abstract fun getUrl(): String

    abstract fun openNicknameFill()

    /**
     * Set by either team event and never cleared in this class; once it is true, every later
     * checkTeamStatus run closes the screen.
     */
    private var teamChanged = false

    @MessageBinding
    fun onNoTeamAfterLoginEvent(event: NoTeamAfterLoginEvent) {
        teamChanged = true
        checkTeamStatus()
    }

    @MessageBinding
    fun onTeamListChangeEvent(event: TeamListChangeEvent) {
        teamChanged = true
        checkTeamStatus()
    }

    @MessageBinding
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        // Only a login (isLogin true) shows the dialog; in this class it is dismissed only by
        // onPageFinished or by checkTeamStatus.
        if (event.isLogin) {
            loadingDialog.show(this)
        }
    }

    override fun isTitleBarHidden(): Boolean {
        return true
    }

    abstract fun getLoginFrom(): LoginFrom

    override fun initData(state: Bundle?) {
        super.initData(state)
        loadUrl(getUrl())
    }

    override fun onResume() {
        super.onResume()
        // Rechecking on each resume means a flag set while the screen was in the background still
        // closes it.
        checkTeamStatus()
    }

    /**
     * 团队数据变化后关闭当前页
     */
    private fun checkTeamStatus() {
        // The block is suspended until the lifecycle reaches RESUMED, so finish is not called
        // while the activity is paused or stopped.
        lifecycleScope.launchWhenResumed {
            if (!teamChanged) {
                return@launchWhenResumed
            }
            loadingDialog.dismiss()
            finish()
            // finish only schedules the close and does not stop this block, so openNicknameFill
            // still runs from the finishing activity.
            if (UserSession.instance.currentUser().hasFillNickname()) {
                openNicknameFill()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.webview_base_with_login_activity

    @Suppress("DEPRECATION")
    override fun createToolbar(inflater: LayoutInflater): Toolbar? {
        // No toolbar is built and isTitleBarHidden returns true; the layout's own iv_back,
        // tv_title and tv_login views take its place.
        return null
    }

    override fun initToolbarExtras(actionBar: Toolbar?) {
        super.initToolbarExtras(actionBar)
        findViewById<ImageView>(R.id.iv_back)
            ?.setOnClickListener { onBackClick(it) }
        findViewById<TextView>(R.id.tv_login)?.setOnClickListener { onLoginClick(it) }
    }

    override fun initViews(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initViews(actionBar, savedInstanceState); initWebView()
        StatisticManager.instance.reportShow("151016")
        findViewById<WebView>(R.id.webView).run {
            // Color 0 is fully transparent, so the activity layout shows through behind the page.
            setBackgroundColor(0)
        }
        initWebChromeClient()
    }

    /**
     * 获取标题
     */
    private fun initWebChromeClient() {

        findViewById<WebView>(R.id.webView)?.let {
            it.webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    // A null title is ignored and the previous text stays; any non-null title
                    // replaces tv_title.
                    if (title != null) {
                        findViewById<TextView>(R.id.tv_title)?.text = title
                    }
                }
            }
        }
    }

    /**
     * 页面加载期间显示加载框
     */
    override fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                TaggedLog.info("BaseWebViewWithLoginActivity", "onPageFinished url=$url")
                loadingDialog.dismiss()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                TaggedLog.info("BaseWebViewWithLoginActivity", "onPageStarted url=$url")
                loadingDialog.show(this@BaseWebViewWithLoginActivity)
            }
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onLoginClick(view: View) {
        // The service is looked up at click time; if Axis returns null, the click does nothing.
        Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(this, loginFrom = getLoginFrom())
    }
}
