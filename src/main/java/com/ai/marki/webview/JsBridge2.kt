/*
 * Gives WebView JavaScript one callable entry point; each call is logged, and only the method name
 * picks an action.
 */
package com.ai.marki.webview

import android.app.Activity
import android.webkit.JavascriptInterface

import com.ai.marki.team.flutter.api.RouteFlutterToRootEvent
import com.ai.marki.user.api.UserService
import com.dralavo.log.TaggedLog

import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class JsBridge2 constructor(val activity: Activity) {

    @JavascriptInterface
    fun invoke(module: String, method: String, data: String?, callback: String?) {
        TaggedLog.i(
            "InternalWebViewActivity",
            "js invoke: \nmodule: $module \nmethod: $method \ndata: $data \ncallback: $callback"
        )
        if (method == "acctoff") {//退出登录
            // If no UserService is registered, logout is skipped but the route event still posts.
            Axis.getService(UserService::class.java)?.logout()
            Sly.postMessage(RouteFlutterToRootEvent())
        }
    }
}
