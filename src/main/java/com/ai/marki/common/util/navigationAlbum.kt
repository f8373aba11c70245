/*
 * Opens the album screen from a Context that must be a FragmentActivity. When storage permission
 * is not yet held, it asks for it first, and any failure is logged rather than thrown.
 */
package com.ai.marki.common.util

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.util.permission.PermissionDelegate
import com.ai.marki.common.util.permission.PermissionRequestType
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis

internal suspend fun navigationAlbum(context: Context) {
    try {
        // A context that is not a FragmentActivity throws ClassCastException here, which the catch
        // below logs.
        val activity = context as FragmentActivity
        if (!PermissionDelegate.hasPermission(activity, PermissionRequestType.STORAGE)) {
            val result = PermissionDelegate.requestPermissions(
                activity,
                PermissionRequestType.STORAGE
            )
            // A null or false result counts as denial, and the throw skips the album launch.
            if (result == null || !result) {
                throw Exception("没有授权")
            }
        }

        // If no AlbumService is registered, the call is skipped silently.
        Axis.getService(AlbumService::class.java)?.apply {
            toAlbumActivity(activity, true)
        }
    } catch (e: Throwable) {
        TaggedLog.error("Router", e, "跳转至相册预览页异常")
    }
}
