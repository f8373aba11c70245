/*
 * Sets up the result view. On the GL thread it switches the filter to the product-photo scene and
 * reads the first missing required item. For a team watermark with such an item, it opens the team
 * config page on the main thread and stops. Otherwise it refreshes fragment state and reports sync
 * and save statistics that vary by sub type and capture type. It also marks licence-plate results
 * as saved.
 */
package com.ai.marki.imgaiprocess.ui

import android.widget.FrameLayout
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.imgaiprocess.R
import com.ai.marki.imgaiprocess.api.AiCaptureType
import com.ai.marki.imgaiprocess.glview.AiCountGLImageView
import com.ai.marki.imgaiprocess.ui.type.CarLicenseHandler
import com.ai.marki.imgaiprocess.ui.type.FaceHandler
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.KeyKind
import com.galvolia.prirolia.model.SecondaryScene
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

/**
 * 团队水印有未填的必填项时打开配置页，否则上报保存相关统计
 */
private class InitViewAction(private val fragment: AiCaptureResultFragment) {
    suspend fun run() {
        val view = fragment.view?.findViewById<AiCountGLImageView>(R.id.aiCountingImageView)
        // A missing view, a missing filter or a null result from the call all become -1, which
        // means no required item is missing.
        val firstMissingRequestItemId = view?.callOnGLThread(1000) {
            // 尝试在GL线程中立即更新
            fragment.priroLiaFilter?.secondaryScene = SecondaryScene.PRODUCT_PHOTO
            // 读取到最新状态值
            fragment.priroLiaFilter?.firstMissingRequestItemId ?: -1
        } ?: -1
        val cellFlow = fragment.viewModel.getCurrentWatermarkCell()
        // Only team watermarks with an item id of 0 or more block saving. For example, id 3 opens
        // the config page, while -1 carries on to the statistics.
        if (cellFlow?.key?.kind == KeyKind.TEAM
                && firstMissingRequestItemId > -1) {
            // The config page and toast run on Dispatchers.Main. If the activity or cell is null,
            // the block exits before the toast is shown.
            withContext(Dispatchers.Main) {
                Axis.getService(WatermarkService::class.java)
                        ?.openTeamLocalConfigFragment(
                                fragment.activity ?: return@withContext,
                                fragment.childFragmentManager,
                                fragment.viewModel.getCurrentWatermarkCell() ?: return@withContext,
                                true,
                                fragment.view?.findViewById<FrameLayout>(R.id.fragment_flutter))
                ToastUtil.showToastRes(R.string.electricity_editor_fill_in_required_to_edit)
            }
            // Returning here skips refreshState and every statistic, so nothing is reported while
            // required items are unfilled.
            return
        }
        fragment.refreshState()
        val hasTeamToSync = fragment.hasTeamToSync
        when (fragment.typeHandler) {
            is FaceHandler -> (fragment.typeHandler as FaceHandler).reportSyncStatus(hasTeamToSync)
        }
        val params = mutableMapOf(
                "key1" to if (hasTeamToSync) "1" else "2",
        ).apply {
            // key2 is added only when the current cell has a key string.
            fragment.viewModel.getCurrentWatermarkCell()?.key?.key?.let {
                this["key2"] = it
            }
        }
        StatisticManager.reportClick("90505", params)
        if (fragment.aiSubType == "vlpr") {
            // For the "vlpr" sub type, local-path images report "2" and others report "1".
            StatisticManager.reportResult("110002", "key1", if (fragment.isLocalPath) "2" else "1")
        }
        if (fragment.aiType == AiCaptureType.AI_INSPECTION_NFC.value) {
            StatisticManager.reportClick("140105")
        }
        if (fragment.aiType == AiCaptureType.AI_OTHER_LICENSE_PLATE.value) {
            fragment.typeHandler.let { handler ->
                when (handler) {
                    is CarLicenseHandler -> handler.setSaved(true)
                }
            }
        }
    }
}
