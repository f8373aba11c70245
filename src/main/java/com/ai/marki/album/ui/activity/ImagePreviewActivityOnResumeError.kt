/*
 * Stateless error callback for a failed request in onResume: it prints the stack trace and shows a
 * network error toast.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.R
import com.ai.marki.common.util.ToastUtil

/**
 * 在ImagePreviewActivity的onResume方法中，请求失败时的回调
 *
 * 这是一个object, 因为它没有任何闭包
 */
object ImagePreviewActivityOnResumeError : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
        ToastUtil.showToastRes(R.string.network_error)
    }
}
