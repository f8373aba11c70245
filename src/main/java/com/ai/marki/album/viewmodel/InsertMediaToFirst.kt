/*
 * Puts a media item at the head of mediaList and reads its exif through CameraService to get a
 * watermark key and name. It then posts a wrapper at position 0 to mediaWrapperLiveData.
 */
package com.ai.marki.album.viewmodel

import android.net.Uri
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.MediaInfoWrapper
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis

private suspend fun AlbumEditSelectorViewModel.insertMediaToFirst(mediaInfo: MediaInfo) {
    mediaList.add(0, mediaInfo)

    // Falls back to parsing the path when the uri is null.
    val mediaUri = mediaInfo.uri ?: Uri.parse(mediaInfo.path)
    val mediaExif = Axis.getService(CameraService::class.java)
            ?.getMediaExifSuspend(
                    mediaUri,
                    mediaInfo.isPhoto
            )
    val watermarkKey = mediaExif?.watermarkKey
    val watermarkName = mediaExif?.watermarkName

    if (watermarkKey.isNullOrEmpty()
            || watermarkName.isNullOrEmpty()
            || watermarkKey == WatermarkKey.NONE.key
    ) {
        WatermarkKey.NONE.key
    }
    val mediaInfoWrapper = MediaInfoWrapper(0, mediaInfo)
    // postValue works from any thread; if several posts land before dispatch, observers may see
    // only the last one.
    mediaWrapperLiveData.postValue(mediaInfoWrapper)
    TaggedLog.e("AlbumEditSelectorViewModel", "insertToFirst mediaInfo = ${mediaInfo.path}")
}
