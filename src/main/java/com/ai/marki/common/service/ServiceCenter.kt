/*
 * Routes server-pushed broadcast and unicast events to the rest of the app, choosing the action by
 * each event's function name. After init registers the object with Sly, the two MessageBinding
 * handlers receive events and pass them to parseBroadcastData or parseUnicastData. Each parser
 * does its work on an IO thread: it decodes the payload through PasserService, then posts typed
 * events on Sly, calls other services or starts coroutines. A case may also produce an SVCMessage,
 * which is handed to TeamFlutterService on the main thread. No state is kept between events; the
 * subscribe helpers only pass calls on to PasserService.
 */
package com.ai.marki.common.service

import android.annotation.SuppressLint
import android.util.Log
import com.ai.marki.common.api.event.TeamBroadCastInfoChangeEvent
import com.ai.marki.common.event.ModCustNameEvent
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.services.api.PasserService
import com.ai.marki.services.api.bean.InsItemChangeEvent
import com.ai.marki.services.api.bean.InsRoutePopTipEvent
import com.ai.marki.services.api.bean.IntercomMemberUpdate
import com.ai.marki.services.api.bean.NoticeCommonEvent
import com.ai.marki.services.api.bean.NoticeWarnEvent
import com.ai.marki.services.api.bean.TeamBroadcastMarkListChange
import com.ai.marki.services.api.bean.TeamBroadcastShiftMarkEvent
import com.ai.marki.services.api.bean.TeamTaskTicketChange
import com.ai.marki.services.api.bean.UnicastMonitorWarnEvent
import com.ai.marki.services.api.bean.UnicastRadioRoomKickOut
import com.ai.marki.services.api.bean.UnicastTaskDeadTimeTip
import com.ai.marki.services.api.bean.UnicastTeamInfoChange
import com.ai.marki.services.api.event.PasserServiceBroadcastEvent
import com.ai.marki.services.api.event.PasserServiceUnicastEvent
import com.ai.marki.setting.api.SettingService
import com.ai.marki.setting.api.bean.TeamHideLogoChangeInfo
import com.ai.marki.setting.api.bean.TeamUpdateWorkTrackNotification
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.UserService
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.log.TaggedLog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * Singleton with no fields, so every event is handled on its own and concurrent events share
 * nothing here.
 */
object ServiceCenter {

    /**
     * Must run before any events are expected; until Sly.subscribe registers this object, the
     * MessageBinding handlers below receive nothing.
     */
    fun init() {
        TaggedLog.debug("ServiceCenter", "PasserService ServiceCenter init")
        Sly.subscribe(this)
    }


    /**
     * Handles a broadcast by its function name; a resulting message with a type
     * is forwarded to Flutter on the main thread.
     */
    @SuppressLint("CheckResult")
    fun parseBroadcastData(event: PasserServiceBroadcastEvent) {
        // Observable.just plus a flatMap that returns a single Observable.just means exactly one
        // SVCMessage is emitted per event. The returned Disposable is dropped, which is why
        // CheckResult is suppressed; the chain ends on its own after that one item.
        Observable.just(event).flatMap {
            // An empty type is the marker for "nothing to send to Flutter". Unless a case below
            // replaces it, the main-thread step skips the Flutter call.
            var svcMessage = SVCMessage("", "")
            val passerService = Axis.getService(PasserService::class.java)
            // If PasserService is not registered, the whole when block is skipped, including cases
            // that never use it such as radioJoinOrOut. The event is then dropped silently.
            passerService?.apply {
                // Names that are not listed fall into the empty else branch and produce no side
                // effect and no Flutter message.
                when (event.funcName) {
                    "teamBroadcastMomentChange" -> {
                        svcMessage = SVCMessage("teamBroadcastMomentChange",
                                convertEventData(event.message))
                    }
                    "teamBroadcastTaskTicketChange" -> {
                        (parseEventData(event.message, TeamTaskTicketChange::class.java))?.let {
                            // The payload is posted to Sly only when parseEventData returns
                            // non-null. The Flutter message on the next line is still built even
                            // when parsing fails.
                            Sly.postMessage(it)
                        }
                        svcMessage = SVCMessage("teamBroadcastTaskTicketChange",
                                convertEventData(event.message))
                    }
                    "teamBroadcastMarkListChange" -> {
                        (parseEventData(event.message, TeamBroadcastMarkListChange::class.java))?.let {
                            Sly.postMessage(it)
                        }
                    }
                    "teamMomLimit" -> {
                        TaggedLog.info("ServiceCenter", "onTeamMomLimitChange")
                        Axis.getService(TeamMainService::class.java)?.apply {
                            // Here the payload is ignored; the event only makes the team service
                            // fetch the team list again.
                            getTeamList()
                        }
                    }
                    "onTeamHideLogoChange" -> {
                        TaggedLog.info("ServiceCenter", "onTeamHideLogoChange: ${event.message}")
                        // hideInfo is passed on without a null check, so a payload that cannot be
                        // parsed reaches updateHideLogoStatus as null.
                        val hideInfo = parseEventData(event.message, TeamHideLogoChangeInfo::class.java)
                        // The coroutine runs on the app-wide scope and is not awaited. The Rx
                        // chain emits its empty message and finishes without waiting for the
                        // settings update.
                        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
                            Axis.getService(SettingService::class.java)?.updateHideLogoStatus(hideInfo)
                        }
                    }
                    "teamBroadcastInfoChange" -> {
                        // The Sly event carries no data; only the Flutter message below carries
                        // the payload.
                        Sly.postMessage(TeamBroadCastInfoChangeEvent())
                        svcMessage = SVCMessage("teamBroadcastInfoChange",
                                convertEventData(event.message))
                    }
                    "radioJoinOrOut" -> {
                        // The raw bytes are decoded with String(ByteArray), which uses the
                        // platform default charset (UTF-8 on Android), and are passed on unparsed.
                        Sly.postMessage(IntercomMemberUpdate(String(event.message)))
                    }
                    "teamMonentUpdate" -> {
                        svcMessage = SVCMessage("teamMonentUpdate",
                                convertEventData(event.message))
                    }
                    "teamBroadcastShiftMark" -> {
                        (parseEventData(event.message, TeamBroadcastShiftMarkEvent::class.java))?.let {
                            TaggedLog.info("ServiceCenter", "考勤水印设置，操作类型：${it.operateType}")
                            // Only operateType values below 3 that carry both a mark name and a
                            // mark id are posted. For example, operateType 3, or operateType 1
                            // with an empty markId, is logged on the line above and then dropped.
                            if (it.operateType < 3 && it.markName.isNotEmpty() && it.markId.isNotEmpty()) {
                                Sly.postMessage(it)
                            }
                        }
                    }
                    "modCustName" -> {
                        TaggedLog.info("ServiceCenter", "onTeamCustNameChange: ${event.message}")
                        // The payload is wrapped after convertEventData rather than parsed into a
                        // typed bean.
                        Sly.postMessage(ModCustNameEvent(convertEventData(event.message)))
                    }
                    else -> {
                    }

                }
            }
            // The when block above runs on the Schedulers.io() thread from subscribeOn, so Sly
            // posts and service calls there happen off the main thread. Only the Flutter call is
            // moved to the main thread.
            Observable.just(svcMessage)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Runs on the main thread because of observeOn. A missing TeamFlutterService
                    // is skipped silently by the safe call.
                    if (it.type.isNotEmpty()) {
                        val flutterService = Axis.getService(TeamFlutterService::class.java)
                        flutterService?.notifyFlutterHandleSvcMessage(it.type, it.message)
                    }
                }

    }

    /**
     * Handles a unicast by its function name; a resulting message with a type
     * is forwarded to Flutter on the main thread.
     */
    @SuppressLint("CheckResult")
    fun parseUnicastData(event: PasserServiceUnicastEvent) {
        // Same one-in, one-out Rx structure as parseBroadcastData. The work of the when block runs
        // on Schedulers.io(), and only the Flutter call moves to the main thread.
        Observable.just(event).flatMap {
            var svcMessage = SVCMessage("", "")
            val passerService = Axis.getService(PasserService::class.java)
            // A null PasserService skips every unicast case, including those handed to the invite
            // and command managers.
            passerService?.apply {
                when (event.funcName) {
                    "unicastTaskDeadTimeTip" -> {
                        (parseEventData(event.message, UnicastTaskDeadTimeTip::class.java))?.let {
                            Sly.postMessage(it)
                        }
                    }
                    "honorCertiVerifySuccess" -> {
                        svcMessage = SVCMessage("honorCertiVerifySuccess", convertEventData(event.message))
                    }
                    "radioInvite" -> {
                        // The whole event, not the decoded payload, is handed over, so the manager
                        // does its own parsing.
                        PasserRadioInviteManager.handleInviteEvent(event)
                    }
                    "chargeSysUserPayFinish" -> {
                        svcMessage = SVCMessage("chargeSysUserPayFinish", convertEventData(event.message))
                    }
                    "insItemChange" -> {
                        (parseEventData(event.message, InsItemChangeEvent::class.java))?.let {
                            Sly.postMessage(it)
                        }
                    }
                    "amountKickOut" -> {
                        Axis.getService(UserService::class.java)?.apply {
                            // No payload is read; the event alone bans the account, using the
                            // application context from RuntimeContext.
                            banAccount(RuntimeContext.getApplicationContext())
                        }
                    }
                    "unicastTaskTicketChange" -> {
                        (parseEventData(event.message, TeamTaskTicketChange::class.java))?.let {
                            Sly.postMessage(it)
                        }
                        // As with the broadcast version, the Sly post depends on parsing, but the
                        // Flutter message is always set.
                        svcMessage = SVCMessage("unicastTaskTicketChange", convertEventData(event.message))
                    }
                    "unicastTeamInfoChange" -> {
                        (parseEventData(event.message, UnicastTeamInfoChange::class.java))?.let {
                            Sly.postMessage(it)
                        }
                    }
                    "fenceTip" -> {
                        (parseEventData(event.message, NoticeWarnEvent::class.java))?.let {
                            Sly.postMessage(it)
                        }
                    }
                    "teamTrackMod" -> {
                        TaggedLog.info("ServiceCenter", "onTeamUpdateWorkTrack: ${event.message}")
                        (parseEventData(event.message, TeamUpdateWorkTrackNotification::class.java))
                                ?.let {
                                    Sly.postMessage(it)
                                } ?: kotlin.run {
                            TaggedLog.info("ServiceCenter", "onTeamUpdateWorkTrack covert fail: ${event.message}")
                        }
                    }
                    "radioRoomKickOut" -> {
                        // Like radioJoinOrOut, the bytes are decoded with the default charset and
                        // wrapped without parsing.
                        Sly.postMessage(UnicastRadioRoomKickOut(String(event.message)))
                    }
                    "markiAppCommand" -> {
                        // The full event is delegated to PasserAppCommandManager, so what this
                        // command does is decided there.
                        PasserAppCommandManager.handleCommandEvent(event)
                    }
                    "unicastVideoMonitorWarn" -> {
                        (parseEventData(event.message, UnicastMonitorWarnEvent::class.java))?.let {
                            Sly.postMessage(it)
                        }
                    }
                    "agreeJoinTeam" -> {
                        svcMessage = SVCMessage("agreeJoinTeam", convertEventData(event.message))
                    }
                    "openHideLogoSwitch" -> {
                        TaggedLog.info("ServiceCenter", "openHideLogoSwitch")
                        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
                            // Exceptions from openHideLogoSwitch are caught and logged here, so
                            // they do not reach the app scope's handler.
                            try {
                                Axis.getService(SettingService::class.java)?.openHideLogoSwitch()
                            } catch (e: Exception) {
                                Log.e("ServiceCenter", "openHideLogoSwitch Exception=${e.message}")
                            }
                        }
                    }
                    "commTemplate" -> {
                        TaggedLog.info("ServiceCenter", "commTemplate: ${event.message}")
                        (parseEventData(event.message, NoticeCommonEvent::class.java))?.let {
                            Sly.postMessage(it)
                        }
                    }
                    "insRoutePopTip" -> {
                        (parseEventData(event.message, InsRoutePopTipEvent::class.java))?.let {
                            Sly.postMessage(it)
                        }
                    }
                    else -> {
                    }

                }
            }
            // Emits whatever svcMessage ended up as; for most unicast cases it stays empty and
            // Flutter is not notified.
            Observable.just(svcMessage)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it.type.isNotEmpty()) {
                        val flutterService = Axis.getService(TeamFlutterService::class.java)
                        flutterService?.notifyFlutterHandleSvcMessage(it.type, it.message)
                    }
                }

    }

    /**
     * Called by Sly for every PasserServiceBroadcastEvent once init has subscribed this object.
     */
    @MessageBinding
    fun onMessageReceived(event: PasserServiceBroadcastEvent) {
        // The payload is decoded to a String here only for logging; parseBroadcastData gets the
        // original event.
        TaggedLog.info("ServiceCenter", "PasserService,received broadcast func = ${event.funcName}, data = ${String(event.message)}")
        parseBroadcastData(event)
    }

    /**
     * Overload chosen by event type, so unicast and broadcast events never share a handler.
     */
    @MessageBinding
    fun onMessageReceived(event: PasserServiceUnicastEvent) {
        TaggedLog.info("ServiceCenter", "PasserService,received unicast func = ${event.funcName}, data = ${String(event.message)}")
        parseUnicastData(event)
    }

    /**
     * Delegates to PasserService with the same group type and ids and does nothing when the
     * service is missing. The vararg is spread again with * so each id is passed on individually.
     */
    fun subscribeBroadcast(groupType: Long = 2147483775L, vararg groupIDs: Long) {
        Axis.getService(PasserService::class.java)?.apply {
            subscribeBroadcast(groupType, *groupIDs)
        }
    }

    /**
     * Mirror of subscribeBroadcast with the same default group type. To undo a subscription,
     * callers should pass the same group type and ids they subscribed with.
     */
    fun unSubscribeBroadcast(groupType: Long = 2147483775L, vararg groupIDs: Long) {
        Axis.getService(PasserService::class.java)?.apply {
            unSubscribeBroadcast(groupType, *groupIDs)
        }
    }
}
