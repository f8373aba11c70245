/*
 * Sets the recents-screen task label of an activity to the watermark camera string resource. It
 * builds the TaskDescription through its Builder on API 33 and later, and through the older
 * constructor below that.
 */
package com.ai.marki.common.util

import android.app.Activity
import android.app.ActivityManager
import android.os.Build
import com.ai.marki.common.R
import com.dralavo.log.TaggedLog

/**
 * 描述：设置activity label的工具类
 */
object ActivityLabelUtils {

    fun setActivityLabel(activity: Activity?) {
        activity?.let {
            // A null, finishing or destroyed activity is skipped without logging.
            if (!activity.isFinishing && !activity.isDestroyed) {
                val taskDesc : ActivityManager.TaskDescription = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                     ActivityManager.TaskDescription.Builder().
                     setLabel(activity.resources.getString(R.string.common_marki_watermark_camera)).build()
                } else {
                     ActivityManager.TaskDescription(
                        activity.resources.getString(R.string.common_marki_watermark_camera))
                }
                activity.setTaskDescription(taskDesc)
                TaggedLog.i(TAG, "setActivityLabel")
            }
        }
    }
    private const val TAG = "ActivityManagerUtils"

}
