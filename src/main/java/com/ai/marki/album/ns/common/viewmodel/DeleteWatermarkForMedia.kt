/*
 * Forwards a media id to MarkiWatermarkUtils.deleteWatermarkById and returns its Int result
 * unchanged.
 */
package com.ai.marki.album.ns.common.viewmodel

import com.ai.marki.album.ns.util.MarkiWatermarkUtils

/**
 * 删除水印记录
 */
internal suspend fun deleteWatermarkForMedia(mediaId: Int): Int {
    return MarkiWatermarkUtils.deleteWatermarkById(mediaId)
}
