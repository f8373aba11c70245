/*
 * Reports a user's button event to the server in the background, so the caller neither waits nor
 * sees failures. Each call launches on the app-wide scope with the IO dispatcher, counts photo
 * shots locally first, and then sends the request only when the network is available.
 */
package com.ai.marki.camera.repository

import com.ai.marki.camera2.PopupRecordManager
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.protobuf.ButtonEvent
import com.ai.marki.protobuf.ReportAEventReq
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.BaseRepository
import session.UserSession
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

object ReportAEventRepository : BaseRepository() {

    private val reportAEventApi: ReportAEventApi by lazy {
        NetCenter.getRetrofit(ProtocolType.PB).create(ReportAEventApi::class.java)
    }

    /**
     * Returns at once; the photo count is recorded even when the device is offline or the request
     * later fails.
     */
    fun reportAEvent(event: ButtonEvent) {
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            if (event == ButtonEvent.EventShotPhoto) {
                PopupRecordManager.recordTakePhotoNum()
            }
            try {
                // When offline, the event is dropped: nothing is sent or queued for later.
                val netOn = NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())
                if (netOn) {
                    val reportAEventReq = ReportAEventReq.newBuilder().apply {
                        this.user = UserSession.getUserId()
                        this.event = event
                    }.build()

                    TaggedLog.info("ReportAEventRepository", "reportAEvent $event")
                    reportAEventApi.reportAEvent(reportAEventReq)
                }
            } catch (e: Exception) {
                // Errors are only logged here, so they do not propagate out of the launched
                // coroutine.
                TaggedLog.error(
                    "ReportAEventRepository",
                    "reportAEvent ${event.name} Exception:${e.message}"
                )
            }
        }
    }
}
