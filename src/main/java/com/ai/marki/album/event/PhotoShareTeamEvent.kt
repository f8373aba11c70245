package com.ai.marki.album.event

import androidx.annotation.Keep

import tv.athena.core.sly.SlyMessage

/**
 * 照片分享到团组结果
 */
@Keep
data class PhotoShareTeamEvent(val isSuccess: Boolean) : SlyMessage
