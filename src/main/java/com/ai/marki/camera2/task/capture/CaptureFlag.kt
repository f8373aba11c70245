/*
 * Holds capture kinds as an integer bit mask: PHOTO is 0x1, VIDEO is 0x2, and ALL sets the three
 * low bits. isPhotoAndVideo tests each bit, so ALL also passes it, while isPhoto and isVideo need
 * an exact value.
 */
package com.ai.marki.camera2.task.capture

/**
 * capture 标志位
 */
class CaptureFlag(val value: Int) {

    companion object {
        /**
         * 拍照标志位
         */
        val PHOTO = CaptureFlag(0x1)

        /**
         * 录视频标志位
         */
        val VIDEO = CaptureFlag(0x2)

        val MODE_FOUR = CaptureFlag(0x4)

        /**
         * 所有模式
         */
        val ALL = CaptureFlag(0x7)

        /**
         * 既要照片也要视频
         */
        val PHOTO_AND_VIDEO = CaptureFlag(PHOTO.value or VIDEO.value)
    }

    /**
     * @return 既要拍照也要录视频
     */
    fun isPhotoAndVideo() = ((value and VIDEO.value) == VIDEO.value
            && (value and PHOTO.value) == PHOTO.value)

    /**
     * @return 是否只拍照
     */
    fun isPhoto() = value == PHOTO.value

    /**
     * @return 是否只录视频
     */
    fun isVideo() = value == VIDEO.value
}
