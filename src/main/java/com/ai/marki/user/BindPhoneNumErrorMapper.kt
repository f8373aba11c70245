/*
 * Converts any Throwable into an OperateResult with code -1 and its message, using an empty
 * message when the Throwable has none.
 */
package com.ai.marki.user

import com.ai.marki.user.api.bean.OperateResult

object BindPhoneNumErrorMapper : Function1<Throwable, OperateResult> {
    override fun invoke(p1: Throwable): OperateResult {
        return OperateResult(-1, p1.message ?: "")
    }
}
