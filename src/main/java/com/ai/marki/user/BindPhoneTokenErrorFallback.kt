/*
 * Maps any Throwable to a BindPhoneResult with code -1 and the error message, or empty text when
 * the message is null.
 */
package com.ai.marki.user

import com.ai.marki.user.api.bean.BindPhoneResult

object BindPhoneTokenErrorFallback : Function1<Throwable, BindPhoneResult> {
    override fun invoke(p1: Throwable): BindPhoneResult {
        return BindPhoneResult(-1, p1.message ?: "")
    }
}
