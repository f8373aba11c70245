/*
 * Wraps the passer gateway SDK (ServiceFacade) in one process-wide object. initPasserService
 * builds an SvcConfig for a WebSocket gateway and starts it, then registers a kick-out callback
 * and starts a coroutine that turns incoming messages into Sly unicast or broadcast events. Status
 * changes arrive through connectStatusListener, which caches the status, rebinds a logged-in
 * account and posts a status event. Bind, unbind, subscribe and unsubscribe each launch on
 * AppCoroutineScope with Dispatchers.IO and report elapsed time plus the result code, or 99 when
 * the response is null, to MetricsReportHelper. unbindAccountPasserService works only after a bind
 * has stored bindInfo.
 */
package com.ai.marki.services.passersvc

import android.os.SystemClock
import com.ai.marki.common.app.AppConstant
import com.ai.marki.common.app.isTestBizEnv
import com.ai.marki.common.event.KickOutAccountEvent
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.service.ServiceCenter
import com.ai.marki.common.statistic.MetricsReportHelper
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.services.api.event.PasserServiceBroadcastEvent
import com.ai.marki.services.api.event.PasserServiceUnicastEvent
import com.ai.marki.services.api.event.PasserSvcConnectStatusEvent
import com.ai.marki.user.api.UserService
import com.dralavo.log.TaggedLog
import com.galvolia.passer.service.PasserSvcConnectStatusListener
import com.galvolia.passer.service.ServiceFacade
import com.galvolia.passer.service.api.IKickOutCallback
import com.galvolia.passer.service.api.ITokenProvider
import com.galvolia.passer.service.log.SLogger
import com.galvolia.passer.service.model.PasserSvcConnectStatus
import com.galvolia.passer.service.nano.Svcbean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import session.UserSession
import app.svc.SvcConfig
import app.svc.start
import app.svc.withAppId
import app.svc.withConnectStatusListener
import app.svc.withContext
import app.svc.withDefaultHeaders
import app.svc.withLogger
import app.svc.withReqClient
import app.svc.withServerUrl
import app.svc.withTimeoutMilli
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

/**
 * PASSER SERVICE
 */
object PasserServiceWork {

    /**
     * Holds the last response from ServiceFacade.bind. It is written from an IO coroutine and
     * later read by unbindAccountPasserService, which takes the session instId from it.
     */
    var bindInfo: Svcbean.BindResponse? = null

    // init status
    var connectStatus: PasserSvcConnectStatus = PasserSvcConnectStatus.UNKNOWN

    /**
     * Adapts the SDK's SLogger to TaggedLog, ignoring the SDK's tag and always logging under
     * "PasserService". Each level catches an exception thrown by its own logging call and logs
     * only its message at error level, so the exception does not reach the SDK.
     */
    private val logger = object : SLogger {
        override fun v(tag: String, msg: String, tr: Throwable?) {
            try {
                TaggedLog.verbose("PasserService", msg, tr)
            } catch (e: Exception) {
                TaggedLog.error("PasserService", e.message.toString())
            }
        }

        override fun d(tag: String, msg: String, tr: Throwable?) {
            try {
                TaggedLog.debug("PasserService", msg, tr)
            } catch (e: Exception) {
                TaggedLog.error("PasserService", e.message.toString())
            }
        }

        override fun i(tag: String, msg: String, tr: Throwable?) {
            try {
                TaggedLog.info("PasserService", msg, tr)
            } catch (e: Exception) {
                TaggedLog.error("PasserService", e.message.toString())
            }
        }

        override fun w(tag: String, msg: String, tr: Throwable?) {
            try {
                TaggedLog.warn("PasserService", msg, tr)
            } catch (e: Exception) {
                TaggedLog.error("PasserService", e.message.toString())
            }
        }

        override fun e(tag: String, msg: String, tr: Throwable?) {
            try {
                TaggedLog.error("PasserService", msg, tr)
            } catch (e: Exception) {
                TaggedLog.error("PasserService", e.message.toString())
            }
        }
    }

    /**
     * Receives status changes from the SDK once initPasserService has passed it in through
     * withConnectStatusListener.
     */
    private val connectStatusListener = object : PasserSvcConnectStatusListener {
        override fun onServiceConnectStatus(status: PasserSvcConnectStatus) {
            TaggedLog.error(
                "PasserService",
                "receive connect status $status, curr status $connectStatus, isLogin ${UserSession.isLogin()}"
            )
            // Reacts only when the status differs from the cached one, so a repeated CONNECTED
            // neither rebinds nor posts a second event.
            if (connectStatus != status) {
                connectStatus = status
                // Rebinds with the current service token, or an empty string when UserService is
                // absent. bindAccountPasserService checks the SDK's own status, so only a change
                // that leaves the SDK CONNECTED leads to an actual bind.
                if (UserSession.isLogin()) {
                    bindAccountPasserService(
                        Axis.getService(UserService::class.java)?.getServiceToken() ?: "",
                        "receive status"
                    )
                }
                // Posted right after the bind is launched. Because the bind runs asynchronously,
                // subscribers may see this event before bindInfo is updated.
                Sly.postMessage(PasserSvcConnectStatusEvent(status))
            }
        }
    }

    /**
     * subscribe to Sly messages
     */
    init {
        // Runs on first access of the object, so Sly subscription happens as soon as any member is
        // touched.
        Sly.subscribe(this)
    }

    /**
     * Does nothing unless the SDK reports CONNECTED. In that case the listener calls this again
     * after a later status change while logged in.
     */
    fun bindAccountPasserService(
        authToken: String,
        bindFrom: String = "LoginSuccess"
    ) {
        if (ServiceFacade.getConnectStatus() == PasserSvcConnectStatus.CONNECTED) {
            TaggedLog.error("PasserService", "bindAccountPasserService from $bindFrom")
            // Taken before the launch, so the reported time includes the wait for an IO thread as
            // well as the bind call.
            val startTime = SystemClock.elapsedRealtime()
            AppCoroutineScope.launch(Dispatchers.IO) {
                // The provider returns the token captured at call time. A token refreshed later is
                // not seen by this bind.
                bindInfo = ServiceFacade.bind(object : ITokenProvider {
                    override fun getToken(): String {
                        return authToken
                    }
                })
                val elapsedTime = SystemClock.elapsedRealtime() - startTime
                // TODO 这个返回码是啥
                MetricsReportHelper.reportCode("marki/passer/bind", elapsedTime, (bindInfo?.code ?: 99).toString())
                TaggedLog.error("PasserService", "bindAccountPasserService code = ${bindInfo?.code},msg ${bindInfo?.message}")
                // A bind result code of 13 is handled like a server kick-out and posts
                // KickOutAccountEvent.
                if (bindInfo?.code == 13) {
                    kickOutAccount()
                }
            }
        }
    }

    /**
     * init passer service
     */
    fun initPasserService() {
        // An app id that does not parse as a Long becomes 0. A "passer_gateway_url" system
        // property overrides the server URL; otherwise the test or production gateway is chosen by
        // the business environment. The request timeout is 8 * 1000 = 8000 ms.
        val svcConfig = SvcConfig()
            .withAppId(AppConstant.appId.toLongOrNull() ?: 0L)
            .withContext(RuntimeInfo.getAppContext())
            .withReqClient(NetCenter.getOkHttpClient())
            .withServerUrl(
                System.getProperty("passer_gateway_url") ?: if (RuntimeInfo.isTestBizEnv()) {
                    "ws://test-gateway.example/websocket"
                } else {
                    "wss://gateway.example/websocket"
                }
            )
            .withDefaultHeaders(mutableMapOf("compAppid" to "passer"))
            .withTimeoutMilli(8 * 1000L)
            .withConnectStatusListener(connectStatusListener)
            .withLogger(logger)

        // Starts the SDK with this config. The kick-out callback and the broadcast channel below
        // are set up only after this call.
        svcConfig.start()

        ServiceCenter.init()

        // Only a kick-out whose uid equals the current session uid logs the user out. Notices for
        // other uids are logged and ignored.
        ServiceFacade.setKickOutCallback(object : IKickOutCallback {
            override fun onKickOut(kickedOffline: Svcbean.KickedOffline, traceId: String) {
                val uid = kickedOffline.uid
                TaggedLog.info("PasserService", "uid: $uid, ${UserSession.getUid()}")
                if (kickedOffline.uid == UserSession.getUid()) {
                    kickOutAccount()
                }
            }
        })
        AppCoroutineScope.launch(Dispatchers.IO) {
            // Collects for as long as the channel stays open, which keeps one IO coroutine busy.
            // msgType 0 becomes a unicast event, 1 becomes a broadcast event carrying the group
            // type and id, and any other type is only logged.
            ServiceFacade.registerBroadcast().consumeAsFlow().collect {
                TaggedLog.error(
                    "PasserService",
                    "regPasserService receiveFlow ${it.msgType},${it.serviceName},${it.funcName},${it.groupType},${it.groupId},${it.protocolType},${it.payload}"
                )
                when (it.msgType) {
                    0 -> {
                        Sly.postMessage(
                            PasserServiceUnicastEvent(
                                it.serviceName,
                                it.funcName,
                                it.payload
                            )
                        )
                    }
                    1 -> {
                        Sly.postMessage(
                            PasserServiceBroadcastEvent(
                                it.groupType,
                                it.groupId,
                                it.serviceName,
                                it.funcName,
                                it.payload
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * subscribe passer service broadcast
     */
    fun subscribeServiceBroadcast(subscribeGroupType: Long, vararg groupIDs: Long) {
        // Subscribes every given id under one group type. For example, type 2 with ids 10 and 11
        // sends two GroupItems, (2,10) and (2,11). With no ids, an empty list is still sent.
        TaggedLog.info(
            "PasserServiceWork",
            "subscribeServiceBroadcast: type: $subscribeGroupType, groupIDs: ${groupIDs.toList()}"
        )
        val startTime = SystemClock.elapsedRealtime()
        AppCoroutineScope.launch(Dispatchers.IO) {
            // Any exception from building or sending the request is logged here and not rethrown.
            try {
                val subGroups = Array(groupIDs.size) {
                    Svcbean.GroupItem().apply {
                        this.groupId = groupIDs[it]
                        this.groupType = subscribeGroupType
                    }
                }
                val subscribeReq = Svcbean.GroupList().apply {
                    this.groups = subGroups
                }
                val rs = ServiceFacade.openBroadcastFunc(subscribeReq)
                val elapsedTime = SystemClock.elapsedRealtime() - startTime
                // TODO 这个返回码是啥
                MetricsReportHelper.reportCode("marki/passer/subscribe", elapsedTime, (rs?.code ?: 99).toString())
                TaggedLog.error("PasserService", "subscribeBroadcast ${rs?.code},${rs?.message}")
            } catch (e: Exception) {
                TaggedLog.exception("PasserService", e, "subscribeBroadcast Exception=${e.message}")
            }
        }
    }

    /**
     * unsubscribe passer service broadcast
     */
    fun unSubscribeServiceBroadcast(subscribeGroupType: Long, vararg groupIDs: Long) {
        val startTime = SystemClock.elapsedRealtime()
        AppCoroutineScope.launch(Dispatchers.IO) {
            // Builds the same one-item-per-id list as subscribeServiceBroadcast, here for
            // closeBroadcastFunc.
            val subGroups = Array(groupIDs.size) {
                Svcbean.GroupItem().apply {
                    this.groupId = groupIDs[it]
                    this.groupType = subscribeGroupType
                }
            }
            val unsubscribeReq = Svcbean.GroupList().apply {
                this.groups = subGroups
            }
            val rs = ServiceFacade.closeBroadcastFunc(unsubscribeReq)
            val elapsedTime = SystemClock.elapsedRealtime() - startTime
            // TODO 这个返回码是啥
            MetricsReportHelper.reportCode("marki/passer/unSubscribe", elapsedTime, (rs?.code ?: 99).toString())
            TaggedLog.error("PasserService", "unSubscribeBroadcast ${rs?.code},${rs?.message}")
        }
    }

    /**
     * unbind the bound account from passer service
     */
    fun unbindAccountPasserService() {
        // Needs a stored bind response with a session. If either is null, nothing is sent and
        // nothing is reported.
        bindInfo?.let {
            val startTime = SystemClock.elapsedRealtime()
            AppCoroutineScope.launch(Dispatchers.IO) {
                it.session?.run {
                    val rs = ServiceFacade.unbind(this.instId)
                    val elapsedTime = SystemClock.elapsedRealtime() - startTime
                    // TODO 这个返回码是啥
                    MetricsReportHelper.reportCode("marki/passer/unbind", elapsedTime, (rs?.code ?: 99).toString())
                    TaggedLog.error("PasserService", "unbindAccountPasserService ${rs?.code},${rs?.message}")
                }
            }
        }
    }

    /**
     * get current connect status
     */
    fun getCurrentConnectStatus(): PasserSvcConnectStatus {
        // Asks the SDK directly instead of returning the cached connectStatus, which changes only
        // when the listener is called.
        return ServiceFacade.getConnectStatus()
    }

    /**
     * kick out account
     */
    private fun kickOutAccount() {
        Sly.postMessage(KickOutAccountEvent())
    }

    /**
     * For example, timeoutSecondUnit = 3 gives a 3000 ms limit. Under kotlinx.coroutines, a zero
     * or negative value returns null at once without sending.
     */
    suspend fun send(
        serverName: String,
        functionName: String,
        message: ByteArray,
        protocolType: String,
        timeoutSecondUnit: Long,
    ): Svcbean.SendResponse? {
        // Moves the blocking send onto an IO thread. A null response is returned as is, and null
        // is also returned when the send does not finish within the given number of seconds.
        return withTimeoutOrNull(timeoutSecondUnit * 1000L) {
            withContext(Dispatchers.IO) {
                ServiceFacade.sendMessage(serverName, functionName, message, protocolType)
            }
        }
    }
}
