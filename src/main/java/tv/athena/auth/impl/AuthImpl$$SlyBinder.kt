package tv.athena.auth.impl

import android.os.Message
import tv.athena.auth.impl.service.AuthSvcStateEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * Routes the Sly messages that AuthImpl binds to its handlers; only a weak reference to it is held.
 */
class `AuthImpl$$SlyBinder`(target: AuthImpl, private val messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {

    private val target = WeakReference(target)

    override fun handlerMessage(message: Message) {
        val target = target.get() ?: return
        val obj = message.obj
        if (obj is AuthSvcStateEvent) target.serviceStateChange(obj)
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> = arrayListOf(
        SlyBridge.IMessage(AuthSvcStateEvent::class.java, true, false, 0L)
    )
}
