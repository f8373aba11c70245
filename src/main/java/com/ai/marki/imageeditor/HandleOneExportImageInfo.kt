package com.ai.marki.imageeditor

import android.net.Uri
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.WatermarkMetaUtil
import com.ai.marki.imageeditor.glviewpager.PictureResultInfo
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.watermark.api.WatermarkService
import session.UserSession
import java.io.File
import kotlin.jvm.internal.Ref
import tv.athena.core.axis.Axis

/**
 * Writes the export's EXIF synchronously and returns null when Axis has no CameraService.
 * Watermark meta, key and name are handed back through the Ref holders.
 */
private suspend inline fun ImageEditorWatermarkViewModel.handleOneExportImageInfo(
    pictureResultInfo: PictureResultInfo,
    mediaExif: MediaExif,
    uri: Uri,
    watermarkMeta: Ref.ObjectRef<String?>,
    watermarkKey: Ref.ObjectRef<String?>,
    watermarkName: Ref.ObjectRef<String?>,
    markiShootAndEdit: Int
): Boolean? {
    val meta = pictureResultInfo.meta.orEmpty()
    val textList = getWatermarkTextMap()[pictureResultInfo.originalUri].orEmpty()

    val newMeta = WatermarkMetaUtil.appendAddedTextObject(meta, textList)
    // If the service is missing or returns null, the Ref holders keep their incoming values, and
    // those go into the EXIF.
    Axis.getService(WatermarkService::class.java)?.getWatermarkMeta(getCurrentWatermark(), newMeta)
        ?.also {
            watermarkMeta.element = it.meta
            watermarkKey.element = it.key
            watermarkName.element = it.name
        }
    var location = mediaExif.location
    // Prefer the location of the scene the exported image belongs to
    Axis.getService(LocationService::class.java)?.let {
        val scene = it.generateSceneType(uri.path)
        // Coarse is used when no location data has been posted yet.
        val accurate = getLocationData().value?.accurate ?: LocationAccurate.Coarse
        // Uses the original EXIF location when the scene has none at this accuracy.
        location = it.getScene(scene).getLocation(LocationAccurate.lookup(accurate.value)) ?: mediaExif.location
    }

    var time = NtpClient.currentTimeMillis()
    // External data overrides the NTP time, but a null time inside it still falls back to NTP.
    getWatermarkExternalData(uri)?.let {
        time = it.time ?: NtpClient.currentTimeMillis()
    }
    val localConfig = getCurrentWatermark()
    // The result file's path wins over the source path for both the name and the path.
    val exif = MediaExif(
        File(pictureResultInfo.resultUri?.path ?: mediaExif.path).name,
        mediaExif.type,
        pictureResultInfo.resultUri?.path ?: mediaExif.path,
        time,
        watermarkMeta.element,
        location,
        watermarkKey.element,
        watermarkName.element,
        UserSession.userId(),
        AboutApp.getVersionName(),
        getMediaSource(mediaExif),
        listOf(localConfig.teamId),
        markiShootAndEdit = markiShootAndEdit
    )
    return Axis.getService(CameraService::class.java)?.setMediaExifSync(exif)
}
