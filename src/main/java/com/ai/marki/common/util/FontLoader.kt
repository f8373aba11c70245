/*
 * Loads typefaces from the app's assets by path, keeping each one it creates in a map so later
 * calls for the same path reuse it.
 */
package com.ai.marki.common.util

import android.graphics.Typeface
import android.util.Log
import com.dralavo.log.TaggedLog
import tv.athena.util.RuntimeInfo
import java.util.HashMap

object FontLoader {
    private val typefaceCache = HashMap<String, Typeface>()

    fun loadTypeface(path: String): Typeface? {
        if (typefaceCache.containsKey(path)) {
            return typefaceCache[path]
        }
        return try {
            val typeface = Typeface.createFromAsset(
                    RuntimeInfo.getAppContext().assets,
                    path
            )
            typefaceCache[path] = typeface
            typeface
        } catch (e: Exception) {
            // A failed load is logged and returns null without being cached, so the next call for
            // that path tries again.
            TaggedLog.warn("FontUtils", "Create Typeface From Asset Failed! Exception: %s", Log.getStackTraceString(e))
            null
        }
    }
}
