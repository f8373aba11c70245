/*
 * Wraps one MediaInfo as a data row of the album list, with selection and active flags and EXIF
 * data loaded lazily. initExif fetches the EXIF once through CameraService. It then sets isActive
 * to true only when isTakenByMarki holds and the item is a photo. isExifInit tells callers whether
 * that load has fully finished.
 */
package com.ai.marki.album.bean

import androidx.annotation.Keep
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.MediaExif
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis

/**
 * 相册图片实体
 */
@Keep
class AlbumPhotoInfo(
    var photoInfo: MediaInfo,
    var mediaExif: MediaExif? = null, var isSelected: Boolean = false, var isActive: Boolean = true
) : AlbumPhoto() {
    var hasInitMediaExif = false
    private var mInitExifJob: Job? = null

    override fun getItemType(): Int {
        return TYPE_DATA
    }

    fun isTakenByMarki(): Boolean {
        return mediaExif?.from == 0
    }

    /**
     * Suspends until the EXIF load finishes, and does nothing once EXIF is set or was loaded
     * before. photoInfo.path must be non-null.
     */
    suspend fun initExif(cs: CoroutineScope) {
        if (mediaExif == null && !hasInitMediaExif) {
            // A second caller arriving while a load runs returns at once, without waiting for that
            // load.
            if (mInitExifJob != null && mInitExifJob!!.isActive) {
                return
            }
            mInitExifJob = cs.launch {
                mediaExif =
                    Axis.getService(CameraService::class.java)?.getMediaExifSuspend(
                        File(photoInfo.path!!),
                        photoInfo.isPhoto)
                hasInitMediaExif = true
                //只有Marki拍摄的照片标记为有效
                isActive = isTakenByMarki() && photoInfo.isPhoto
            }
            // Joining before clearing the job keeps isExifInit false until the launched work has
            // stored its results.
            mInitExifJob!!.join()
            mInitExifJob = null
        }

    }

    fun isExifInit(): Boolean {
        return hasInitMediaExif && (mInitExifJob == null || !mInitExifJob!!.isActive)
    }


    override fun toString(): String {
        return "AlbumPhotoInfo(photoInfo=$photoInfo, mediaExif=${mediaExif}, isSelected=$isSelected, isActive=$isActive)"
    }


}
