/*
 * Loads the ai_model native library and runs its native setup once, guarded by isInit. log sends
 * messages to logger when one is set, or else to android Log under the tag AI_MODULE. Unknown
 * levels are logged as info.
 */
package com.ai.prirolia

import android.util.Log
import androidx.annotation.Keep
import logging.Logger2
import kotlin.jvm.JvmStatic

@Keep
object AiModuleInit {
    var isInit = false
    var logger: Logger2? = null

    private external fun initNative()

    @JvmStatic
    fun log(level: Int, msg: String) {
        // The return inside let leaves log itself, so the logcat branch is skipped whenever a
        // logger is present.
        logger?.let {
            it.log(level, msg)
            return
        }
        when (level) {
            Log.VERBOSE -> Log.v("AI_MODULE", msg)
            Log.DEBUG -> Log.d("AI_MODULE", msg)
            Log.INFO -> Log.i("AI_MODULE", msg)
            Log.WARN -> Log.w("AI_MODULE", msg)
            Log.ERROR -> Log.e("AI_MODULE", msg)
            else -> Log.i("AI_MODULE", msg)
        }
    }

    fun init() {
        if (isInit) {
            return
        }
        System.loadLibrary("ai_model")
        initNative()
        // isInit is set only after both steps succeed, so a failed load leaves it false and the
        // next init tries again.
        isInit = true
    }
}
