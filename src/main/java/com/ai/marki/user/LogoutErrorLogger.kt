/*
 * Logs a logout failure at error level under the UserServiceImpl tag; the Throwable may be null.
 */
package com.ai.marki.user

import com.dralavo.log.TaggedLog

object LogoutErrorLogger : Function1<Throwable?, Unit> {
    override fun invoke(p1: Throwable?) {
        TaggedLog.e("UserServiceImpl", p1, "logoutInternal error")
    }
}
