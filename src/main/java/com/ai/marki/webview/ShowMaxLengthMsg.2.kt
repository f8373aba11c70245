/*
 * Shows the activity's maxLengthMsg text as a toast.
 */
package com.ai.marki.webview

import com.ai.marki.common.util.ToastUtil

fun UtAdWebViewActivity.showMaxLengthMsg(){
    ToastUtil.showText(maxLengthMsg)
}
