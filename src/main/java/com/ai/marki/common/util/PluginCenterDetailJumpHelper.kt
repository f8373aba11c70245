/*
 * Handles a plugin-detail deep link by checking it step by step. It returns false without
 * navigating unless the URL parses, its action is team_main/plugin_detail, its uid matches the
 * logged-in user, and that user has manager rights on teamId. When every check passes, it hands
 * the full URL to the Flutter team service and returns true.
 */
package com.ai.marki.common.util

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.UserService
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis

/**
 * 处理: 插件详情 team_main/plugin_detail
 * 协议: &action=team_main/plugin_detail&teamId=&uid=
 */
object PluginCenterDetailJumpHelper {
    private const val TAG = "PluginCenterDetailJumpHelper"

    private const val ACTION_PLUGIN_DETAIL = "team_main/plugin_detail"

    suspend fun tryJump(activity: FragmentActivity, url: String, isFromPush: Boolean): Boolean {
        // A URL that fails to parse gives false instead of throwing.
        val uri = kotlin.runCatching { Uri.parse(url) }.getOrNull() ?: return false
        val action = uri.getQueryParameter("action")
        if (action != ACTION_PLUGIN_DETAIL) {
            TaggedLog.info(TAG, "action error: $action")
            return false
        }

        // If UserService is not available, the link is rejected.
        val userService = Axis.getService(UserService::class.java) ?: return false
        val uid = userService.getUid()

        // 链接中的 uid 必须与当前登录用户一致
        val targetUid = uri.getQueryParameter("uid")?.toLongOrNull()
        // A missing or non-numeric uid gives null and matches only if getUid() also returns null.
        val hasPermission = (targetUid == uid)
        if (!hasPermission) {
            TaggedLog.info(TAG, "uid mismatch: currentUid=$uid, targetUid=$targetUid")
            return false
        }

        // 校验团队管理员权限
        val teamId = uri.getQueryParameter("teamId")?.toLongOrNull() ?: 0L
        // A missing TeamMainService, a null result or a thrown exception all count as having no
        // manager rights.
        val hasServicePermission = kotlin.runCatching {
            Axis.getService(TeamMainService::class.java)?.hasTeamManagerAuth(teamId)?.hasManagerAuth ?: false
        }.getOrDefault(false)
        if (!hasServicePermission) {
            TaggedLog.info(TAG, "not manager teamId=$teamId")
            ToastUtil.showText("因您当前并非团队主管理员、管理员，无权查看该页面")
            return false
        }

        Axis.getService(TeamFlutterService::class.java)?.let { flutterService ->
            flutterService.toFlutter(activity, url, isFromPush)
        }
        // Returns true even if TeamFlutterService is unavailable and nothing opens.
        return true
    }
}
