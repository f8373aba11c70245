/*
 * Gets CameraService through Axis and fetches EXIF data for the media URI without blocking. Only
 * non-null EXIF data is logged. mediaInfo.uri must be non-null.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.camera2.api.CameraService
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis

private suspend fun ImagePreviewForWorkerRecordActivity.toShareTeamSelector(mediaInfo: MediaInfo) {
    val exif = Axis.getService(CameraService::class.java)?.getMediaExifSuspend(mediaInfo.uri!!, true)
    if (exif != null) {
        TaggedLog.e("ImagePreviewForWorkerRecordActivity", "toShareTeamSelector exif: $exif")
    }
}
