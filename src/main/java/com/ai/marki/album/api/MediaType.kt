/*
 * Declares an Int IntDef annotation whose three constants select photos, videos or both; SOURCE
 * retention keeps it out of compiled code.
 */
package com.ai.marki.album.api

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@IntDef(MediaType.PHOTO, MediaType.VIDEO, MediaType.ALL)
@Retention(AnnotationRetention.SOURCE)
annotation class MediaType {
    companion object {
        const val PHOTO = 0 // 照片

        const val VIDEO = 1 // 视频

        const val ALL = 2 //照片 视频混合显示
    }
}
