/*
 * Shows a fixed Chinese network error toast via ToastUtil and sends nothing back to Flutter.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.common.util.ToastUtil

internal fun showNetworkError() {
    ToastUtil.showText("网络异常，请重新检查您的网络设置")
}
