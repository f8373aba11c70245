/*
 * Routes bus messages to WmCustomerVisitManager. messages() declares the four event classes this
 * binder takes. handlerMessage() checks the runtime type of msg.obj and calls the matching manager
 * handler. The manager is held only through a WeakReference, so a message that arrives after it
 * has been collected is dropped.
 */
package com.ai.marki.watermark

import android.os.Message
import com.ai.marki.common.event.AppStateChangeEvent
import com.ai.marki.services.api.bean.TeamBroadcastMarkListChange
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

class `WmCustomerVisitManager$$SlyBinder`(
    manager: WmCustomerVisitManager,
    messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {

    var messageDispatcher: SlyBridge = messageDispatcher

    var target: WeakReference<WmCustomerVisitManager?> = WeakReference(manager)

    override fun handlerMessage(msg: Message) {
        // If the weak reference has been cleared, the message is ignored and nothing is
        // dispatched.
        val manager = target.get() ?: return

        when (val bean = msg.obj) {
            is TeamBroadcastMarkListChange -> manager.onTeamBroadcastMarkListChange(bean)
            is LoginStatusChangeEvent -> manager.onLoginStatusChangeEvent(bean)
            is SelectedWatermarkChangeEvent -> manager.onSelectedWatermarkChangeEvent(bean)
            is AppStateChangeEvent -> manager.onAppStatusChangeEvent(bean)
            else -> {
            }
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val markList = ArrayList<SlyBridge.IMessage>()
        // Each entry pairs an event class with the same three extra arguments, and handlerMessage
        // must handle every class listed.
        markList.add(
            SlyBridge.IMessage(
                TeamBroadcastMarkListChange::class.java,
                true,
                false,
                0
            )
        )
        markList.add(SlyBridge.IMessage(LoginStatusChangeEvent::class.java, true, false, 0))
        markList.add(
            SlyBridge.IMessage(
                SelectedWatermarkChangeEvent::class.java,
                true,
                false,
                0
            )
        )
        markList.add(
            SlyBridge.IMessage(
                AppStateChangeEvent::class.java,
                true,
                false,
                0
            )
        )
        return markList
    }
}
