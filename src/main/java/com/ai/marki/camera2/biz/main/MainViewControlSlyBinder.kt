/*
 * Routes messages from the Sly event bridge to a MainViewControl by payload type. messages() lists
 * 33 event classes, each wrapped in a SlyBridge.IMessage, and handlerMessage takes the obj of each
 * android.os.Message and calls the MainViewControl method matching the payload's runtime class,
 * many of them onMessageEvent. The control is held only through a weak reference, so once it is
 * collected incoming messages are dropped rather than keeping it alive. The type checks in
 * handlerMessage and the entries in messages() follow the same order, one per type, and a change
 * to one should be matched in the other.
 */
package com.ai.marki.camera2.biz.main

import android.os.Message

import com.ai.marki.camera2.api.event.ShowJoinTeamDialogEvent
import com.ai.marki.camera2.biz.event.CommonAlertMsgEvent
import com.ai.marki.camera2.biz.event.ScanBackEvent
import com.ai.marki.camera2.event.ShowShareWorkOrderDialogEvent
import com.ai.marki.common.api.event.RadioInviteEvent
import com.ai.marki.common.event.AppStateChangeEvent
import com.ai.marki.common.event.ModCustNameEvent
import com.ai.marki.common.event.RefreshOfficialWatermarkEvent
import com.ai.marki.common.event.ShowXiaomiRatingDialogEvent
import com.ai.marki.common.realtime_ai.capture_standard.ImageBlurredWarningEvent
import com.ai.marki.location.api.event.LocationMoveFastEvent
import com.ai.marki.push.api.event.TeamWorkOrderChangePushEvent
import com.ai.marki.services.api.bean.InsRoutePopTipEvent
import com.ai.marki.services.api.bean.NoticeCommonEvent
import com.ai.marki.services.api.bean.NoticeWarnEvent
import com.ai.marki.services.api.bean.TeamBroadcastMarkListChange
import com.ai.marki.services.api.bean.TeamBroadcastShiftMarkEvent
import com.ai.marki.services.api.bean.TeamTaskTicketChange
import com.ai.marki.services.api.bean.UnicastMonitorWarnEvent
import com.ai.marki.services.api.bean.UnicastRadioRoomKickOut
import com.ai.marki.services.api.bean.UnicastTaskDeadTimeTip
import com.ai.marki.services.api.event.PasserSvcConnectStatusEvent
import com.ai.marki.setting.api.bean.TeamUpdateWorkTrackNotification
import com.ai.marki.team.api.event.GuideUseTeamWatermarkEvent
import com.ai.marki.team.api.event.QuitTeamSuccessEvent
import com.ai.marki.team.api.event.TeamListChangeEvent
import com.ai.marki.team.flutter.api.event.RoomStateEvent
import com.ai.marki.team.flutter.api.event.WatermarkDialogEventObserverEvent
import com.ai.marki.user.api.event.LoginResultEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.watermark.api.event.WatermarkDeletedDialogEvent
import com.ai.marki.watermark.api.event.WatermarkListChangeTipsEvent

import java.lang.ref.WeakReference
import java.util.ArrayList

import tv.athena.auth.api.event.KickOutEvent
import tv.athena.core.sly.SlyBridge

/**
 * Backticks are needed because the name contains $ characters, which plain Kotlin identifiers
 * cannot.
 */
class `MainViewControl$$SlyBinder`(
    mainViewControl: MainViewControl,
    private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {

    /**
     * Weak, so this binder alone does not keep the control reachable; it is dereferenced anew for
     * each message.
     */
    private val target = WeakReference<MainViewControl>(mainViewControl)

    /**
     * Runs one message through every type check below, in order; only the payload's runtime class
     * selects the handler, and message.what is not read.
     */
    override fun handlerMessage(message: Message) {
        // Once the control has been garbage-collected, every later message is dropped here, with
        // no queueing or retry.
        val mainViewControl = target.get() ?: return
        // obj may be null or of an unlisted type; then no branch matches and the call returns
        // without effect.
        val payload = message.obj

        // These are separate ifs rather than else-if, so a payload that is an instance of more
        // than one listed type reaches every matching handler, top to bottom. Each onMessageEvent
        // call binds to whichever MainViewControl method accepts the smart-cast type, so changing
        // a parameter type there can change which method runs or stop this line compiling.
        if (payload is TeamListChangeEvent) {
            mainViewControl.onMessageEvent(payload)
        }
        // ScanBackEvent goes to scanBackToMain rather than an on...Event method; routing depends
        // on the type, not the method name.
        if (payload is ScanBackEvent) {
            mainViewControl.scanBackToMain(payload)
        }
        // LoginStatusChangeEvent goes to onMessageEvent, while LoginResultEvent further down has
        // its own onLoginResultEvent handler.
        if (payload is LoginStatusChangeEvent) {
            mainViewControl.onMessageEvent(payload)
        }
        if (payload is QuitTeamSuccessEvent) {
            mainViewControl.onMessageEvent(payload)
        }
        // KickOutEvent comes from the tv.athena auth API, unlike the app's own event types, and
        // has its own handler.
        if (payload is KickOutEvent) {
            mainViewControl.onKickOutEvent(payload)
        }
        if (payload is UnicastMonitorWarnEvent) {
            mainViewControl.onMessageEvent(payload)
        }
        if (payload is NoticeCommonEvent) {
            mainViewControl.onMessageEvent(payload)
        }
        if (payload is TeamBroadcastShiftMarkEvent) {
            mainViewControl.onMessageEvent(payload)
        }
        if (payload is WatermarkListChangeTipsEvent) {
            mainViewControl.onWatermarkListChangeTipsEvent(payload)
        }
        if (payload is LocationMoveFastEvent) {
            mainViewControl.onLocationMoveFastEvent(payload)
        }
        if (payload is RefreshOfficialWatermarkEvent) {
            mainViewControl.onRefreshOfficialWatermarkEvent(payload)
        }
        if (payload is TeamTaskTicketChange) {
            mainViewControl.onMessageEvent(payload)
        }
        if (payload is WatermarkDeletedDialogEvent) {
            mainViewControl.onMessageEvent(payload)
        }
        if (payload is ShowXiaomiRatingDialogEvent) {
            mainViewControl.onShowXiaoMiRatingDialog(payload)
        }
        if (payload is UnicastRadioRoomKickOut) {
            mainViewControl.onUnicastRadioRoomKickOutEvent(payload)
        }
        if (payload is GuideUseTeamWatermarkEvent) {
            mainViewControl.onMessageEvent(payload)
        }
        if (payload is RoomStateEvent) {
            mainViewControl.onRoomStateEvent(payload)
        }
        if (payload is ShowShareWorkOrderDialogEvent) {
            mainViewControl.onShowShareWorkOrderDialogEvent(payload)
        }
        if (payload is AppStateChangeEvent) {
            mainViewControl.onAppStatusChangeEvent(payload)
        }
        if (payload is PasserSvcConnectStatusEvent) {
            mainViewControl.onSvcStateMessage(payload)
        }
        if (payload is WatermarkDialogEventObserverEvent) {
            mainViewControl.onObserveEventChangeEvent(payload)
        }
        // MainViewControlOnCommonAlertMsgEvent1 in this package builds a CommonAlertDialog from
        // such an event's msg.
        if (payload is CommonAlertMsgEvent) {
            mainViewControl.onCommonAlertMsgEvent(payload)
        }
        if (payload is TeamBroadcastMarkListChange) {
            mainViewControl.onMessageEvent(payload)
        }
        if (payload is UnicastTaskDeadTimeTip) {
            mainViewControl.onMessageEvent(payload)
        }
        // MainViewControlOnRadioInviteEvent11 in this package processes the intercom cancel event
        // and calls setNeedJumpIntercom(false).
        if (payload is RadioInviteEvent) {
            mainViewControl.onRadioInviteEvent(payload)
        }
        if (payload is LoginResultEvent) {
            mainViewControl.onLoginResultEvent(payload)
        }
        if (payload is InsRoutePopTipEvent) {
            mainViewControl.onMessageEvent(payload)
        }
        if (payload is ShowJoinTeamDialogEvent) {
            mainViewControl.onShowJoinTeamDialogEvent(payload)
        }
        if (payload is NoticeWarnEvent) {
            mainViewControl.onMessageEvent(payload)
        }
        if (payload is TeamWorkOrderChangePushEvent) {
            mainViewControl.onMessageEvent(payload)
        }
        if (payload is ImageBlurredWarningEvent) {
            mainViewControl.onImageBlurredWarningEvent(payload)
        }
        if (payload is TeamUpdateWorkTrackNotification) {
            mainViewControl.onMessageEvent(payload)
        }
        if (payload is ModCustNameEvent) {
            mainViewControl.onModCustNameEvent(payload)
        }
    }

    /**
     * Builds a fresh list on each call with 33 entries, one per type checked in handlerMessage and
     * in the same order; keep both in step when adding or removing an event.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val arrayList = ArrayList<SlyBridge.IMessage>()
        arrayList.add(SlyBridge.IMessage(TeamListChangeEvent::class.java, true, false, 0L))
        arrayList.add(SlyBridge.IMessage(ScanBackEvent::class.java, true, false, 0L))
        arrayList.add(SlyBridge.IMessage(LoginStatusChangeEvent::class.java, true, false, 0L))
        arrayList.add(SlyBridge.IMessage(QuitTeamSuccessEvent::class.java, true, false, 0L))
        arrayList.add(SlyBridge.IMessage(KickOutEvent::class.java, true, false, 0L))
        arrayList.add(SlyBridge.IMessage(UnicastMonitorWarnEvent::class.java, true, false, 0L))
        arrayList.add(SlyBridge.IMessage(NoticeCommonEvent::class.java, true, false, 0L))
        // This entry and NoticeWarnEvent are the only two with false as the second argument, while
        // the other 31 pass true. Every entry passes false third and 0L last.
        arrayList.add(
            SlyBridge.IMessage(
                TeamBroadcastShiftMarkEvent::class.java,
                false,
                false,
                0L
            )
        )
        arrayList.add(SlyBridge.IMessage(WatermarkListChangeTipsEvent::class.java, true, false, 0L))
        arrayList.add(SlyBridge.IMessage(LocationMoveFastEvent::class.java, true, false, 0L))
        arrayList.add(SlyBridge.IMessage(RefreshOfficialWatermarkEvent::class.java, true, false, 0L))
        arrayList.add(SlyBridge.IMessage(TeamTaskTicketChange::class.java, true, false, 0L))
        arrayList.add(SlyBridge.IMessage(WatermarkDeletedDialogEvent::class.java, true, false, 0L))
        arrayList.add(SlyBridge.IMessage(ShowXiaomiRatingDialogEvent::class.java, true, false, 0L))
        arrayList.add(SlyBridge.IMessage(UnicastRadioRoomKickOut::class.java, true, false, 0L))
        arrayList.add(SlyBridge.IMessage(GuideUseTeamWatermarkEvent::class.java, true, false, 0L))
        arrayList.add(SlyBridge.IMessage(RoomStateEvent::class.java, true, false, 0L))
        arrayList.add(SlyBridge.IMessage(ShowShareWorkOrderDialogEvent::class.java, true, false, 0L))
        arrayList.add(SlyBridge.IMessage(AppStateChangeEvent::class.java, true, false, 0L))
        arrayList.add(SlyBridge.IMessage(PasserSvcConnectStatusEvent::class.java, true, false, 0L))
        arrayList.add(SlyBridge.IMessage(WatermarkDialogEventObserverEvent::class.java, true, false, 0L))
        arrayList.add(SlyBridge.IMessage(CommonAlertMsgEvent::class.java, true, false, 0L))
        arrayList.add(SlyBridge.IMessage(TeamBroadcastMarkListChange::class.java, true, false, 0L))
        arrayList.add(SlyBridge.IMessage(UnicastTaskDeadTimeTip::class.java, true, false, 0L))
        arrayList.add(SlyBridge.IMessage(RadioInviteEvent::class.java, true, false, 0L))
        arrayList.add(SlyBridge.IMessage(LoginResultEvent::class.java, true, false, 0L))
        arrayList.add(SlyBridge.IMessage(InsRoutePopTipEvent::class.java, true, false, 0L))
        arrayList.add(SlyBridge.IMessage(ShowJoinTeamDialogEvent::class.java, true, false, 0L))
        // The second entry with false as its second argument, matching TeamBroadcastShiftMarkEvent
        // above.
        arrayList.add(
            SlyBridge.IMessage(
                NoticeWarnEvent::class.java,
                false,
                false,
                0L
            )
        )
        arrayList.add(SlyBridge.IMessage(TeamWorkOrderChangePushEvent::class.java, true, false, 0L))
        arrayList.add(SlyBridge.IMessage(ImageBlurredWarningEvent::class.java, true, false, 0L))
        arrayList.add(SlyBridge.IMessage(TeamUpdateWorkTrackNotification::class.java, true, false, 0L))
        arrayList.add(SlyBridge.IMessage(ModCustNameEvent::class.java, true, false, 0L))
        // The caller receives a mutable ArrayList; this binder keeps no reference to it.
        return arrayList
    }

}
