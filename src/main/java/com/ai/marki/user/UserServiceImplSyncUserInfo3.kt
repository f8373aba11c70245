/*
 * Error callback for the user-info sync. It only logs the Throwable and does not rethrow or retry.
 */
package com.ai.marki.user

import com.dralavo.log.TaggedLog

/**
 * 同步用户信息失败时记录日志
 *
 */
internal object `UserServiceImplSyncUserInfo3` : Function1<Throwable, Unit> {
  override fun invoke(it: Throwable): Unit {
    TaggedLog.error("UserServiceImpl", it, "syncUserInfoIfNeed fail")
  }
}
