/*
 * Sends the chosen image ids to the Flutter puzzle screen. A daily flag and a toast follow only
 * when ids were given, and a click is always reported.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.R
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.DailyFlagStore
import com.ai.marki.team.flutter.api.TeamFlutterService
import kotlin.jvm.internal.Ref
import tv.athena.core.axis.Axis

internal fun ImagePreviewActivity.sendToPuzzle(idList: Ref.ObjectRef<List<String>>) {
    val teamFlutterService = Axis.getService(TeamFlutterService::class.java)
    // The puzzle screen is opened even when the list is empty.
    teamFlutterService?.toPuzzleFlutter(
        activity = this,
        imageIdList = idList.element
    )
    if (idList.element.isNotEmpty()) {
        DailyFlagStore.saveDailyFlag("ImagePreviewToPuzzle")
        viewModel.toastLiveData.postValue(resources.getString(R.string.album_to_puzzle))
    }
    StatisticManager.instance.reportClick("160047")
}
