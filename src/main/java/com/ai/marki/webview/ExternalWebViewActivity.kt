/*
 * Opens the routed url through WebViewService when it starts with "http", and otherwise shows a
 * failure toast. The window is flagged not touchable and watching outside touches, and any touch
 * that still reaches the activity finishes it.
 */
package com.ai.marki.webview

import android.view.MotionEvent
import android.view.WindowManager
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.webview.api.WebViewService
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.JvmField
import tv.athena.core.axis.Axis

@Route(path = "/web/exweb")
class ExternalWebViewActivity : BaseActivity() {

    companion object

    @Autowired(name = "url")
    @JvmField
    var url: String? = null

    /**
     * Every dispatched touch finishes the activity, and normal dispatch still runs afterwards.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        finish()
        return super.dispatchTouchEvent(ev)
    }

    override fun shouldInitLayout(): Boolean {
        window.addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        // Injection must run before url is read; otherwise url stays null and the failure toast
        // shows.
        ARouter.getInstance().inject(this)

        val webUrl = url ?: ""
        if (webUrl.startsWith("http")) {
            val webViewService = Axis.getService(WebViewService::class.java)
            webViewService?.openExternalPage(this, webUrl)
        } else {
            ToastUtil.showToastRes(R.string.webview_open_external_fail)
        }

        return false
    }

    override fun getLayoutId(): Int = 0
}
