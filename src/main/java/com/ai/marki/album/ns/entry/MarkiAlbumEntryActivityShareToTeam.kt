/*
 * Suspends to read a media item's EXIF through the camera service, then logs the result.
 */
package com.ai.marki.album.ns.entry

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.MediaExif
import com.dralavo.log.Logger
import tv.athena.core.axis.Axis

/**
 * 发送到团队
 *
 * @param mediaInfo MediaInfo?
 */
internal suspend fun MarkiAlbumEntryActivity.shareToTeam(
    mediaInfo: MediaInfo?
) {
    // A null mediaInfo or uri throws at the !! operator, while a missing CameraService leaves exif
    // null.
    val exif: MediaExif? = Axis.getService(CameraService::class.java)?.getMediaExifSuspend(mediaInfo?.uri!!, true)
    Logger.e("MAEntryActivity", "shareToTeam exif: $exif")
}
