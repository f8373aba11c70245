package com.ai.marki.camera2.biz.permission

import android.app.Activity
import androidx.core.app.NotificationManagerCompat
import com.ai.marki.camera2.R
import com.ai.marki.camera2.biz.MainViewModel
import com.ai.marki.common.util.Router
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import tv.athena.util.RuntimeInfo

// What the permission flow asks of the camera screen's view model and fragment.

private const val TAG = "PermissionViewControl"

/** The first time the app was entered; later calls keep it. */
internal fun MainViewModel.recordFirstEnterTime() {
    if (PreferenceUtil.getLong(R.string.camera_sp_first_enter_time, 0) <= 0) {
        PreferenceUtil.putLong(R.string.camera_sp_first_enter_time, System.currentTimeMillis())
    }
}

/** Notifications are off, two days have passed since the first start, and the tip was never shown (this marks it shown). */
internal fun MainViewModel.shouldShowNotificationPermissionDialog(): Boolean {
    if (NotificationManagerCompat.from(RuntimeInfo.getAppContext()).areNotificationsEnabled()) return false
    if (!PreferenceUtil.getBoolean(R.string.camera_sp_notification_permission_dialog, true)) return false
    val firstEnterTime = PreferenceUtil.getLong(R.string.camera_sp_first_enter_time, 0)
    if (System.currentTimeMillis() - firstEnterTime < 1000L * 60 * 60 * 24 * 2) return false
    PreferenceUtil.putBoolean(R.string.camera_sp_notification_permission_dialog, false)
    return true
}

internal fun MainViewModel.shouldRequestOppoNotificationPermission(): Boolean =
    PreferenceUtil.getBoolean(R.string.camera_sp_oppo_req_notification_permission, true)

internal fun MainViewModel.setRequestedOppoNotificationPermission(isRequest: Boolean) =
    PreferenceUtil.putBoolean(R.string.camera_sp_oppo_req_notification_permission, isRequest)

/** The channel's landing link was consumed: whether it was usable, for which ad material. */
internal fun MainViewModel.reportAdResult(isValid: Boolean, jumpUrl: String, advId: String) =
    TaggedLog.info(TAG, "channel jump consumed: valid=$isValid, advId=$advId, url=$jumpUrl")

/** Opens the channel's landing link in the app. */
internal fun MainViewModel.routeActionPath(activity: Activity, url: String, isFromPush: Boolean) =
    Router.navigate(activity, url)
