/*
 * Reads exif for the file at a path through the camera service, always asking for live-flag
 * support.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.MediaExif
import java.io.File
import tv.athena.core.axis.Axis

class MediaExifLoader(
    private val path: String,
) {

    suspend fun load(): MediaExif? {
        // Yields null when no camera service is registered.
        val service = Axis.getService(CameraService::class.java) ?: return null
        return service.getMediaExifSuspend(File(path), true)
    }
}
