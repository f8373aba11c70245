/*
 * Sends a banner ad-show statistic event, putting the show source, result, client, eCPM text and
 * slot id under fixed keys and adding the current splash-ad switch config value.
 */
package com.ai.marki.common.gromore.bannerad

import com.ai.marki.common.gromore.splash.SplashAdSwitchConfig
import com.ai.marki.common.statistic.StatisticManager

internal object AdShowReporter {

    fun reportAdShow(from: String, result: String, client: String, ecpmInfo: String, slotId: String) {
        StatisticManager.reportShow(
            "140572", mapOf(
                "key1" to from,
                "key2" to result,
                "key3" to client,

                "key7" to ecpmInfo,
                "key8" to slotId,

                "key11" to SplashAdSwitchConfig.getConfigValue()
            )
        )
    }
}
