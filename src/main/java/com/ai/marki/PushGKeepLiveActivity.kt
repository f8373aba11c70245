/*
 * Activity that, when created, passes itself to GTServiceManager and reports a statistics event
 * with app info; any Throwable from these steps is logged as a warning instead of escaping
 * onCreate.
 */
package com.ai.marki

import android.app.Activity
import android.os.Bundle
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AboutApp
import com.dralavo.log.TaggedLog
import com.igexin.sdk.GTServiceManager

/**
 * GPush
 */
class PushGKeepLiveActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            TaggedLog.info("PushGKeepLiveActivity", "onCreate")
            GTServiceManager.getInstance().onActivityCreate(this)
            StatisticManager.reportResult("1810074", mapOf("key1" to AboutApp.getReportInfo()))
        }
        catch (e: Throwable) {
            TaggedLog.warn("PushGKeepLiveActivity", "onCreate Error: " + e)
        }
    }

    companion object {
    }
}
