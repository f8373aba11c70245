/*
 * Shows the work-order submission introduction in a web view that offers login, with its own
 * handling of the login button. initViews relabels the button and reports show event 180008. A
 * click reports 180009 and then asks UserService to log in or fill user info with the
 * SUBMIT_WORK_ORDER source. The nickname-fill hook posts a ToSubmitWorkOrderEvent through Sly.
 */
package com.ai.marki.webview.biz.workorder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.ai.marki.album.api.event.ToSubmitWorkOrderEvent
import com.ai.marki.common.app.AppConstant
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.webview.R
import com.ai.marki.webview.activity.BaseWebViewWithLoginActivity

import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class SubmitWorkOrderIntroductionWebViewActivity : BaseWebViewWithLoginActivity() {


    companion object {
        fun start(context: Context) {
            val intent =
                Intent(context, SubmitWorkOrderIntroductionWebViewActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initToolbarExtras(actionBar: Toolbar?) {
        super.initToolbarExtras(actionBar)
        // Set after super, so this listener replaces any listener set earlier on tv_login. When no
        // UserService is registered, the click only reports the event and nothing else happens.
        findViewById<TextView>(R.id.tv_login)?.setOnClickListener {
            StatisticManager.reportClick("180009")
            Axis.getService(UserService::class.java)?.let {
                it.toLoginOrFillUserInfo(this, loginFrom = getLoginFrom())
            }
        }
    }

    override fun initViews(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initViews(actionBar, savedInstanceState)
        findViewById<TextView>(R.id.tv_login)?.setText(R.string.webview_login_now_to_experience)
        StatisticManager.reportShow("180008")
    }

    override fun getLoginFrom(): LoginFrom = LoginFrom.SUBMIT_WORK_ORDER

    override fun getUrl(): String = AppConstant.chameleonTopicUrl

    override fun openNicknameFill() {
        Sly.postMessage(ToSubmitWorkOrderEvent())
    }
}
