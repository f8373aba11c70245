/*
 * Shows a watermark introduction page in a web view, and its action button either posts a
 * WatermarkExperienceEvent and closes, or sends the user to log in or fill in user info. start()
 * packs the URL, watermark id, route URL, team id and source into intent extras, which lazy
 * properties read back. initViews sets up the web view and title handling, and initData loads the
 * URL. One loading dialog is shown on page start or login, and hidden on page finish or when a
 * no-team or team-list event closes the screen.
 */
package com.ai.marki.webview.biz.watermark

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.CommonLoadingDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.api.event.NoTeamAfterLoginEvent
import com.ai.marki.team.main.api.event.TeamListChangeEvent
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.webview.R
import com.ai.marki.webview.activity.BaseWebViewActivity
import com.dralavo.log.TaggedLog

import event.WatermarkExperienceEvent

import session.UserSession

import java.io.IOException

import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class WatermarkIntroductionWebViewActivity : BaseWebViewActivity() {

    companion object {
        private const val TAG = "WatermarkIntroductionWebViewActivity"
        private const val KEY_WEB_SOURCE = "webSource"
        private const val KEY_WATERMARK_ID = "watermark_id"
        private const val KEY_ROUTE_URL = "routeUrl"
        private const val KEY_WM_TEAM_ID = "wmTeamId"
        private const val KEY_WEB_URL = "web_url"

        /**
         * webSource picks the click report and login origin in onActionClicked: only 1 and 2 are
         * handled, and any other value maps to LoginFrom.OTHER.
         */
        fun start(context: Context, url: String, watermarkId: String, routeUrl: String, wmTeamId: Long, webSource: Int) {
            Intent(context, WatermarkIntroductionWebViewActivity::class.java).apply {
                putExtra(KEY_WEB_URL, url)
                putExtra(KEY_WATERMARK_ID, watermarkId)
                putExtra(KEY_ROUTE_URL, routeUrl)
                putExtra(KEY_WM_TEAM_ID, wmTeamId)
                putExtra(KEY_WEB_SOURCE, webSource)
            }.also {
                context.startActivity(it)
            }
        }
    }

    /**
     * Shared by page loads and login events, so any of them may show or dismiss the same instance.
     */
    private val loadingDialog = CommonLoadingDialog()

    /**
     * A missing intent or extra yields an empty string rather than null.
     */
    private val webUrl: String by lazy {
        intent?.getStringExtra(KEY_WEB_URL) ?: ""
    }

    private val watermarkId: String by lazy {
        intent?.getStringExtra(KEY_WATERMARK_ID) ?: ""
    }

    private val routeUrl: String by lazy {
        intent?.getStringExtra(KEY_ROUTE_URL) ?: ""
    }

    /**
     * 0 when either the extra or the intent is missing.
     */
    private val wmTeamId: Long by lazy {
        if (intent != null) {
            intent.getLongExtra(KEY_WM_TEAM_ID, 0)
        } else 0
    }

    /**
     * -1 for a missing extra and -2 for a missing intent; neither matches 1 or 2, so both lead to
     * LoginFrom.OTHER.
     */
    private val webSource: Int by lazy {
        if (intent != null) {
            intent.getIntExtra(KEY_WEB_SOURCE, -1)
        } else -2
    }


    private fun onActionClicked(view: View) {
        val userService = Axis.getService(UserService::class.java)
        // Posts the event when the user is logged in with a nickname, or when UserService is
        // unavailable (both comparisons are false then); a logged-out user, or one without a
        // nickname, takes the else branch.
        if(!(userService?.isLogin() == false) && (!(userService?.isLogin() == true)||UserSession.currentUser().hasFillNickname())){
            Sly.postMessage(WatermarkExperienceEvent(watermarkId, routeUrl, wmTeamId))
            this.finish()
        }else{
           // Source 1 or 2 reports click 160028 with key3 equal to the source, e.g. webSource=2
           // sends key3="2" and uses WATERMARK_EDIT_INTRODUCE; other sources report nothing.
           val loginFrom = when(webSource) {
                1 -> {
                    StatisticManager.reportClick("160028",
                        hashMapOf("key1" to routeUrl, "key2" to "1", "key3" to "1"))
                    LoginFrom.WATERMARK_LIST_INTRODUCE
                }
                2 -> {
                    StatisticManager.reportClick("160028",
                        hashMapOf("key1" to routeUrl, "key2" to "1", "key3" to "2"))
                    LoginFrom.WATERMARK_EDIT_INTRODUCE
                }
               else ->{LoginFrom.OTHER}
            }
            userService?.toLoginOrFillUserInfo(this, loginFrom = loginFrom)
        }
    }

    override fun isTitleBarHidden(): Boolean = true

    @Throws(IOException::class)
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        loadUrl(webUrl)
    }

    /**
     * With no toolbar built, the back and action buttons come from the layout and are wired in
     * initToolbarExtras.
     */
    override fun createToolbar(inflater: LayoutInflater): Toolbar? {
        return null
    }

    override fun initToolbarExtras(tb: Toolbar?) {
        super.initToolbarExtras(tb)
        // Safe-call lookups: if the layout lacks either view, no listener is set.
        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener(this::onBackClicked)
        findViewById<TextView>(R.id.tvAction)?.setOnClickListener(this::onActionClicked)
    }

    override fun initViews(tb: Toolbar?, savedInstanceState: Bundle?) {
        super.initViews(tb, savedInstanceState); initWebView()
        // Requires R.id.webView in the layout, since the !! throws otherwise.
        findViewById<WebView>(R.id.webView)!!.setBackgroundColor(Color.TRANSPARENT)
        initChromeClient()
    }

    override fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            /**
             * Hides the dialog opened here in onPageStarted or by a login event.
             */
            override fun onPageFinished(view: WebView?, url: String?) {
                TaggedLog.e(TAG, "onPageFinished url=$url")
                loadingDialog.dismiss()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                TaggedLog.e(TAG, "onPageStarted url=$url")
                loadingDialog.show(this@WatermarkIntroductionWebViewActivity)
            }
        }
    }

    @MessageBinding
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        // Only a login shows the dialog, and a logout does nothing; it stays up until a page
        // finishes or a team event dismisses it.
        if (event.isLogin) {
            loadingDialog.show(this)
        }
    }

    @MessageBinding
    fun onNoTeamAfterLoginEvent(event: NoTeamAfterLoginEvent) {
        // Dismissed before finish so the dialog opened on login closes with the screen.
        loadingDialog.dismiss()
        this.finish()
    }

    @MessageBinding
    fun onTeamListChangeEvent(event: TeamListChangeEvent) {
        loadingDialog.dismiss()
        this.finish()
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun initChromeClient() {
        findViewById<WebView>(R.id.webView)?.apply {
            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    title?.let {
                        try {
                            // Titles ending in .mp4, in any letter case, are skipped, leaving the
                            // current title in place.
                            if (title.toLowerCase().endsWith(".mp4")) return
                            // A title query parameter on the launch URL overrides the page title,
                            // e.g. a URL ending ?title=Intro shows Intro whatever the page
                            // reports.
                            val paramTitle = Uri.parse(webUrl).getQueryParameter("title")
                            if (paramTitle.isNullOrEmpty()) {
                                this@WatermarkIntroductionWebViewActivity.findViewById<TextView>(R.id.tv_title)?.text = title
                            } else {
                                TaggedLog.e(TAG, "paramTitle webUrl=$webUrl,title=$title")
                                this@WatermarkIntroductionWebViewActivity.findViewById<TextView>(R.id.tv_title)?.text = paramTitle
                            }
                        } catch (e: Exception) {
                            // Any exception is logged and the title is left as it was.
                            TaggedLog.e(TAG, "onReceivedTitle Exception=${e.message}")
                        }
                    }
                }
            }
        }
    }

    /**
     * The layout must provide iv_back, tvAction, webView and tv_title, which the methods above
     * look up by id.
     */
    override fun getLayoutId(): Int {
        return R.layout.webview_watermark_introduction_activity
    }
}
