/*
 * Reads the media's exif through CameraService and only logs it at error level; a missing service
 * skips the log, and a null uri throws.
 */
package com.ai.marki.album.ns.entry

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.camera2.api.CameraService
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis

internal suspend fun shareTeamSelector(mediaInfo: MediaInfo) {
    val exif = Axis.getService(CameraService::class.java)
        ?.getMediaExifSuspend(mediaInfo.uri!!, true)
    exif?.let {
        TaggedLog.e("MAEntryActivity", "toShareTeamSelector exif: $it")
    }
}
