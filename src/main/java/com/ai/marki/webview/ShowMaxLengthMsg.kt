/*
 * Shows the activity's max-length message as a toast.
 */
package com.ai.marki.webview

import com.ai.marki.common.util.ToastUtil

/**
 * 显示最大长度的提示信息
 */
internal suspend fun InternalWebViewActivity.showMaxLengthMsg() {
    ToastUtil.showText(getMaxLengthMsg())
}
