/*
 * Decides whether to post a GuideUseTeamWatermarkEvent, and stops checking once a stored flag is
 * set. It reads the flag, fetches the user's team list on an IO thread and counts the distinct
 * team ids. With exactly one, it asks WatermarkService whether that team has a team watermark, and
 * a positive team id posts the event.
 */
package com.ai.marki.team.main.utils

import android.annotation.SuppressLint
import android.util.Log
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.team.api.event.GuideUseTeamWatermarkEvent
import com.ai.marki.team.main.ui.TeamMainRepository
import com.ai.marki.watermark.api.WatermarkService
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

object GuideNewUserUseWatermarkUtils {

    @SuppressLint("CheckResult")
    fun guideIfAny() {
        val hasGuidedAlready = PreferenceUtil.getBoolean(KEY_HAS_GUIDED_ALREADY, false)
        TaggedLog.i(TAG, "guideIfAny: has guided already -> $hasGuidedAlready")
        if (hasGuidedAlready) return

        TeamMainRepository.getMyTeamList()
            .subscribeOn(Schedulers.io())
            .map {
                TaggedLog.i(
                    TAG,
                    "TeamMainRepository.getMyTeamList -> resp = ${ObjectConvertUtils.secureToString(it)}"
                )
                // A null list counts as empty, so it takes the zero-team branch below.
                it.data.vInfoList ?: emptyList()
            }
            .flatMap { list ->
                val teamIds = list.map(TeamInfo::getLTeamId)
                // Guide only when the user belongs to exactly one team
                if (teamIds.toSet().size != 1) {
                    // With zero or several distinct teams the flag is set, so later calls stop
                    // early, and -1 flows on so nothing is posted.
                    val empty = -1L
                    PreferenceUtil.putBoolean(KEY_HAS_GUIDED_ALREADY, true)
                    Observable.just(empty)
                } else {
                    val teamId = list.first().lTeamId
                    // With no registered service the team counts as having no watermark, giving
                    // -1.
                    val service = Axis.getService(WatermarkService::class.java)
                    (service?.isTargetTeamHasTeamWatermark(teamId) ?: Observable.just(false))
                        .map { hasTeamWatermark -> if (hasTeamWatermark) teamId else -1L }
                }
            }
            .subscribe({
                TaggedLog.i(TAG, "guideIfAny result -> $it")
                // If the single team has no watermark, -1 leaves the flag unset, so the next call
                // checks again.
                if (it > 0) {
                    PreferenceUtil.putBoolean(KEY_HAS_GUIDED_ALREADY, true)
                    Sly.postMessage(GuideUseTeamWatermarkEvent(it))
                }
            }, {
                // Errors are only logged and the flag stays unset, so a later call retries.
                TaggedLog.e(TAG, "guideIfAny error -> ${Log.getStackTraceString(it)}")
            })
    }

    private const val TAG = "GuideNewUserUseWatermarkUtils"

    private const val KEY_HAS_GUIDED_ALREADY = "key_has_guided_already"
}
