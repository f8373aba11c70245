/*
 * Builds the album grid list from mediaItems. Each item gets a date label. Items with the same
 * label share one header that counts media, videos and selected entries. Selection is restored
 * from selectedMediaMap and the type filter. Headers and items go into one list, which is sorted
 * newest first and posted to albumPhotosLiveData.
 */
package com.ai.marki.album.ns.common.viewmodel

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.AlbumPhoto
import com.ai.marki.album.bean.AlbumPhotoHeader
import com.ai.marki.album.bean.AlbumPhotoInfo
import com.dralavo.log.TaggedLog

internal fun AbsMkAlbumViewModel.sortMediaListTask(
    selectedMediaMap: Map<String, MediaInfo>?,
    selectMediaType: Boolean?
) {
    // 拼成一个 AlbumPhoto 数组用于最终显示
    // 第一部分数据是时间对齐数据
    val headerInfoList = arrayListOf<AlbumPhotoHeader>()
    // 第二部分数据是图片视频信息数据，含选中等信息
    val mediaInfoList = arrayListOf<AlbumPhotoInfo>()
    // 合并后的最终数据
    val albumInfoList = arrayListOf<AlbumPhoto>()
    // Iterates over a copy, so changes to mediaItems during the loop do not affect this pass.
    mediaItems.toList().forEach { resInfo ->
        val realTimestamp = when (currentMode) {
            AbsMkAlbumViewModel.CATEGORY_MODE -> resInfo.dateModify
            // Search results get dateModify multiplied by 1000 so they match the other modes'
            // scale, e.g. 1000 becomes 1000000.
            AbsMkAlbumViewModel.SEARCH_MODE -> resInfo.dateModify * 1000
            else -> resInfo.dateModify
        }
        val modifyData = formatDateLabel(realTimestamp)
        // 查找相同时间标签的头部，存在则累加计数，否则新建一个头部
        val mkAlbumPhotoHead = run {
            var mkAlbumPhotoHeader : AlbumPhotoHeader? = null
            var isExist = false
            // This is a linear scan of the headers, so each item costs O(headers).
            headerInfoList.indices.forEach { tsIdx ->
                if (headerInfoList[tsIdx].modifyData == modifyData) {
                    mkAlbumPhotoHeader = headerInfoList[tsIdx]
                    // A header keeps the largest timestamp in its group, so after the descending
                    // sort it sits above its items.
                    if (mkAlbumPhotoHeader!!.timestamp < realTimestamp) {
                        mkAlbumPhotoHeader!!.timestamp = realTimestamp
                    }
                    mkAlbumPhotoHeader!!.mediaFileCount += 1
                    if (!resInfo.isPhoto) {
                        mkAlbumPhotoHeader!!.videoFileCount += 1
                    }
                    isExist = true
                    return@run mkAlbumPhotoHeader
                }
            }

            if (!isExist) {
                mkAlbumPhotoHeader = AlbumPhotoHeader()
                mkAlbumPhotoHeader!!.timestamp = realTimestamp
                mkAlbumPhotoHeader!!.modifyData = formatDateLabel(realTimestamp)
                mkAlbumPhotoHeader!!.mediaFileCount = 1
                if (!resInfo.isPhoto) {
                    mkAlbumPhotoHeader!!.videoFileCount = 1
                }
                headerInfoList.add(mkAlbumPhotoHeader!!)
            }

            return@run mkAlbumPhotoHeader
        }

        // 后续的媒体项信息和选中信息，如果有，则添加进来
        val mkAlbumPhotoItem = run {
            val mkAlbumPhotoInfo = AlbumPhotoInfo(resInfo).apply {
                timestamp = realTimestamp
                this.modifyData = modifyData
                if (!resInfo.isPhoto) {
                    videoCount += 1
                }
                // 根据已选中的媒体恢复选中状态，并累加所在头部的选中数
                if (selectedMediaMap.isNullOrEmpty()) {
                    return@apply
                }
                if (selectMediaType != null) {
                    // true means only photos stay active and false only videos; null leaves
                    // isActive as built.
                    isActive = selectMediaType == resInfo.isPhoto
                }
                val selectedKeyId = resInfo.keyId
                // Both the keyId and the id must match, so a stale map entry that has the same key
                // but another id stays unselected.
                isSelected =
                    isActive && selectedMediaMap.containsKey(selectedKeyId)
                            && resInfo.id == selectedMediaMap[selectedKeyId]?.id
                if (isSelected) {
                    // The header run always returns a header, so the !! holds here.
                    mkAlbumPhotoHead?.selectedCount = mkAlbumPhotoHead?.selectedCount!! + 1
                }
            }
            mkAlbumPhotoInfo
        }
        mediaInfoList.add(mkAlbumPhotoItem)
    }

    albumInfoList.clear()
    albumInfoList.addAll(headerInfoList)
    albumInfoList.addAll(mediaInfoList)
    // 按时间从新到旧排序
    if (albumInfoList.size > 1) {
        // sortWith is stable and headers were added before items, so a header ties with its newest
        // item and still stays in front of it.
        albumInfoList.sortWith { o1, o2 -> compareValues(o2.timestamp, o1.timestamp) }
    }

    // postValue lets this run off the main thread; the observer receives the latest list posted.
    albumPhotosLiveData.postValue(albumInfoList)

    TaggedLog.info(
        "mkAlbumSearch",
        "load sort data success, size=${mediaList.size}"
    )
}
