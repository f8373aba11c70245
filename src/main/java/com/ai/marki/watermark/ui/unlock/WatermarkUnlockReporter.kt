/*
 * Sends statistics events for the watermark unlock flow: panel exposure, unlock outcome, panel
 * show or hide, and the share channel used. Each method maps its arguments to
 * StatisticsWatermarkKey values under key1 and key2.
 */
package com.ai.marki.watermark.ui.unlock

import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.watermark.config.StatisticsWatermarkKey

object WatermarkUnlockReporter {
    fun reportUnlockExposure() {
        StatisticManager.reportShow("110080")
    }

    /**
     * The boolean is turned into the SUCCESS or FAIL result value, and sent as key2.
     */
    fun reportUnlockResult(isSuccess: Boolean, unlockType: StatisticsWatermarkKey.WatermarkUnlockType) {
        StatisticManager.reportResult("110079",
            mapOf(
                "key1" to unlockType.value,
                "key2" to if (isSuccess) StatisticsWatermarkKey.WatermarkUnlockResult.SUCCESS.value else StatisticsWatermarkKey.WatermarkUnlockResult.FAIL.value
            )
        )
    }

    /**
     * Showing and hiding the panel go to separate event ids with the same key1 payload.
     */
    fun reportUnlockPanelVisibility(isShow:Boolean, unlockType: StatisticsWatermarkKey.WatermarkUnlockType) {
        if (isShow) {
            StatisticManager.reportResult("110077", mapOf(
                "key1" to unlockType.value))
        } else {
            StatisticManager.reportResult("110078", mapOf(
                "key1" to unlockType.value))
        }
    }

    /**
     * A null target, or any target other than these four, is reported as OTHER.
     */
    fun reportUnlockShareChannel(targetId: ShareTargetId?,) {
        StatisticManager.reportResult("110081", mapOf("key1" to when (targetId) {
            ShareTargetId.WeChat -> StatisticsWatermarkKey.WatermarkUnlockShareChannel.WECHAT.value
            ShareTargetId.QQ -> StatisticsWatermarkKey.WatermarkUnlockShareChannel.QQ.value
            ShareTargetId.WeWork -> StatisticsWatermarkKey.WatermarkUnlockShareChannel.WEWORK.value
            ShareTargetId.DingDing -> StatisticsWatermarkKey.WatermarkUnlockShareChannel.DINGDING.value
            else -> StatisticsWatermarkKey.WatermarkUnlockShareChannel.OTHER.value
        }))
    }
}
