/*
 * Service that passes the intent from each bind and each start command to GTServiceManager, and
 * reports one statistics event in onCreate. Only the report is wrapped in a try, so a failed
 * report is logged while a failure from GTServiceManager propagates.
 */
package com.ai.marki

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AboutApp
import com.dralavo.log.TaggedLog
import com.igexin.sdk.GTServiceManager

/**
 * The callback service of the getui
 */
class PushGKeepLiveService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        GTServiceManager.getInstance().onServiceCreate(this, intent)
        TaggedLog.info("PushGKeepLiveService", "onbind")
        // Returns null, so a client that binds receives no IBinder from this service.
        return null
    }

    override fun onCreate() {
        super.onCreate()
        try {
            StatisticManager.reportResult("1810074", mapOf("key1" to AboutApp.getReportInfo()))
        }
        catch (t: Throwable) {
            TaggedLog.error("PushGKeepLiveService", t, "report error")
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        TaggedLog.info("PushGKeepLiveService", "onStartCommand")
        GTServiceManager.getInstance().onServiceCreate(this, intent)
        // START_NOT_STICKY: if the process is killed, the system does not recreate this service
        // until another start is requested.
        return Service.START_NOT_STICKY
    }

    companion object {
    }
}
