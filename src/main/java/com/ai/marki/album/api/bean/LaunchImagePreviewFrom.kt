/*
 * Names where the image preview is opened from: album or selector.
 */
package com.ai.marki.album.api.bean

enum class LaunchImagePreviewFrom {

    /**
     * 相册
     */
    ALBUM,
    /**
     * 相册选择器
     */
    ALBUM_EDIT_SELECTOR

}
