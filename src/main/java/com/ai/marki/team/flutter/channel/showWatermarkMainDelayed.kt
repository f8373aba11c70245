/*
 * Waits 500 ms, then shows the watermark main fragment in the current top activity, with a new
 * WatermarkCommon and a FlutterLifeRecycleImp built from that activity. If that activity is not a
 * FragmentActivity, it only logs an error, since its support fragment manager is required.
 */
package com.ai.marki.team.flutter.channel

import androidx.fragment.app.FragmentActivity
import com.ai.marki.common.FlutterLifeRecycleImp
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.watermark.api.bean.WatermarkCommon
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.delay
import tv.athena.core.axis.Axis

suspend fun showWatermarkMainDelayed() {
    delay(500)
    val activity = TopActivityManager.topActivity
    if (activity !is FragmentActivity) {
        TaggedLog.error("WatermarkEditChannel", "delayShowWatermarkMainFragment: current activity is not FragmentActivity")
        return
    }

    val selectedWatermar = WatermarkCommon()
    TaggedLog.info("WatermarkEditChannel", "delayShowWatermarkMainFragment")
    Axis.getService(TeamFlutterService::class.java)?.showWatermarkMainFragment(
        activity.supportFragmentManager,
        selectedWatermar,
        FlutterLifeRecycleImp(activity, false)
    )
}
