/*
 * Holds the metadata saved with a photo or video as an immutable record for Gson. Every field has
 * a default, so MediaExif() alone describes an image with empty strings, zero time and uid, and an
 * unknown origin. The companion defines the origin codes for from and the two media-type codes for
 * type.
 */
package com.ai.marki.camera2.api.bean

import androidx.annotation.Keep
import com.ai.marki.camera2.sdkapi.kit.ImageExifInfoExt
import com.ai.marki.location.api.bean.Location
import com.google.gson.annotations.SerializedName

@Keep
data class MediaExif(
    val name: String = "",
    val type: Int = MEDIA_TYPE_IMAGE,
    val path: String = "",
    val time: Long = 0,
    val watermarkMeta: String = "",
    val location: Location? = null,
    val watermarkKey: String = "",
    val watermarkName: String = "",
    val uid: Long = 0,
    val deviceId: String = "",
    val from: Int = FROM_UNKNOWN,  //区分来源,如是否来自拍图拼图
    @SerializedName("team_ids")
    val teamIds: List<Long> = emptyList(),
    @SerializedName("mark_rects")
    val markRects: String = "",
    /**
     * 记录缓存照片是否为录制或者拍照动作(一键拍图)获取的
     */
    val capturePoint: Boolean = false,
    /**
     * 追加图片的Exif信息：相机参数、拍摄方向等信息，如果是非拍摄的图片，该值为null
     */
    val imageExifInfo: ImageExifInfoExt? = null,
    val watermarkTags: String? = null,
    val wmLocation: String? = null,//水印定位类型
    val shootSource: String? = null,
    val rectifyKeyCode: String? = null,  //矫正的模板key
    val markiShootAndEdit: Int? = null,  //拍摄和修图来源
) {
    companion object {
        /**
         * Codes for from; FROM_UNKNOWN, -1, is the default when no origin is given.
         */
        const val FROM_UNKNOWN = -1
        const val FROM_CAPTURE = 0
        const val FROM_CAPTURE_CONFIRM = 1
        const val FROM_EDIT_CAPTURE = 2
        const val FROM_EDIT_OTHER = 3
        const val FROM_PUZZLE = 4
        const val FROM_CAPTURE_PUZZLE = 5
        /**
         * Image is 1 and video 2; these stay private, and callers read them through
         * mediaTypeImage, mediaTypeVideo or the helper functions.
         */
        private const val MEDIA_TYPE_IMAGE = 0x01

        /** The type value of a photo (a video's differs). */
        fun imageType(): Int = MEDIA_TYPE_IMAGE
        private const val MEDIA_TYPE_VIDEO = 0x02
        val mediaTypeImage: Int
            get() = MEDIA_TYPE_IMAGE
        val mediaTypeVideo: Int
            get() = MEDIA_TYPE_VIDEO

        /** The type a new record starts with: the image code, as the type field's default. */
        fun defaultType(): Int = MEDIA_TYPE_IMAGE

    }

}
