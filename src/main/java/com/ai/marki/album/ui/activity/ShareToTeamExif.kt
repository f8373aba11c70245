package com.ai.marki.album.ui.activity

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.camera2.api.CameraService
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.CoroutineScope
import tv.athena.core.axis.Axis

// Reads the EXIF of the shared media and logs it.
internal fun shareToTeamExif(mediaInfo: MediaInfo): suspend CoroutineScope.() -> Unit = {
    val exif = Axis.getService(CameraService::class.java)?.getMediaExifSuspend(mediaInfo.uri!!, true)
    TaggedLog.e("ImagePreviewForWorkerRecordActivity", "shareToTeam exif: $exif")
}
