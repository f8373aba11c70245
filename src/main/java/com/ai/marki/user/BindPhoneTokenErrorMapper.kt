/*
 * Turns a failure into a BindPhoneResult with code -1, the same result BindPhoneTokenErrorFallback
 * builds: the error message, or empty text when it is null.
 */
package com.ai.marki.user

import com.ai.marki.user.api.bean.BindPhoneResult

object BindPhoneTokenErrorMapper : Function1<Throwable, BindPhoneResult> {
    override fun invoke(p1: Throwable): BindPhoneResult {
        return BindPhoneResult(-1, p1.message ?: "")
    }
}
