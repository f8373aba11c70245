/*
 * Factory that creates the HandlerThread used for cookie writes and starts it before returning, so
 * its looper is ready for a Handler.
 */
package com.ai.marki.user

import android.os.HandlerThread

internal object `UserServiceImplWriteCookieHandlerThread2` : Function0<HandlerThread> {
  override fun invoke(): HandlerThread = HandlerThread("WriteCookieThread").apply {
      start()
    }
}
