/*
 * Error handler that prints the throwable's stack trace and shows a network error toast, whatever
 * type of error it receives.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.R
import com.ai.marki.common.util.ToastUtil

import kotlin.jvm.functions.Function1

internal object OnResumeErrorLambda : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
        ToastUtil.showToastRes(R.string.network_error)
    }
}
