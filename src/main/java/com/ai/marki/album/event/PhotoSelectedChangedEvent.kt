package com.ai.marki.album.event

import androidx.annotation.Keep

import com.ai.marki.album.bean.AlbumPhotoInfo

import tv.athena.core.sly.SlyMessage

/**
 * 选中图片变化
 */
@Keep
data class PhotoSelectedChangedEvent(val albumPhotoInfo: AlbumPhotoInfo) : SlyMessage
