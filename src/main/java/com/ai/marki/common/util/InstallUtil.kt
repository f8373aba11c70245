/*
 * Opens an APK file with the view action so the user can install it, granting read access to its
 * URI and notifying the optional callback first.
 */
package com.ai.marki.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dralavo.log.TaggedLog
import java.io.File

object InstallUtil {
    private val TAG: String = InstallUtil::class.java.simpleName

    fun installApk(
        context: Context,
        path: String,
        callback: ((InstallEvent) -> Unit)? = null
    ) {
        val file = File(path)
        // A missing file does nothing at all: no callback and no launch.
        if (file.exists()) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = FileUtil2.getFileUri(context, file)
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            callback?.invoke(InstallEvent.AppInstallStart)
            try {
                (context as Activity).startActivity(intent)
            } catch (e: Exception) {
                TaggedLog.error("InstallUtil", "installApk fail ", e)
            }
        }
    }
}
