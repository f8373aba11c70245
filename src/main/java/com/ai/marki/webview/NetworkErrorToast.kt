/*
 * Shows a fixed network-error toast that asks the user to retry.
 */
package com.ai.marki.webview

import com.ai.marki.common.util.ToastUtil

/**
 * 网络请求错误的提示
 */
internal suspend fun InternalWebViewActivity.showNetworkErrorToast() {
    ToastUtil.showText("网络异常，请重试")
}
