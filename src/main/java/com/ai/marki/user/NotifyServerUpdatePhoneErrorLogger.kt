/*
 * Logs the message of a failed phone-update notification, or an empty string when the error has no
 * message.
 */
package com.ai.marki.user

import tv.athena.klog.api.KLog

object NotifyServerUpdatePhoneErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(err: Throwable) {
        KLog.e("UserServiceImpl", err.message.orEmpty())
    }
}
