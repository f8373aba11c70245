/*
 * Loads one merged page of photos and videos from six album queries and remembers, for each kind,
 * the loaded item with the smallest file-name timestamp so that item's name feeds the next query
 * of that kind. loadMediaInfo asks each get...Name method for a name and passes it, with the page
 * size and offset 0, to the matching MarkiAlbumUtils query. It then merges the results, sorts them
 * newest first, trims them to the page size and updates the six stored items. Before the first
 * load, or after reset, every name is a fixed placeholder from buildFileName. The stored items and
 * the loading flag live on the instance, so reset is what restarts the sequence.
 */
package com.ai.marki.album.ns.entry

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.ns.util.MarkiAlbumUtils
import com.ai.marki.album.ns.util.MarkiMediaUtils
import tv.athena.util.RuntimeInfo

class MarkiAlbumEntryMediaHelper {
    companion object {
        /**
         * page size of each album query and max size of the merged result
         * */
        private const val limit = 25
    }

    /**
     * Read through RuntimeInfo on every access rather than stored, so the helper keeps no Context
     * reference of its own.
     */
    private val context: Context get() = RuntimeInfo.getAppContext()

    /**
     * 是否正在加载中
     */
    private var loading: Boolean = false

    /**
     * 第一张照片
     */
    private var photo: MediaInfo? = null

    /**
     * 第一张编辑照片
     */
    private var editPhoto: MediaInfo? = null

    /**
     * 第一张拼图照片
     */
    private var puzzlePhoto: MediaInfo? = null

    /**
     * 第一张视频
     */
    private var video: MediaInfo? = null

    /**
     * 第一张编辑视频
     */
    private var editVideo: MediaInfo? = null

    /**
     * 第一张拼图视频
     */
    private var puzzleVideo: MediaInfo? = null

    fun isLoading():Boolean{
        return loading
    }

    /**
     * Clears the flag and all six stored items, so the next loadMediaInfo passes placeholder names
     * from buildFileName to every query.
     */
    fun reset(){
        loading = false
        photo = null
        editPhoto = null
        puzzlePhoto = null
        video = null
        editVideo = null
        puzzleVideo = null
    }


    /**
     * 前缀 + 固定时间部分 + 后缀
     */
    fun buildFileName(prefix: String, suffix: String): String {
        // Adds an underscore only when it is missing, so "Marki" and "Marki_" both give "Marki_";
        // buildFileName("Puzzle_", ".mp4") returns "Puzzle_21000621_235030333.mp4".
        val newPrefix = if (prefix.endsWith("_")) prefix else "${prefix}_"
        return "${newPrefix}21000621_235030333${suffix}"
    }

    fun getPhotoName(): String {
        // A stored photo with a null or empty path counts as none, so the placeholder is used;
        // otherwise the stored item's name is returned, and the five getters below follow the same
        // rule.
        return if (TextUtils.isEmpty(photo?.path))
            buildFileName("Marki_", ".jpeg")
        else
            photo?.name!!
    }

    fun getEditPhotoName(): String {
        return if (TextUtils.isEmpty(editPhoto?.path))
            buildFileName("Marki_Edit_", ".jpeg")
        else
            editPhoto?.name!!
    }

    fun getPuzzlePhotoName(): String {
        return if (TextUtils.isEmpty(puzzlePhoto?.path))
            buildFileName("Puzzle_", ".jpeg")
        else
            puzzlePhoto?.name!!
    }

    fun getVideoName(): String {
        return if (TextUtils.isEmpty(video?.path))
            buildFileName("Marki_", ".mp4")
        else
            video?.name!!
    }

    fun getEditVideoName(): String {
        return if (TextUtils.isEmpty(editVideo?.path))
            buildFileName("Marki_Edit_", ".mp4")
        else
            editVideo?.name!!
    }

    fun getPuzzleVideoName(): String {
        return if (TextUtils.isEmpty(puzzleVideo?.path))
            buildFileName("Puzzle_", ".mp4")
        else
            puzzleVideo?.name!!
    }

    suspend fun loadMediaInfo(): List<MediaInfo> {
        // Callers can check the flag through isLoading; if a query throws, it stays true until
        // reset is called.
        this.loading = true

        val queryList = ArrayList<MediaInfo>()

        // Each query gets the stored name for its kind, the page size and offset 0; a query may
        // return null, and such a list is skipped by listOfNotNull and matches nothing in the loop
        // below.
        val photoList = MarkiAlbumUtils.queryPhotos(context, getPhotoName(), limit, 0)
        val editPhotoList = MarkiAlbumUtils.queryEditPhotos(context, getEditPhotoName(), limit, 0)
        val puzzlePhotoList = MarkiAlbumUtils.queryPuzzlePhotos(context, getPuzzlePhotoName(), limit, 0)
        val videoList = MarkiAlbumUtils.queryVideos(context, getVideoName(), limit, 0)
        val editVideoList = MarkiAlbumUtils.queryEditVideos(context, getEditVideoName(), limit, 0)
        val puzzleVideoList = MarkiAlbumUtils.queryPuzzleVideos(context, getPuzzleVideoName(), limit, 0)

        listOfNotNull(
            photoList,
            editPhotoList,
            puzzlePhotoList,
            videoList,
            editVideoList,
            puzzleVideoList
        ).forEach { list ->
            queryList.addAll(list.toList())
        }

        // Sorted newest first and cut to 25, so with six full lists of 25 only the 25 newest of
        // the 150 items remain and some kinds may be missing from the result.
        var resultList = queryList.sortedWith(MediaNumberComparator())
        if (resultList.size > limit) {
            resultList = resultList.subList(0, limit)
        }

        //keep, for each kind, the loaded item with the smallest timestamp
        for (it in resultList) {
            // An item is assigned to the first list in this order that contains it. Stored items
            // are not cleared first, so each field keeps the smaller timestamp of its old value
            // and this page's items, and a kind with nothing in the result keeps its old item.
            if (photoList?.contains(it) == true) {
                if (photo == null) {
                    photo = it
                } else if (MarkiMediaUtils.extractTimestamp(it.name ?: "0") < MarkiMediaUtils.extractTimestamp(
                        photo?.name ?: "0"
                    )
                ) {
                    photo = it
                }
            } else if (editPhotoList?.contains(it) == true) {
                if (editPhoto == null) {
                    editPhoto = it
                } else if (MarkiMediaUtils.extractTimestamp(it.name ?: "0") < MarkiMediaUtils.extractTimestamp(
                        editPhoto?.name ?: "0"
                    )
                ) {
                    editPhoto = it
                }
            } else if (puzzlePhotoList?.contains(it) == true) {
                if (puzzlePhoto == null) {
                    puzzlePhoto = it
                } else if (MarkiMediaUtils.extractTimestamp(it.name ?: "0") < MarkiMediaUtils.extractTimestamp(
                        puzzlePhoto?.name ?: "0"
                    )
                ) {
                    puzzlePhoto = it
                }
            } else if (videoList?.contains(it) == true) {
                if (video == null) {
                    video = it
                } else if (MarkiMediaUtils.extractTimestamp(it.name ?: "0") < MarkiMediaUtils.extractTimestamp(
                        video?.name ?: "0"
                    )
                ) {
                    video = it
                }
            } else if (editVideoList?.contains(it) == true) {
                if (editVideo == null) {
                    editVideo = it
                } else if (MarkiMediaUtils.extractTimestamp(it.name ?: "0") < MarkiMediaUtils.extractTimestamp(
                        editVideo?.name ?: "0"
                    )
                ) {
                    editVideo = it
                }
            } else if (puzzleVideoList?.contains(it) == true) {
                if (puzzleVideo == null) {
                    puzzleVideo = it
                } else if (MarkiMediaUtils.extractTimestamp(it.name ?: "0") < MarkiMediaUtils.extractTimestamp(
                        puzzleVideo?.name ?: "0"
                    )
                ) {
                    puzzleVideo = it
                }
            }
        }

        this.loading = false

        return resultList
    }

    /**
     * 按文件名中的时间戳从新到旧排序
     */
    class MediaNumberComparator : Comparator<MediaInfo> {
        /**
         * Compares p1 before p0, reversing natural order so a larger timestamp sorts first; a null
         * name counts as "0".
         */
        override fun compare(p0: MediaInfo, p1: MediaInfo): Int {
            return compareValues(
                MarkiMediaUtils.extractTimestamp(p1.name ?: "0"),
                MarkiMediaUtils.extractTimestamp(p0.name ?: "0")
            )
        }
    }

    /**
     * 查找 uri 对应的 Marki 拍摄媒体，编辑和小程序生成的除外
     */
    fun findMarkiMedia(uri: Uri): MediaInfo? {
        // Returns null when the lookup finds nothing or the name fails the prefix checks; for
        // example "Marki_Edit_a.jpg" and "Marki_mini_program_b.jpg" give null, while "Marki_c.jpg"
        // is returned.
        return MarkiAlbumUtils.findMedia(context, uri)?.let {
            var result: MediaInfo? = null
            val name = it.name ?: ""
            if (name.startsWith("Marki_") && !name.startsWith("Marki_Edit_")) {
                if(!name.startsWith("Marki_mini_program")){
                    result = it
                }
            }

            result
        }
    }
}
