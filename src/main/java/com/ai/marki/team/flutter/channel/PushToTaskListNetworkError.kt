/*
 * Shows a network-error toast and sends nothing back to Flutter.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.common.util.ToastUtil

class PushToTaskListNetworkError {
    suspend fun run() {
        ToastUtil.showText("网络异常，请重新检查您的网络设置")
    }
}
