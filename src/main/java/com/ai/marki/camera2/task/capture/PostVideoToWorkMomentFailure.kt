/*
 * Shows the network-error string as a toast when posting a video fails.
 */
package com.ai.marki.camera2.task.capture

import com.ai.marki.camera2.R
import com.ai.marki.common.util.ToastUtil
import tv.athena.util.RuntimeInfo

private suspend fun postVideoToWorkMomentFailure() {
    val str = RuntimeInfo.sAppContext.getString(R.string.camera2_network_error)
    ToastUtil.showText(str)
}
