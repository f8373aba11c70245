/*
 * Compresses every video in the input list and appends a copy of each entry, carrying the
 * compressed result, to the shared list. It hands that list on through postList only if all items
 * succeed. On the first failure it logs the error, posts a failed status carrying the first input
 * item and returns false, leaving postList as the caller set it.
 */
package com.ai.marki.album.viewmodel

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.common.util.LoadStatus
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.commonutil.util.FileHelper
import com.dralavo.log.TaggedLog
import kotlin.jvm.internal.Ref

internal class CompressAndCollectMedia(
    val mediaInfoList: List<MediaInfo>,
    val model: ImagePreviewViewModel,
    val postList: Ref.ObjectRef<List<MediaInfo>>,
    val list: java.util.ArrayList<MediaInfo>
) {

    suspend operator fun invoke(): Boolean {
        try {
            for (info in mediaInfoList) {
                val compressed = model.compressVideo5(FileHelper.getFileFromUri(RuntimeContext.getContext(), info.uri).absolutePath)
                list.add(
                    MediaInfo(
                        info.id, compressed, info.path, info.name, info.size, info.duration, info.isPhoto
                    )
                )
            }
        } catch (e: Throwable) {
            // The catch can only be reached after the loop has started, so the list is non-empty
            // and index 0 exists.
            TaggedLog.error(
                "ImagePreviewViewModel",
                "shareMultiToTeamWhenOnlyHasOneTeam 视频压缩失败",
                e
            )
            // Runs on a background dispatcher, so the value has to be posted
            model.shareResultLiveData.postValue(
                LoadStatus.newFailedFromErrorWithData(e, mediaInfoList[0])
            )
            return false
        }
        postList.element = list
        return true
    }

}
