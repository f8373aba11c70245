/*
 * Connects the capture result fragment to the SlyBridge message bus. messages() lists the nine
 * event classes it subscribes to, and handlerMessage routes each incoming message object to the
 * fragment's matching handler. The fragment is held weakly, so the binder does not keep it alive;
 * once it is collected, incoming messages are dropped silently. Adding an event needs both a
 * registration entry and a type check.
 */
package com.ai.marki.imgaiprocess.ui

import android.os.Message
import com.ai.marki.camera2.api.event.SetTeamSyncEvent
import com.ai.marki.common.api.event.PurchaseSucceedEvent
import com.ai.marki.imgaiprocess.api.AiCaptureFileEvent
import com.ai.marki.team.flutter.api.event.CloseClockInPageEvent
import com.ai.marki.team.flutter.api.event.SecurityRiskPageCloseEvent
import com.ai.marki.team.flutter.api.event.ToVehicleInfoInputEvent
import com.ai.marki.team.flutter.api.event.UpdateCarPlateEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.watermark.api.event.WatermarkConfigChangeEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

class `AiCaptureResultFragment$$SlyBinder`(
    fragment: AiCaptureResultFragment,
    private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {
    /**
     * The binder holds only this weak reference, and every message re-reads it and returns early
     * if the fragment is gone.
     */
    private val target: WeakReference<AiCaptureResultFragment> = WeakReference<AiCaptureResultFragment>(fragment)
    override fun handlerMessage(message: Message) {
val target = target.get() ?: return
val obj = message.obj
// Each check is independent rather than else-if, so every object is tested against all nine types;
// an object matching several types would reach each of their handlers.
if (obj is SetTeamSyncEvent) {
target.onSetTeamSyncEvent(obj)
}
	val obj2 = message.obj
	if (obj2 is SecurityRiskPageCloseEvent) {
		target.onSecurityRiskPageCloseEvent(obj2)
	}
	val obj3 = message.obj
	if (obj3 is CloseClockInPageEvent) {
		target.onCloseClockInPage(obj3)
	}
	val obj4 = message.obj
	if (obj4 is AiCaptureFileEvent) {
		target.onAiCaptureFileEvent(obj4)
	}
	val obj5 = message.obj
	if (obj5 is PurchaseSucceedEvent) {
		target.onPurchaseSucceedEvent(obj5)
	}
	val obj6 = message.obj
	if (obj6 is ToVehicleInfoInputEvent) {
		target.onToVehicleInfoInputEvent(obj6)
	}
	val obj7 = message.obj
	if (obj7 is LoginStatusChangeEvent) {
		target.onLoginStatusChangeEvent(obj7)
	}
	val obj8 = message.obj
	if (obj8 is WatermarkConfigChangeEvent) {
		target.onWatermarkConfigChangeEvent(obj8)
	}
	val obj9 = message.obj
	if (obj9 is UpdateCarPlateEvent) {
		target.onUpdateCarPlateEvent(obj9)
	}

    }

    /**
     * Builds a fresh list on every call, with one entry per event class in the same order that
     * handlerMessage checks them; all entries share the same flag and number arguments.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages: ArrayList<SlyBridge.IMessage> = ArrayList<SlyBridge.IMessage>()
      messages.add(SlyBridge.IMessage(SetTeamSyncEvent::class.java, true, false, 0))
		messages.add(SlyBridge.IMessage(SecurityRiskPageCloseEvent::class.java, true, false, 0))
		messages.add(SlyBridge.IMessage(CloseClockInPageEvent::class.java, true, false, 0))
		messages.add(SlyBridge.IMessage(AiCaptureFileEvent::class.java, true, false, 0))
		messages.add(SlyBridge.IMessage(PurchaseSucceedEvent::class.java, true, false, 0))
		messages.add(SlyBridge.IMessage(ToVehicleInfoInputEvent::class.java, true, false, 0))
		messages.add(SlyBridge.IMessage(LoginStatusChangeEvent::class.java, true, false, 0))
		messages.add(SlyBridge.IMessage(WatermarkConfigChangeEvent::class.java, true, false, 0))
		messages.add(SlyBridge.IMessage(UpdateCarPlateEvent::class.java, true, false, 0))

        return messages
    }
}
