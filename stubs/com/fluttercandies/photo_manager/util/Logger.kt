// A stand-in for photo_manager's Logger interface (com.fluttercandies.photo_manager, not served): where the plugin's log lines go instead of android.util.Log.
package com.fluttercandies.photo_manager.util

interface Logger {
    fun log(level: Int, tag: String, msg: String, tr: Throwable? = null)
}
