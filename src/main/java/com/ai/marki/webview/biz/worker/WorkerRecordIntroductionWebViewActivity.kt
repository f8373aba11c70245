/*
 * Shows the worker-record feature introduction in a web view whose bottom button turns the feature
 * on instead of logging in. start passes an integer method value through the intent; it is read
 * lazily and sent in both statistics events. initViews relabels the button, stops the page from
 * changing the title, sets a fixed title and sends show event 180047. A button click sends click
 * event 180049, enables worker records through WorkerRecordService and closes the activity.
 */
package com.ai.marki.webview.biz.worker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView

import com.ai.marki.common.app.AppConstant
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.flutter.api.WorkerRecordService
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.webview.R
import com.ai.marki.webview.activity.BaseWebViewWithLoginActivity

import session.UserSession

import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class WorkerRecordIntroductionWebViewActivity : BaseWebViewWithLoginActivity() {


    companion object {
        /**
         * Intent extra key shared by start and the lazy methodValue read, so both sides must use
         * this same constant.
         */
        private val KEY_METHOD_VALUE = "key_method_value"

        fun start(context: Context, methodValue: Int) {
            val intent = Intent(context, WorkerRecordIntroductionWebViewActivity::class.java)
            intent.putExtra(KEY_METHOD_VALUE, methodValue)
            context.startActivity(intent)
        }

    }

    /**
     * Read from the intent on first use and cached afterwards; it falls back to 1 when the intent
     * carries no such extra.
     */
    private val methodValue by lazy {
        intent.getIntExtra(
            KEY_METHOD_VALUE,
            1
        )
    }

    override fun initToolbarExtras(actionBar: Toolbar?) {
        // Removes this activity's Sly subscriptions before the base toolbar setup runs.
        Sly.unSubscribe(this)
        super.initToolbarExtras(actionBar)
        // Set after super, so this listener replaces any listener set earlier on tv_login. If
        // WorkerRecordService is missing, the click still reports and finishes.
        findViewById<TextView>(R.id.tv_login)?.setOnClickListener {
            reportConfirmClick()
            Axis.getService(WorkerRecordService::class.java)?.changedWorkerRecordStatus(true)
            finish()
        }
    }

    fun reportConfirmClick() {
        // A missing service or a null industry is sent as "" here, unlike reportShow, which sends
        // "2" in that case.
        val bizCode = Axis.getService(UserService::class.java)?.recordRecommendedIndustry() ?: ""
        val bizCode2 = if (Axis.getService(WorkerRecordService::class.java)?.isWorkerRecordEnabled() == true) "1" else "2"
        val bizCode3 = if (UserSession.isLoggedIn()) "1" else "2"
        val bizCode4 = getMethodValueInt().toString()
        val bizCode5 = "1"
        StatisticManager.reportClick(
            "180049",
            mapOf(
                "key1" to bizCode,
                "key2" to bizCode2,
                "key3" to bizCode3,
                "key4" to bizCode4,
                "key5" to bizCode5,
            )
        )
    }

    class TitleChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            // 重写WebChromeClient的onReceivedTitle方法，在接收到webview标题时禁止修改标题
        }
    }

    override fun initViews(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initViews(actionBar, savedInstanceState)
        findViewById<TextView>(R.id.tv_login)?.setText(R.string.webview_enabled_worker_record_now)
        // Swaps in a chrome client that ignores page titles, so the fixed title set below stays in
        // place.
        findViewById<WebView>(R.id.webView)?.webChromeClient = TitleChromeClient()
        findViewById<TextView>(R.id.tv_title)?.text = "记工功能介绍"
        reportShow()
    }


    fun reportShow() {
        val bizCode = Axis.getService(UserService::class.java)?.recordRecommendedIndustry()
        // A null or empty industry is sent as "2". For example, "" gives key1 "2", while "abc" is
        // sent unchanged.
        val bizCode2 = if (bizCode.isNullOrEmpty()) "2" else bizCode
        val bizCode3 = if (Axis.getService(WorkerRecordService::class.java)
                ?.isWorkerRecordEnabled() == true
        ) "1" else "2"
        val bizCode4 = if (UserSession.isLoggedIn()) "1" else "2"
        val bizCode5 = getMethodValueInt().toString()
        StatisticManager.reportShow(
            "180047",
            mapOf(
                "key1" to bizCode2,
                "key2" to bizCode3,
                "key3" to bizCode4,
                "key4" to bizCode5,
            )
        )
    }

    override fun getLoginFrom(): LoginFrom = LoginFrom.OTHER

    override fun getUrl(): String = AppConstant.bannerTopicUrl

    override fun openNicknameFill() {
    }

    fun getMethodValueInt() = methodValue

}
