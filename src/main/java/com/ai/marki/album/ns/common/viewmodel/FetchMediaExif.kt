/*
 * Gets CameraService through Axis and suspends for the uri's EXIF, giving null when Axis returns
 * no service.
 */
package com.ai.marki.album.ns.common.viewmodel

import android.net.Uri
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.MediaExif
import tv.athena.core.axis.Axis

internal suspend fun AbsMkAlbumViewModel.fetchMediaExif(
    uri: Uri,
    isPhoto: Boolean
): MediaExif? {
    return Axis.getService(CameraService::class.java)
        ?.getMediaExifSuspend(uri, isPhoto)
}
