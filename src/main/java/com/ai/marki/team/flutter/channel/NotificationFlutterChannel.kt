/*
 * Lets Dart query and act on the app's notification permission through a method channel. Each
 * request is routed by method name to a handler that works on the current top activity and answers
 * a Boolean: either the enabled state, or whether a settings action could be started. When no
 * activity is on top, the handlers reply false instead of touching settings. setBinaryMessenger
 * also subscribes this object to Sly.
 */
package com.ai.marki.team.flutter.channel

import androidx.core.app.NotificationManagerCompat
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.team.api.TeamMomentService
import com.ai.marki.team.flutter.IFlutterChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import common.permission.NotificationSettingsHelper
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class NotificationFlutterChannel : IFlutterChannel {
    companion object {
        private const val NOTIFICATION_STATUS = "notificationStatus"

        private const val TURN_ON_NOTIFICATION = "turnOnNotification"

        private const val OPEN_PERMISSIONS_SETTING_PAGE = "openPermissionSettingPage"
    }

    var channel: MethodChannel? = null

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        channel = MethodChannel(binaryMessenger, "com.ai.marki/notification")
        channel?.setMethodCallHandler { call, result ->
            dispatchMethodCall(call, result)
        }
        Sly.subscribe(this)
    }

    private fun dispatchMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            NOTIFICATION_STATUS -> replyNotificationStatus(result)
            TURN_ON_NOTIFICATION -> turnOnNotification(result)
            OPEN_PERMISSIONS_SETTING_PAGE -> openNotificationSettings(result)
        }
    }

    /**
     * Returns false when no activity is on top, so a missing activity reads the same as disabled
     * notifications.
     */
    fun isNotificationEnabled(): Boolean {
        val activity = TopActivityManager.topActivity ?: return false
        return NotificationManagerCompat.from(activity).areNotificationsEnabled()
    }

    fun replyNotificationStatus(result: MethodChannel.Result) {
        val ret = isNotificationEnabled()
        result.success(ret)
    }

    // 重新发送动态后，打开通知设置页并开启通知
    fun turnOnNotification(result: MethodChannel.Result) {
        // The moment is posted again before any activity check, so this happens even when the
        // reply ends up false.
        Axis.getService(TeamMomentService::class.java)?.postMomentAgain()

        val activity = TopActivityManager.topActivity ?: return result.success(false)
        NotificationSettingsHelper.openPermissionSettings(activity)

        // The top activity is read again rather than reusing activity, so the notification switch
        // targets whichever activity is on top after the settings page was opened.
        val topActivity = TopActivityManager.topActivity ?: return result.success(false)
        NotificationSettingsHelper.turnOnNotification(topActivity)
        result.success(true)
    }

    fun openNotificationSettings(result: MethodChannel.Result) {
        val activity = TopActivityManager.topActivity ?: return result.success(false)
        NotificationSettingsHelper.openPermissionSettings(activity)
        result.success(true)
    }
}
