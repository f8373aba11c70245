/*
 * Shows the workbench introduction page in a web view that offers login. It reuses the base
 * activity and changes only four things: the login button text, the loaded URL, the login source,
 * and the nickname-fill step. The nickname-fill step posts a ToWorkbenchEvent through Sly instead.
 */
package com.ai.marki.webview.biz.workbench

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.ai.marki.camera2.api.event.ToWorkbenchEvent
import com.ai.marki.common.app.AppConstant
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.webview.R
import com.ai.marki.webview.activity.BaseWebViewWithLoginActivity

import tv.athena.core.sly.Sly

class WorkbenchIntroductionWebViewActivity : BaseWebViewWithLoginActivity() {
    override fun initViews(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initViews(actionBar, savedInstanceState)
        // The ?. call skips relabelling when the layout has no tv_login view. Because it runs
        // after super, this text overwrites any text the base setup put on the button.
        findViewById<TextView>(R.id.tv_login)?.setText(R.string.webview_login_for_workbench)
    }

    override fun getLoginFrom(): LoginFrom = LoginFrom.WORKBENCH

    override fun getUrl(): String = AppConstant.workbenchUrl

    override fun openNicknameFill() {
        Sly.postMessage(ToWorkbenchEvent())
    }


    companion object {
        fun start(context: Context) {
            val intent = Intent(context, WorkbenchIntroductionWebViewActivity::class.java)
            context.startActivity(intent)
        }
    }
}
