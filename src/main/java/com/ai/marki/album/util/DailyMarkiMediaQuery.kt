/*
 * Builds today's list of captured media by taking every media record from
 * MediaUtils.getMarkiMediaListByQuery and sorting it newest-name-first. It then walks the list
 * keeping only names of the form Marki_<yyyyMMdd>_… whose day part equals today's date. Today's
 * date comes from the NTP-backed clock, not the device clock. The walk stops at queryMaxCount
 * matches or at the first older day.
 */
package com.ai.marki.album.util

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.common.util.NtpClient
import com.dralavo.log.TaggedLog
import java.text.SimpleDateFormat
import java.util.Locale

internal suspend fun getDailyMarkiMediaListByQueryBlock(
    mediaType: Int,
    pickFirst: Boolean,
    queryMaxCount: Int
): ArrayList<MediaInfo> {
    val list: ArrayList<MediaInfo> = ArrayList()
    val mediaList: MutableList<MediaInfo> =
        MediaUtils.getMarkiMediaListByQuery(mediaType, pickFirst).toMutableList()
    val tag = "MediaUtils"
    mediaList.sortWith(Comparator { o1: MediaInfo, o2: MediaInfo ->
        // 按 name 倒序排列
        val name1 = o1.name ?: ""
        val name2 = o2.name ?: ""
        name2.compareTo(name1)
    })
    TaggedLog.info(tag, "getDailyMarkiMediaListByQuery: Total marki media count=" + mediaList.size)
    //过滤数据
    val todayDate = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
        .format(NtpClient.currentTimeMillis())
    var mediaInfo: MediaInfo
    for (info in mediaList) {
        mediaInfo = info
        TaggedLog.debug(
            tag,
            "getDailyMarkiMediaListByQuery: mediaId=" + mediaInfo.id + ", name=" + mediaInfo.name
        )
        val name = mediaInfo.name ?: ""
        if (name.isEmpty()) {
            continue
        }
        // 剔除 Puzzle_ 和 Marki_edit_ 开头的文件，只保留 Marki_yyyyMMdd_***
        if (name.startsWith("Puzzle_", true) || name.startsWith("Marki_edit_", true)) {
            continue
        }
        // This prefix test is case-sensitive, unlike the two exclusions above, so a name such as
        // "marki_…" is skipped without ending the walk.
        if (name.startsWith("Marki_")) {
            val temp: List<String> =
                name.split("_")
            // A name with no underscore after the prefix has no day part to compare, so it is
            // skipped.
            if (temp.size <= 1) {
                continue
            }
            // For a name like Marki_<yyyyMMdd>_x.jpg, split yields [Marki, <yyyyMMdd>, x.jpg], so
            // index 1 is the day part.
            val thirdPart = temp[1]
            if (thirdPart == todayDate) {
                list.add(mediaInfo)
                // The cap only applies for a positive queryMaxCount: the size is at least 1 after
                // an add, so 0 or a negative count never matches and nothing limits the list.
                if (list.size == queryMaxCount) {
                    break
                }
            } else if (thirdPart < todayDate) {
                // Eight-digit day strings compare in date order, and the names are sorted
                // descending, so every later Marki_ entry is from this day or earlier and the walk
                // can stop.
                break
            }
        }
    }
    TaggedLog.info(tag, "getDailyMarkiMediaListByQuery: result count=" + list.size)
    return list
}
