/*
 * Names the screens from which the all-photos view can be opened.
 */
package com.ai.marki.album.api.bean

enum class LaunchAllPhotosFrom {
    /**
     * 从相册预览界面
     */
    ALBUM_PREVIEW,

    /**
     * 从相册编辑选择器搜索结果列表
     */
    ALBUM_EDIT_SELECTOR_SEARCH,

    /**
     * 从相册编辑选择器多选分享
     */
    ALBUM_EDIT_SELECTOR_MULTI_SHARE,
}
