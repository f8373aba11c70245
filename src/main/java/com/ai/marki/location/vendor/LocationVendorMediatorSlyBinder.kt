/*
 * Connects the Sly message bus to LocationVendorMediator. messages declares interest in
 * LocationPermissionGrantedEvent, and handlerMessage passes each such event to the mediator's
 * onLocationPermissionGrantedEvent. The mediator is held weakly and skipped once collected.
 */
package com.ai.marki.location.vendor

import android.os.Message
import com.ai.marki.common.event.LocationPermissionGrantedEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

class `LocationVendorMediator$$SlyBinder`(mediator: LocationVendorMediator, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    private val target: WeakReference<LocationVendorMediator>

    init {
        target = WeakReference<LocationVendorMediator>(mediator)
    }

    override fun handlerMessage(msg: Message) {
        val tar: LocationVendorMediator? = target.get()
        if (tar == null) return
        val msgObj: Any? = msg.obj
        if (msgObj is LocationPermissionGrantedEvent) {
            val event: LocationPermissionGrantedEvent = msgObj as LocationPermissionGrantedEvent
            tar.onLocationPermissionGrantedEvent(event)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages: ArrayList<SlyBridge.IMessage> = ArrayList<SlyBridge.IMessage>()
        // The trailing 0 matches the scheduler = 0 declared on the mediator's MessageBinding.
        messages.add(SlyBridge.IMessage(LocationPermissionGrantedEvent::class.java as Class<*>, true, false, 0))
        return messages
    }
}
