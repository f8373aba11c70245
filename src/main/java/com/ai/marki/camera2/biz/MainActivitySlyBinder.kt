/*
 * Delivers Sly bus messages to MainActivity's handler methods according to the event's runtime
 * type. The activity is held weakly, so messages arriving after it is collected are dropped.
 * messages() declares the six event classes this binder registers for.
 */
package com.ai.marki.camera2.biz

import android.os.Message
import com.ai.marki.camera2.api.event.JumpCameraFragmentEvent
import com.ai.marki.common.api.event.OaidInitEvent
import com.ai.marki.common.event.KickOutAccountEvent
import com.ai.marki.common.event.ProcessLifecycleChangeEvent
import com.ai.marki.services.api.event.PasserSvcConnectStatusEvent
import com.ai.marki.team.flutter.api.event.ToTeamMainWorkbenchEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

class `MainActivity$$SlyBinder`(
    activity: MainActivity,
    m: SlyBridge
) : SlyBridge.IMessageHandler {
    /**
     * A weak reference keeps the bus from holding the activity alive after it is destroyed.
     */
    private val target = WeakReference(activity)
    private val messageDispatcher: SlyBridge = m

    /**
     * Each type is tested with its own if rather than else-if, so an object matching several types
     * would reach several handlers; an object matching none is ignored.
     */
    override fun handlerMessage(message: Message) {
        val targetActivity = target.get() ?: return
        val data = message.obj
        if (data is ProcessLifecycleChangeEvent) {
            targetActivity.onProcessLifecycleChangeEvent(data)
        }
        if (data is OaidInitEvent) {
            targetActivity.onOaidInitEvent(data)
        }
        if (data is ToTeamMainWorkbenchEvent) {
            targetActivity.toWorkbench(data)
        }
        if (data is KickOutAccountEvent) {
            targetActivity.onKickOutAccountEvent(data)
        }
        if (data is JumpCameraFragmentEvent) {
            targetActivity.onMessageEvent(data)
        }
        if (data is PasserSvcConnectStatusEvent) {
            targetActivity.onSvcStateMessage(data)
        }
    }

    /**
     * The second IMessage argument is false only for OaidInitEvent, which lines up with the one
     * handler annotated with scheduler = 1.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = ArrayList<SlyBridge.IMessage>()
        list.add(
            SlyBridge.IMessage(
                ProcessLifecycleChangeEvent::class.java, true,
                false, 0L
            )
        )
        list.add(SlyBridge.IMessage(OaidInitEvent::class.java, false, false, 0L))
        list.add(
            SlyBridge.IMessage(
                ToTeamMainWorkbenchEvent::class.java, true,
                false, 0L
            )
        )
        list.add(
            SlyBridge.IMessage(
                KickOutAccountEvent::class.java, true,
                false, 0L
            )
        )
        list.add(
            SlyBridge.IMessage(
                JumpCameraFragmentEvent::class.java, true,
                false, 0L
            )
        )
        list.add(
            SlyBridge.IMessage(
                PasserSvcConnectStatusEvent::class.java, true,
                false, 0L
            )
        )

        return list
    }
}
