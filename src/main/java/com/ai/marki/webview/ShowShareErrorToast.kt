/*
 * Shows a fixed network-error toast that asks the user to retry.
 */
package com.ai.marki.webview

import com.ai.marki.common.util.ToastUtil

fun UtAdWebViewActivity.showShareErrorToast(){
    ToastUtil.showText("网络异常，请重试")
}
