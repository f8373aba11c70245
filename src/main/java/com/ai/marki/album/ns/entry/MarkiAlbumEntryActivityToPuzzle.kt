/*
 * Passes the selected image ids to the team Flutter puzzle page. When ids exist, it records a
 * daily flag and posts a tip, and it always reports a click.
 */
package com.ai.marki.album.ns.entry

import com.ai.marki.album.R
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.DailyFlagStore
import com.ai.marki.team.flutter.api.TeamFlutterService
import tv.athena.core.axis.Axis

/**
 * 跳转拼图
 *
 * 将选择后的图片进行跳转拼图页面，并将图片ID传给拼图页面
 *
 * @param idList List<String>
 */
internal suspend fun MarkiAlbumEntryActivity.toPuzzle(idList: List<String>) {
    // If Axis returns no service, the safe call skips opening the page.
    Axis.getService(TeamFlutterService::class.java)?.toPuzzleFlutter(this, idList)

    // An empty list still attempts the page but skips the flag and tip.
    if (idList.isNotEmpty()) {
        DailyFlagStore.saveDailyFlag("ImagePreviewToPuzzle")
        entryViewModel.tip.postValue(resources.getString(R.string.album_to_puzzle))
    }

    StatisticManager.reportClick("160047")

}
