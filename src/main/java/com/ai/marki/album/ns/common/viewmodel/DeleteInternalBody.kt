/*
 * Removes one item from the in-memory list, posts its position, refreshes the shared first-item
 * uri if the head changed, and deletes the item's watermark record.
 */
package com.ai.marki.album.ns.common.viewmodel

import com.ai.marki.album.util.MediaUtils
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun AbsMkAlbumViewModel.deleteInternal(mediaId: Int, position: Int) {
    // coroutineScope suspends until the launched watermark deletion finishes, and an exception
    // thrown inside it escapes this try and is rethrown to the caller.
    coroutineScope {
        try {
            TaggedLog.info("mkAlbumSearch", "PartitionStorage deleteInternal id=$mediaId,position=$position")
            //删除列表
            mediaList.removeAt(position)
            countLiveData.postValue(position)

            //如果删除的是列表第一项，通知 uri 更新
            if (position == 0){
                mediaList.let {
                    if (it.size > 0) {
                        MediaUtils.getUriData().postValue(it[0].uri)
                    } else {
                        MediaUtils.getUriData().postValue(null)
                    }
                }
            }

            // 删除水印
            launch {
                deleteWatermarkForMedia(mediaId)
            }

        } catch (e: Exception) {
            TaggedLog.error("mkAlbumSearch", "PartitionStorage deleteInternal Exception=${e.message}")
        }
    }
}
