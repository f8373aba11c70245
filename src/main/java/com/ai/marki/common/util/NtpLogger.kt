/*
 * Logs NTP client messages under one tag, at error level when a throwable is given and info
 * otherwise, either at once or later.
 */
package com.ai.marki.common.util

import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.TaggedLog

internal fun logNtpMessage(ex: Throwable?, message: String) {
  if (ex != null) {
    TaggedLog.error(TAG, ex, message)
  } else {
    TaggedLog.info(TAG, message)
  }
}

fun logDelayed(message: String, ex: Throwable? = null) {
  // The message is posted to the work handler after 500 ms, so it is logged there rather than on
  // the caller's thread.
  TaskExecutor.getWorkHandler().postDelayed({ logNtpMessage(ex, message) }, 500)
}

private const val TAG = "NtpClient"

/** The NTP log calls as NtpClient makes them. */
object NtpLogger {
  fun log(message: String) = logNtpMessage(null, message)

  fun logDelayed(message: String, ex: Throwable? = null) = com.ai.marki.common.util.logDelayed(message, ex)
}
