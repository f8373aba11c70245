package com.ai.marki.camera2.biz.capture

import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.camera2.biz.config.CameraEffect
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.NtpClient
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.watermark.api.bean.WatermarkMeta
import session.UserSession
import tv.athena.core.axis.Axis

/**
 * Image result plus the watermark and filter used for that shot.
 */
data class TakePictureResult(
    val imageResult: CaptureImageResult,
    val watermarkMeta: WatermarkMeta?,
    val filter: CameraEffect
) {
    /** Where the phone was when the shot came back, and the location service's status for it (-1 without the service). */
    val location: Location? = Axis.getService(LocationService::class.java)?.recent()
    val locationStatus: Int = Axis.getService(LocationService::class.java)?.getLocationStatus(location) ?: -1

    /** The shot's record for the album and the moment: trusted time, place, watermark, taker, team and layout. */
    val mediaExif: MediaExif = MediaExif(
        time = NtpClient.currentTimeMillis(),
        watermarkMeta = watermarkMeta?.meta ?: "",
        location = location,
        watermarkKey = watermarkMeta?.key ?: "",
        watermarkName = watermarkMeta?.name ?: "",
        uid = UserSession.getUid(),
        deviceId = AboutApp.getDeviceId(),
        from = MediaExif.FROM_CAPTURE,
        teamIds = listOf(watermarkMeta?.teamId ?: 0L),
        markRects = imageResult.markRects?.itemRectList ?: "",
        capturePoint = true,
        imageExifInfo = imageResult.exifInfo,
        watermarkTags = watermarkMeta?.watermarkTags
    )
}
