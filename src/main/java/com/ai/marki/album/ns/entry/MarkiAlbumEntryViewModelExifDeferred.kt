/*
 * Looks up EXIF data for a uri through the CameraService registered with Axis, and returns null
 * when no such service is available.
 */
package com.ai.marki.album.ns.entry

import android.net.Uri
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.MediaExif
import tv.athena.core.axis.Axis

internal suspend fun exifDeferred(uri: Uri, isPhoto: Boolean): MediaExif? {
    return Axis.getService(CameraService::class.java)?.getMediaExifSuspend(uri, isPhoto)
}
