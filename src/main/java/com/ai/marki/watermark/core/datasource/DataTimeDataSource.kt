/*
 * Corrects the device clock against a server timestamp and creates the date-time LiveData keyed by
 * a format string. A server time is stored with the elapsedRealtime reading taken when it arrived,
 * so later times add the elapsed time since then instead of trusting the wall clock. Syncs start
 * lazily from getCorrectedTime or on network reconnect, and the consumer objects record the
 * outcome. A persisted pair loaded at startup lets a correction outlast a restart.
 */
package com.ai.marki.watermark.core.datasource

import android.annotation.SuppressLint
import android.os.SystemClock
import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.api.bean.GetTimestampRsp
import com.dralavo.commonutil.thread.TaskExecutor
import app.module.main.watermark.core.source.DateTimeLiveData
import app.module.main.watermark.core.source.BaseDataSource
import app.module.main.watermark.core.source.SourceLiveData
import app.module.main.common.net.RetrofitFactory
import app.lib.common.prefs.PrefUtils
import com.dralavo.log.TaggedLog as Logger
import io.reactivex.functions.Consumer
import kotlin.math.abs
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly
import com.ai.marki.watermark2.R

object DataTimeDataSource : BaseDataSource<String>() {

    private val serverApi =
        RetrofitFactory.getRetrofit(ProtocolType.JSON).create(ServerApi::class.java)

    /**
     * NONE means no attempt yet, SYNCING means a request is in flight, SUCCESS means a response
     * was accepted, FAIL means an error or a rejected response; only NONE and FAIL allow a new
     * request.
     */
    private const val SYNC_NONE = 0
    private const val SYNC_SYNCING = 1
    private const val SYNC_SUCCESS = 2
    private const val SYNC_FAIL = -1

    /**
     * The current time is serverTime plus the elapsed time since elapsedBase. When synced is true,
     * this pair overrides the device clock.
     */
    private var serverTime: Long = 0
    private var elapsedBase: Long = 0
    private var synced: Boolean = false
    private var syncState = SYNC_NONE


    /**
     * The cached pair loads on a background task, so early calls may still see zeros; subscribing
     * routes reconnect events to onNetStatusChange.
     */
    init {
        TaskExecutor.execute(LoadCachedTime)
        Sly.subscribe(this)
    }


    override fun createLiveData(param: String): SourceLiveData<String> {
        return DateTimeLiveData(this, param)
    }

    @SuppressLint("CheckResult")
    @Synchronized
    fun getCorrectedTime(): Long {
        syncServerTime(false)
        // Example: serverTime 1,000,000, elapsedBase 5,000 and an elapsed reading of 65,000 now
        // give 1,060,000.
        if (synced) return serverTime + (SystemClock.elapsedRealtime() - elapsedBase)
        // A success that was within a minute of the device clock still wins if the two clocks have
        // since drifted more than a minute apart.
        if (syncState == SYNC_SUCCESS) {
            val time = serverTime + (SystemClock.elapsedRealtime() - elapsedBase)
            if (abs(time - System.currentTimeMillis()) > 1000L * 60 * 1) return time
        }
        return System.currentTimeMillis()
    }

    private var lastSyncAttempt = 0L

    @SuppressLint("CheckResult")
    fun syncServerTime(forceSync: Boolean) {
        // Success is final for the process, so no request is made once a time has been accepted.
        if (syncState == SYNC_SYNCING || syncState == SYNC_SUCCESS) {
            return
        }
        val currentTS = System.currentTimeMillis()
        // Non-forced calls are throttled to one attempt per minute of wall-clock time; forced
        // calls skip this throttle but not the state check above.
        if (!forceSync) {
            if (currentTS - lastSyncAttempt <= 1000L * 60 * 1) {
                return
            }
        }
        lastSyncAttempt = currentTS
        syncState = SYNC_SYNCING
        serverApi.getCurrentTimestamp()
            .subscribeOn(j.a.r.a.b())
            .observeOn(j.a.h.c.a.a())
            .subscribe(ServerTimeConsumer, ErrorConsumer)
    }

    @MessageBinding
    fun onNetStatusChange(event: NetStatusChangeEvent) {
        if (event.isConnected) {
            syncServerTime(forceSync = true)
        }
    }

    private object ErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            // FAIL lets a later call retry once the throttle allows it.
            syncState = SYNC_FAIL
            Logger.error(
                "DataTimeSource",
                throwable,
                "syncServerTime fail"
            )
        }
    }

    private object ServerTimeConsumer : Consumer<GetTimestampRsp> {
        override fun accept(rsp: GetTimestampRsp) {
            // Rejects error codes, missing data and timestamps below a fixed lower bound.
            if (rsp.code >= 0 && rsp.data != null && rsp.data!!.timestamp > 1590674017000) {
                syncState = SYNC_SUCCESS
                serverTime = rsp.data!!.timestamp
                elapsedBase = SystemClock.elapsedRealtime()
                val timeDiff = abs(serverTime - System.currentTimeMillis())
                // Only a gap of more than one minute marks the server time as overriding and saves
                // it.
                synced = timeDiff > 1000L * 60 * 1
                if (synced) {
                    TaskExecutor.execute(SaveCachedTime)
                }
                Logger.info(
                    "DataTimeSource",
                    "syncServerTime success serverTime=$serverTime " +
                            "timeDiff=$timeDiff userServerTime=$synced"
                )
            } else {
                syncState = SYNC_FAIL
                Logger.info(
                    "DataTimeSource",
                    "syncServerTime fail code=${rsp.code}"
                )
            }
        }
    }

    private object LoadCachedTime : Runnable {
        override fun run() {
            serverTime = PrefUtils.getLong(R.string.water_sp_server_time, 0L)
            elapsedBase = PrefUtils.getLong(R.string.water_sp_elapsed_real_time, 0L)
            // A stored base later than the current elapsed clock is not used.
            if (serverTime > 0 && elapsedBase > 0 && elapsedBase <= SystemClock.elapsedRealtime()) {
                synced = true
            }
        }
    }

    private object SaveCachedTime : Runnable {
        override fun run() {
            PrefUtils.putLong(R.string.water_sp_server_time, serverTime)
            PrefUtils.putLong(R.string.water_sp_elapsed_real_time, elapsedBase)
        }
    }
}
