/*
 * Date group header row that reports TYPE_HEADER and holds the group's selected, media and video
 * counts.
 */
package com.ai.marki.album.bean

import androidx.annotation.Keep

/**
 * 日期分组头部
 */
@Keep
class AlbumPhotoHeader : AlbumPhoto() {
    override fun getItemType(): Int {
        return TYPE_HEADER
    }

    //分组下看到的选中图片的数目
    var selectedCount: Int = 0

    //分组下媒体文件总数
    var mediaFileCount: Int = 0

    //分组下视频文件总数
    var videoFileCount: Int = 0
}
