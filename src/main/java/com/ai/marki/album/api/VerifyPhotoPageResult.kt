package com.ai.marki.album.api

import com.ai.marki.album.api.bean.MediaInfo

/**
 * @description : Photo Verify Page（校验图）分页结果
 */
data class VerifyPhotoPageResult(
    val loadId: String,
    val list: List<MediaInfo>,
    val hasMore: Boolean
)
