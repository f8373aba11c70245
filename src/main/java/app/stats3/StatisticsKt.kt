/*
 * Adds a video duration bucket to MediaInfo and statistics key shortcuts to StatisticHolder.
 */
package app.stats3

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.config.StatisticsAlbumKey
import com.ai.marki.album.config.StatisticsAlbumKey.VideoDurationType
import com.ai.marki.album.config.StatisticsShareKey
import com.ai.marki.common.statistic.StatisticHolder

/**
 * Duration is divided by 1000 and then by 60. A result of at most 3 gives LESS_THAN_3, 4 through
 * 30 gives LESS_THAN_30, and anything else gives OVER_30.
 */
fun MediaInfo.videoDurationType() = if ((duration / 1000 / 60).let { it <= 3 }) {
    VideoDurationType.LESS_THAN_3
} else if ((duration / 1000 / 60).let { it in 4..30 }) {
    VideoDurationType.LESS_THAN_30
} else VideoDurationType.OVER_30

val StatisticHolder.albumKey
    get() = StatisticsAlbumKey


val StatisticHolder.shareKey
    get() = StatisticsShareKey
