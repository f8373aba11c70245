/*
 * Success callback that bridges a callback-style user-info fetch into a coroutine: it disposes the
 * shared subscription and then resumes the waiting continuation with the received UserInfo.
 */
package com.ai.marki.user

import com.ai.marki.user.api.bean.UserInfo
import io.reactivex.disposables.Disposable
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

internal class `UserServiceImplRefreshUserInfoAsync21`(private val `$disposable`: Ref.ObjectRef<Disposable>, private val `$con`: Continuation<UserInfo>) : Function1<UserInfo, Unit> {
  override fun invoke(userInfo: UserInfo): Unit {
    // The Ref holder may not be filled yet if the callback fires early; the safe call skips
    // disposal in that case.
    `$disposable`.element?.dispose()
    `$con`.resume(userInfo)
  }
}
