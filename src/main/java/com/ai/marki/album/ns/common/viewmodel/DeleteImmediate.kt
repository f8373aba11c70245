/*
 * Deletes the media item at a list position. It releases the item's photo, removes the file
 * through MarkiAlbumUtils, then drops the item from the list and its watermark record through
 * deleteInternal. A DeleteSingleMediaEvent is posted from finally exactly when success is true,
 * and the Boolean result tells the caller whether the file is gone.
 */
package com.ai.marki.album.ns.common.viewmodel

import com.ai.marki.album.event.DeleteSingleMediaEvent
import com.ai.marki.album.ns.util.MarkiAlbumUtils
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.log.TaggedLog
import java.io.File
import tv.athena.core.sly.Sly

/**
 * 删除图片/视频
 */
suspend fun AbsMkAlbumViewModel.deleteImmediate(position: Int): Boolean {
    // Declared outside the try so that catch and finally can see whether the file was removed.
    var success = false
    return try {
        // An out-of-range position returns false before any work is done, and finally then posts
        // nothing because success is still false.
        if (position < 0 || mediaList.size <= position) {
            return false
        }

        val mediaInfo = mediaList[position]

        // step 1: 回收图片
        recyclePhoto(mediaInfo)

        // step 2: 删除图片/视频
        success = MarkiAlbumUtils.deleteMedia(RuntimeContext.getApplicationContext(), mediaInfo)

        // 如果删除报错，尝试判断图片/视频文件是否存在，不存在说明已经删除了
        if (!success && !mediaInfo.path.isNullOrEmpty() && !File(mediaInfo.path).exists()) {
            TaggedLog.info("mkAlbumSearch", "删除的图片/视频不存在")
            success = true
        }

        if (!success) {
            TaggedLog.error("mkAlbumSearch", "delete error,mediaInfo = ${mediaInfo.path}")
            return false
        }

        // step 3: 从列表中移除并删除水印记录
        deleteInternal(mediaInfo.id, position)

        TaggedLog.info("mkAlbumSearch", "delete success,media = ${mediaInfo.path}")

        true
    } catch (e: Exception) {
        // A failure after the file was removed, such as from deleteInternal, still counts as
        // deleted, so the event is posted.
        TaggedLog.error("mkAlbumSearch", "delete error,e = ${e.message}")
        success
    } finally {
        if (success) {
            Sly.postMessage(DeleteSingleMediaEvent())
        }
    }
}
