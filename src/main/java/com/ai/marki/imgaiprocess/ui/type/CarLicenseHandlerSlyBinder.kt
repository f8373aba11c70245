/*
 * Forwards SlyBridge messages to a CarLicenseHandler: messages() declares the two event classes
 * this binder accepts, and handlerMessage() checks each message's obj by runtime type and calls
 * the matching handler method.
 */
package com.ai.marki.imgaiprocess.ui.type

import android.os.Message
import com.ai.marki.team.flutter.api.event.VehicleInfoInputSuccessEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import tv.athena.core.sly.SlyBridge
import java.lang.ref.WeakReference
import java.util.ArrayList

class `CarLicenseHandler$$SlyBinder`(
    obj: CarLicenseHandler,
    private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {

    /**
     * The handler is held weakly, so once it is collected, incoming messages are silently dropped.
     */
    private val target: WeakReference<CarLicenseHandler> = WeakReference(obj)


    override fun handlerMessage(message: Message) {
        target.get()?.apply {
            if (message.obj is VehicleInfoInputSuccessEvent) {
                onVehicleInfoInputSuccessEvent((message.obj as VehicleInfoInputSuccessEvent))
            }
            // Both checks are separate ifs, so an object matching both types would reach both
            // methods.
            if (message.obj is LoginStatusChangeEvent) {
                onLoginStatusChangeEvent((message.obj as LoginStatusChangeEvent))
            }
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        return arrayListOf<SlyBridge.IMessage>().apply {
            add(SlyBridge.IMessage(VehicleInfoInputSuccessEvent::class.java, true, false, 0L))
            add(SlyBridge.IMessage(LoginStatusChangeEvent::class.java, true, false, 0L))
        }
    }

}
