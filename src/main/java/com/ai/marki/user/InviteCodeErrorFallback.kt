/*
 * Logs a failed invite-code request and returns an empty string in its place, so the stream ends
 * with a value instead of an error.
 */
package com.ai.marki.user

import com.dralavo.log.TaggedLog

object InviteCodeErrorFallback : Function1<Throwable, String> {
    override fun invoke(p1: Throwable): String {
        TaggedLog.e("UserServiceImpl", p1, "")
        return ""
    }
}
