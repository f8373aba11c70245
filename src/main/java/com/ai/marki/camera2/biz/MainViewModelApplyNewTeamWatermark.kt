/*
 * Builds a WatermarkCommon from the team id and the cell's watermark id and passes it to
 * openTeamMainFragment. A stored preference flag makes every later call return at once.
 */
package com.ai.marki.camera2.biz

import androidx.fragment.app.FragmentActivity
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkCommon
import com.dralavo.commonutil.util.PreferenceUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 仅首次引导时在主线程打开水印面板
internal suspend fun MainViewModel.applyNewTeamWatermark(activity: FragmentActivity, teamInfo: TeamInfo, mark: WatermarkCell) {
    if (PreferenceUtil.getBoolean("key_has_guided_already", false)) {
        return
    }
    // The flag is saved before the fragment is opened, so the guide is not retried even when
    // opening is skipped below.
    PreferenceUtil.putBoolean("key_has_guided_already", true)
    val oof = Dispatchers.Main
    val process: suspend CoroutineScope.() -> Unit = {
        if (activity.supportFragmentManager.findFragmentByTag("WatermarkMainFragment") == null) {
            openTeamMainFragment(activity,
                WatermarkCommon().apply {
                    teamId = teamInfo.lTeamId;
                    teamWatermarkId = mark.key.watermarkId
                })
        }
    }

    // Fragment manager work has to run on the Android main thread, hence the switch to
    // Dispatchers.Main.
    withContext(oof, process)
}
