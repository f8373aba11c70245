/*
 * Handles the camera error dialog's button callback. When the dialog reports which equal to 1, it
 * relaunches the app through its package's launch intent and then kills the current process, which
 * restarts the app.
 */
package com.ai.marki.camera2.biz.config

import android.os.Process
import com.ai.marki.common.api.content.DialogInterface
import com.ai.marki.common.app.isActivityAlive
import com.dralavo.log.TaggedLog
import tv.athena.util.RuntimeInfo

/**
 * desc 相机出错弹窗点击确认后重启应用
 */
internal class CameraErrorDialogListener(private val control: ConfigViewControl
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        // Any other button value returns without restarting.
        if (which != 1) {
            return
        }
        try {
            // Stops if the fragment is detached or its activity is gone, so no launch is attempted
            // from a dead host.
            val activity = control.ownerFragment.activity ?: return
            if (!control.ownerFragment.isAdded || !activity.isActivityAlive()) {
                return
            }
            activity.startActivity(
                activity.packageManager.getLaunchIntentForPackage(
                    RuntimeInfo.packageName
                )
            )
            // The kill comes after startActivity so that the launch request is issued before this
            // process ends. Any exception along the way is only logged.
            Process.killProcess(Process.myPid())
        } catch (e: Exception) {
            TaggedLog.error("ConfigViewControl", e, "showCameraErrorDialog click Exception=${e.message}")
        }
    }
}
