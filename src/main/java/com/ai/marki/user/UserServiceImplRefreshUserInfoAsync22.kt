/*
 * Error callback paired with the success bridge. It resumes the waiting coroutine with the
 * failure, so the caller's suspend call throws that Throwable.
 */
package com.ai.marki.user

import com.ai.marki.user.api.bean.UserInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

internal class `UserServiceImplRefreshUserInfoAsync22`(private val `$con`: Continuation<UserInfo>) :
    Function1<Throwable, Unit> {
  override fun invoke(e: Throwable): Unit {
    `$con`.resumeWithException(e)
  }
}
