/*
 * Shows the shared network-error toast at most once per 5 seconds and only while the app is in the
 * foreground. The debounce time lastToastTime is shared by every caller, and calls made off the
 * main thread post the toast to the main dispatcher.
 */
package com.ai.marki.common.util

import android.os.Looper
import com.ai.marki.common.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 网络错误 Toast 工具类
 *
 * 提供网络错误提示的通用方法，支持防抖和前台检测
 */
object NetworkErrorToastUtil {

    /**
     * 上次显示网络错误 Toast 的时间戳
     * 用于防抖：5 秒内不重复显示相同的网络错误 Toast
     */
    var lastToastTime: Long = 0L

    /**
     * 显示网络错误 Toast
     *
     * 功能：
     * 1. 防抖：5 秒内不重复显示
     * 2. 前台检测：仅当应用在前台时才显示
     */
    fun show() = showNetworkErrorToast()

    fun showNetworkErrorToast() {
        val currentTime = System.currentTimeMillis()
        // Example: last toast at 10000 ms and a call at 14999 gives 4999 < 5000, so it returns; a
        // call at 15000 shows the toast.
        if (currentTime - lastToastTime < 5000) {
            // 5 秒内不重复显示
            return
        }

        // 仅在应用前台显示 Toast
        if (!TopActivityManager.isForeground()) {
            return
        }

        // The time is recorded only after both checks pass, so a call skipped in the background
        // does not start a new 5-second window.
        lastToastTime = currentTime

        // 主线程安全地显示 Toast
        if (isMainThread()) {
            ToastUtil.showToastRes(R.string.common_network_error_tips)
        } else {
            AppCoroutineScope.launch(Dispatchers.Main) {
                ToastUtil.showToastRes(com.ai.marki.common.R.string.common_network_error_tips)
            }
        }
    }

    /**
     * 判断当前是否在主线程
     */
    fun isMainThread(): Boolean {
        // myLooper() is null on a thread without a Looper, so such threads compare unequal and
        // take the coroutine path.
        return Looper.getMainLooper() == Looper.myLooper()
    }
}
