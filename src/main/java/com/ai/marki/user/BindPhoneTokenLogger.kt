/*
 * Logs the rescode of a BindPhoneResult at info level and returns the same object unchanged, so it
 * can sit in a mapping chain without altering the value.
 */
package com.ai.marki.user

import com.ai.marki.user.api.bean.BindPhoneResult
import com.dralavo.log.TaggedLog

object BindPhoneTokenLogger : Function1<BindPhoneResult, BindPhoneResult> {
    override fun invoke(p1: BindPhoneResult): BindPhoneResult {
        TaggedLog.i("UserServiceImpl", "UdbBindPhoneJGTokenCall bindPhoneToken:${p1.rescode}")
        return p1
    }
}
