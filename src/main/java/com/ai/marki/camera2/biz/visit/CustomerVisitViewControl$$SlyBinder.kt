/*
 * Routes messages from a SlyBridge to a CustomerVisitViewControl. The bridge uses messages() to
 * learn which event classes this binder handles. It then calls handlerMessage for each delivered
 * Message, whose obj is checked against those same classes and passed to the matching control
 * method. The control is held weakly, so the binder does not keep it alive. Once the control is
 * collected, incoming messages are ignored. Adding an event requires a new entry in both methods,
 * or it is either never delivered or delivered and dropped.
 */
package com.ai.marki.camera2.biz.visit

import android.os.Message
import com.ai.marki.camera2.api.event.CaptureMediaCompleteEvent
import com.ai.marki.camera2.api.event.SetTeamSyncEvent
import com.ai.marki.common.api.event.TeamBroadCastInfoChangeEvent
import com.ai.marki.common.event.AppStateChangeEvent
import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.team.api.event.NoTeamAfterLoginEvent
import com.ai.marki.team.api.event.OnJoinTeamSuccessEvent
import com.ai.marki.team.api.event.QuitTeamSuccessEvent
import com.ai.marki.team.api.event.TeamListChangeEvent
import com.ai.marki.team.flutter.api.CustomerVisitChangeCustomerEvent
import com.ai.marki.team.flutter.api.CustomerVisitCloseEvent
import com.ai.marki.team.flutter.api.CustomerVisitConfirmNotesEvent
import com.ai.marki.team.flutter.api.UpdateModVisitModEvent
import com.ai.marki.team.flutter.api.UpdateVisitModMemberEvent
import com.ai.marki.team.flutter.api.event.CustomerVisitorChangeTeamInfoEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.user.api.event.UserInfoChangeEvent
import tv.athena.core.sly.SlyBridge
import java.lang.ref.WeakReference

/**
 * Bridges one CustomerVisitViewControl instance to the SlyBridge dispatcher passed in at
 * construction.
 */
class `CustomerVisitViewControl$$SlyBinder`(control: CustomerVisitViewControl, messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {

    /**
     * Weak so that a registered binder does not prevent the control from being garbage collected;
     * after collection target.get() returns null and handlerMessage does nothing.
     */
    private val target = WeakReference(control)
    private val messageDispatcher = messageDispatcher

    /**
     * Checks are separate ifs rather than else-if. An obj that is an instance of more than one
     * listed type would reach every matching handler, in the order written here.
     */
    override fun handlerMessage(message: Message) {
        target.get()?.let { control ->
            val obj = message.obj
            if (obj is SetTeamSyncEvent) {
                control.onSetTeamSyncEvent(obj)
            }
            if (obj is AppStateChangeEvent) {
                control.onAppStatusChangeEvent(obj)
            }
            if (obj is UpdateModVisitModEvent) {
                control.onUpdateModVisitModEvent(obj)
            }
            if (obj is NoTeamAfterLoginEvent) {
                control.onNoTeamAfterLoginEvent(obj)
            }
            if (obj is CaptureMediaCompleteEvent) {
                // The handler name differs from the event name here: CaptureMediaCompleteEvent
                // goes to onCaptureMediaSuccess.
                control.onCaptureMediaSuccess(obj)
            }
            if (obj is UserInfoChangeEvent) {
                control.onUserInfoChangeEvent(obj)
            }
            if (obj is NetStatusChangeEvent) {
                control.onNetStatusChangeEvent(obj)
            }
            if (obj is QuitTeamSuccessEvent) {
                control.onQuitTeamSuccessEvent(obj)
            }
            if (obj is TeamListChangeEvent) {
                control.onTeamListChangeEvent(obj)
            }
            if (obj is UpdateVisitModMemberEvent) {
                control.onUpdateVisitModMemberEvent(obj)
            }
            if (obj is CustomerVisitChangeCustomerEvent) {
                control.onCustomerVisitChangeCustomerEvent(obj)
            }
            if (obj is LoginStatusChangeEvent) {
                control.onLoginStatusChangeEvent(obj)
            }
            if (obj is CustomerVisitCloseEvent) {
                control.onCustomerVisitCloseEvent(obj)
            }
            if (obj is CustomerVisitConfirmNotesEvent) {
                control.onCustomerVisitConfirmNotesEvent(obj)
            }
            if (obj is CustomerVisitorChangeTeamInfoEvent) {
                // Another name mismatch: CustomerVisitorChangeTeamInfoEvent is handled by
                // onChangeTeamInfoEvent.
                control.onChangeTeamInfoEvent(obj)
            }
            if (obj is OnJoinTeamSuccessEvent) {
                control.onJoinTeamSuccessEvent(obj)
            }
            if (obj is TeamBroadCastInfoChangeEvent) {
                control.onTeamBroadCastInfoChangeEvent(obj)
            }
        }
    }

    /**
     * Builds a new list on every call with 17 entries, the same 17 classes and order that
     * handlerMessage tests.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list: ArrayList<SlyBridge.IMessage> = arrayListOf()
        list.add(SlyBridge.IMessage(SetTeamSyncEvent::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(AppStateChangeEvent::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(UpdateModVisitModEvent::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(NoTeamAfterLoginEvent::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(CaptureMediaCompleteEvent::class.java, true, false, 0L))
        // Unlike most entries, this one passes false as its second argument;
        // LoginStatusChangeEvent below is registered the same way.
        list.add(SlyBridge.IMessage(UserInfoChangeEvent::class.java, false, false, 0L))
        list.add(SlyBridge.IMessage(NetStatusChangeEvent::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(QuitTeamSuccessEvent::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(TeamListChangeEvent::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(UpdateVisitModMemberEvent::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(CustomerVisitChangeCustomerEvent::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(LoginStatusChangeEvent::class.java, false, false, 0L))
        list.add(SlyBridge.IMessage(CustomerVisitCloseEvent::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(CustomerVisitConfirmNotesEvent::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(CustomerVisitorChangeTeamInfoEvent::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(OnJoinTeamSuccessEvent::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(TeamBroadCastInfoChangeEvent::class.java, true, false, 0L))
        return list
    }

}
