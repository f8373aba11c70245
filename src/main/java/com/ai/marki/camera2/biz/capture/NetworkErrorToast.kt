/*
 * Shows a toast with the app's network error string, using the application context.
 */
package com.ai.marki.camera2.biz.capture

import com.ai.marki.camera2.R
import com.ai.marki.common.util.ToastUtil
import tv.athena.util.RuntimeInfo

/**
 * 展示网络异常提示
 */
internal fun showNetworkErrorToast() {
    ToastUtil.showText(
        RuntimeInfo.sAppContext.getString(R.string.camera2_network_error)
    )
}
