/*
 * Runs after a Boolean check and, only when it reports true, routes a deep-link URL into the
 * Flutter team screens. The action and useSecondEngine query parameters choose the path. Push
 * links first reset the main router, and then Flutter is initialized. After that, either the
 * second-engine page opens with the query as a map, or FlutterTeamActivity starts with the query
 * as JSON.
 */
package com.ai.marki.team.flutter

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.dralavo.log.TaggedLog

internal class ToFlutterCallback constructor(
    private val url: String,
    private val isFromPush: Boolean,
    private val impl: TeamFlutterServiceImpl,
    private val context: Context
) : (Boolean?) -> Unit {
    override fun invoke(b: Boolean?) {
        // A null or false result does nothing, so no page opens unless the check succeeded.
        if (b == true) {
            val uri = Uri.parse(url)
            // A URL that lacks a scheme or a host, such as a bare path, is dropped without
            // logging.
            if (TextUtils.isEmpty(uri.scheme) || TextUtils.isEmpty(uri.host)) {
                return
            }
            val queryAction = uri.getQueryParameter("action")
            val useSecondEngine = uri.getQueryParameter("useSecondEngine")
            // Without a non-empty action parameter nothing happens. For example, a link carrying
            // only useSecondEngine=1 opens no page.
            if (queryAction != null && queryAction.isNotEmpty()) {
                if (isFromPush) {
                    //push时候需要重新重置Flutter主路由
                    FlutterFactory.instance.resetMainRouter()
                }
                TaggedLog.error(
                    "TeamFlutterServiceImpl",
                    "Global ready init push"
                )
                // Initialization runs for every action link, after any router reset and before
                // either page opens.
                FlutterFactory.instance.initFlutter(25)
                //去Flutter第二入口页面
                if (useSecondEngine == "1") {
                    // Only the exact value "1" takes this branch. A missing parameter or any other
                    // value falls through to the main entry route.
                    impl.toSecondEnginePage(context, impl.uriQueryToMapOf(uri))
                    return
                }
                //去Flutter主入口路由
                val json: String = impl.uriQueryToJsonOf(uri)
                // The intent is started from the lambda handed to finishCurrentActivityThen, not
                // directly.
                FlutterSingTaskUtil.finishCurrentActivityThen {
                    context.startActivity(
                        FlutterTeamActivity.FlutterLauncher.buildIntent(
                            context,
                            json
                        )
                    )
                }
            }
        }
    }
}
