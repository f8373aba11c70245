/*
 * Decides where a mini program link may lead inside the app. navigate checks the link's query
 * values, skipping "r", against two route lists. A value in endRoutes stops handling, a value in
 * loginRoutes needs a logged-in user first, and anything else goes straight to Router.
 * rewriteLoginUrl turns a login link into its follow-up link for users who are already logged in.
 */
package app.brirelix

import android.net.Uri
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.ai.marki.common.util.Router
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis

/**
 * Class: MiniProgramRouter
 */
object MiniProgramRouter {

    // 需要登录后才能跳转的路由
    private val loginRoutes =
        arrayOf(
            "team_main/main",
            "team_main/viphome"
        )

    // 结束启动、不再跳转的路由
    private val endRoutes =
        arrayOf(
                "camera/main"
        )

    //小程序路由管理
    fun navigate(activity: FragmentActivity, url: String?) {
        // Any exception from parsing or routing is caught and only logged, so callers never see
        // it.
        try {
            if (url.isNullOrEmpty()) {
                return
            }
            val uri = Uri.parse(url)
            var needLogin = false // 判断路由是否需要登录
            var endRoute = false //是否结束启动 endRoutes
            var action: String? = null // 判断路由原始地址
            // The first listed value decides, and endRoutes is checked before loginRoutes for each
            // parameter; e.g. a link with action=camera/main returns without navigating.
            for (name in uri.queryParameterNames) {
                if (name == "r") {
                    continue
                }
                val parameter = uri.getQueryParameter(name)//router
                if (endRoutes.contains(parameter)) {//是否在结束启动里
                    endRoute = true
                    break
                }
                if (loginRoutes.contains(parameter)) {
                    action = parameter
                    needLogin = true
                    break
                }
            }
            TaggedLog.info("BrireLixRoute", "endRoute = $endRoute,needLogin = $needLogin,action = $action,url = $url")
            if (endRoute) return
            if (needLogin) {//需要登录
                // A missing UserService gives null, which counts as not logged in.
                val isLogin = Axis.getService(UserService::class.java)?.isLogin()
                TaggedLog.info("BrireLixRoute", "isLogin = $isLogin")
                if (isLogin ==true) {
                    Router.navigate(activity, url)
                } else {
                    // Passes the untouched url with LoginFrom.MINI_PROGRAMS; with no UserService
                    // nothing happens.
                    Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(
                        activity,
                        url,
                        LoginFrom.MINI_PROGRAMS
                    )
                }
                return
            }
            Router.navigate(activity, url)
        } catch (e: Exception) {
            TaggedLog.error("BrireLixRoute", e.message.toString())
        }

    }

    fun rewriteLoginUrl(url: String?): String? {
        try {
            // Null or empty input, like any exception below, yields the same fixed fallback link.
            if (url.isNullOrEmpty()) {
                return "http://app.example?r=web/unsupport&action=camera/main"
            }
            val uri = Uri.parse(url)
            var needLogin = false
            var nextAction = ""
            // A link needs rewriting when any non-"r" parameter has the value login/main;
            // next_action supplies the replacement action.
            for (name in uri.queryParameterNames) {
                if (name == "r") {
                    continue
                }
                if ("next_action" == name) {
                    nextAction = uri.getQueryParameter(name) ?: ""
                }
                if ("login/main" == uri.getQueryParameter(name)) {
                    needLogin = true
                }
            }
            Log.e("BrireLixRoute", "needLogin = $needLogin,nextAction = $nextAction")
            // Links without login/main, and users who are not logged in, get the url back
            // unchanged.
            if (!needLogin) return url
            val isLogin = Axis.getService(UserService::class.java)?.isLogin()
            Log.e("BrireLixRoute", "isLogin = $isLogin,needLogin = $needLogin,nextAction = $nextAction")
            //需要登录跳转需要替换
            if (isLogin == true) {
                // The rebuilt link gets a fixed scheme, authority and r=web/unsupport, then the
                // other parameters in turn, with action replaced by a non-empty next_action; e.g.
                // r=x&action=login/main&next_action=team_main/main becomes
                // r=web/unsupport&action=team_main/main&next_action=team_main/main.
                val builder = Uri.Builder()
                builder.scheme("http")
                builder.authority("app.example")
                builder.appendQueryParameter("r", "web/unsupport")
                val queryParameterNames = uri.queryParameterNames
                for (name in queryParameterNames) {
                    if (name == "r") {
                        continue
                    }
                    if ("action" == name && nextAction.isNotEmpty()) {
                        Log.e("BrireLixRoute", "appendQueryParameter action name = $name,Parameter = $nextAction")
                        builder.appendQueryParameter(name, nextAction)
                        continue
                    }
                    Log.e("BrireLixRoute", "appendQueryParameter name = $name,Parameter = ${uri.getQueryParameter(name)}")
                    builder.appendQueryParameter(name, uri.getQueryParameter(name))
                }
                Log.e("BrireLixRoute", "parseUrl = ${builder.build()}")
                return builder.build().toString()
            }
            return url
        } catch (e: Exception) {
        }
        return "http://app.example?r=web/unsupport&action=camera/main"
    }

    fun isMiniProgramUrl(url: String?):Boolean {
        // The prefix test ignores case, so "BRIRELIX…" also matches; null gives false.
        return url != null && url.startsWith("brirelix", true)
    }


}
