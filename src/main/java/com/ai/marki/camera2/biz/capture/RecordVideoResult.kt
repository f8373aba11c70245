package com.ai.marki.camera2.biz.capture

import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.camera2.config.Angle
import com.ai.marki.common.util.AboutApp
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.watermark.api.bean.WatermarkMeta
import session.UserSession
import tv.athena.core.axis.Axis
import java.io.File

/**
 * Video result plus the watermark, angle and timing of that recording.
 */
data class RecordVideoResult(
    val videoResult: CaptureVideoResult,
    val watermarkMeta: WatermarkMeta?,
    val angle: Angle,
    val recordFinishTime: Long,
    val recordDuration: Float
) {
    val videoFile: File? get() = videoResult.saveFile

    /** Where the phone was when the recording ended, and the location service's status for it (-1 without the service). */
    val location: Location? = Axis.getService(LocationService::class.java)?.recent()
    val locationStatus: Int = Axis.getService(LocationService::class.java)?.getLocationStatus(location) ?: -1

    /** The video's record for the album and the moment, at the time the recording ended. */
    val mediaExif: MediaExif = MediaExif(
        name = videoResult.saveFile?.name ?: "",
        type = MediaExif.mediaTypeVideo,
        path = videoResult.saveFile?.absolutePath ?: "",
        time = recordFinishTime,
        watermarkMeta = watermarkMeta?.meta ?: "",
        location = location,
        watermarkKey = watermarkMeta?.key ?: "",
        watermarkName = watermarkMeta?.name ?: "",
        uid = UserSession.getUid(),
        deviceId = AboutApp.getDeviceId(),
        from = MediaExif.FROM_CAPTURE,
        teamIds = listOf(watermarkMeta?.teamId ?: 0L),
        capturePoint = true,
        watermarkTags = watermarkMeta?.watermarkTags
    )
}
