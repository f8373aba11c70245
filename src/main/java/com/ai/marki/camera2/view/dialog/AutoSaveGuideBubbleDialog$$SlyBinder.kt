/*
 * Routes Sly messages to AutoSaveGuideBubbleDialog. messages() declares the two event types this
 * handler accepts, and handlerMessage() passes each delivered Message whose payload matches one of
 * them to the dialog method for that event.
 */
package com.ai.marki.camera2.view.dialog

import android.os.Message
import com.ai.marki.common.api.event.FlutterFragmentShowEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import tv.athena.core.sly.SlyBridge
import java.lang.ref.WeakReference

/**
 * AutoSaveGuideBubbleDialog 的消息分发
 */
class `AutoSaveGuideBubbleDialog$$SlyBinder` constructor(
    dialog: com.ai.marki.camera2.view.dialog.AutoSaveGuideBubbleDialog,
    private val messageDispatcher: SlyBridge
) :  SlyBridge.IMessageHandler {

    /**
     * Held weakly so the binder does not keep the dialog alive. Once the dialog is collected,
     * incoming messages are dropped.
     */
    private val target = WeakReference<com.ai.marki.camera2.view.dialog.AutoSaveGuideBubbleDialog>(dialog)

    override fun messages(): ArrayList<SlyBridge.IMessage> {
      return arrayListOf<SlyBridge.IMessage>().apply {
          add(SlyBridge.IMessage(FlutterFragmentShowEvent::class.java, true, false, 0L))
          add(SlyBridge.IMessage(LoginStatusChangeEvent::class.java, true, false, 0L))
      }
    }

     /**
      * Does nothing if the target is gone. Otherwise it checks the payload against each event type
      * separately, and ignores any other payload.
      */
     override fun handlerMessage(message: Message) {
        val listener = target.get() ?: return
        if (message.obj is FlutterFragmentShowEvent) {
            listener.onShowFlutterFragment(message.obj as FlutterFragmentShowEvent)
        }
        if (message.obj is LoginStatusChangeEvent) {
            listener.onLoginStatusChangeEvent(message.obj as LoginStatusChangeEvent)
        }
    }

}
