package com.ai.marki.common.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.FileUriExposedException

/** Opens a picked file (a content or file uri) with the app the system picks for its type. */
object OpenFileUtils {
    fun openFileByUri(activity: Activity, uri: Uri): Boolean {
        val mime = activity.contentResolver.getType(uri) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, mime)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return try {
            activity.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        } catch (e: FileUriExposedException) {
            false
        }
    }
}
