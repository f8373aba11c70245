/*
 * Routes VerifyPhotoPickerResultEvent messages from SlyBridge to the activity. messages()
 * registers that single event for asynchronous main-thread delivery with no delay, and
 * handlerMessage forwards each matching payload.
 */
package com.ai.marki.webview

import android.os.Message
import com.ai.marki.team.flutter.api.event.VerifyPhotoPickerResultEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

// SlyBridge looks this class up by name to dispatch messages to the activity.
class `InternalWebViewActivity$$SlyBinder`(
    activity: InternalWebViewActivity,
    private val messageDispatcher: SlyBridge,
) : SlyBridge.IMessageHandler {
    /**
     * Held weakly so the binder does not keep a destroyed activity alive.
     */
    private val target: WeakReference<InternalWebViewActivity> =
        WeakReference(activity)

    override fun handlerMessage(msg: Message) {
        val realTarget = target.get()
        // Messages that arrive after the activity has been collected are dropped.
        realTarget ?: return
        val obj = msg.obj
        // Payloads of any other type are ignored.
        if (obj is VerifyPhotoPickerResultEvent)
            realTarget.onOnVerifyPhotoPickerResultEvent(obj)
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        return ArrayList<SlyBridge.IMessage>().also { list ->
            list.add(
                SlyBridge.IMessage(
                    event = VerifyPhotoPickerResultEvent::class.java,
                    mainThread = true,
                    sync = false,
                    delay = 0L
                )
            )
        }
    }
}
