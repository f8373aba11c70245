/*
 * Tells Flutter whether one media file's exif, read through the camera service, carries a from
 * value between 0 and 5.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.camera2.api.CameraService
import io.flutter.plugin.common.MethodChannel
import java.io.File
import tv.athena.core.axis.Axis

class IsMediaCaptureByMarki(
    private val type: Int?,
    private val mediaFile: File,
    private val result: MethodChannel.Result,
) {
    suspend fun run() {
        // Only type 1 asks for the live-flag read; null or any other type passes false.
        val isSupportLiveFlag = type != null && type == 1
        val service = Axis.getService(CameraService::class.java)!!
        val exif =
            service.getMediaExifSuspend(mediaFile, isSupportLiveFlag)
        // A null exif also answers false.
        result.success(exif != null && exif.from >= 0 && exif.from < 6)
    }
}
