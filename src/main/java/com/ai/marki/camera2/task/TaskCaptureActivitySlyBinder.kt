/*
 * Connects TaskCaptureActivity to the Sly bus. messages() names the three event classes it listens
 * for. handlerMessage matches each delivered message's obj against those classes and calls the
 * activity's method for it. Once the activity has been collected, messages are dropped without
 * effect.
 */
package com.ai.marki.camera2.task

import android.os.Message
import com.ai.marki.camera2.api.event.CloseTaskCameraActivityEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/** Routes the Sly events TaskCaptureActivity binds (all on the main thread) to it; a weak reference, so it is not kept alive. */
class `TaskCaptureActivity$$SlyBinder`(target: TaskCaptureActivity, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    private val target = WeakReference(target)

    override fun messages(): ArrayList<SlyBridge.IMessage> = arrayListOf(
        SlyBridge.IMessage(LoginStatusChangeEvent::class.java, true, false, 0),
        SlyBridge.IMessage(CloseTaskCameraActivityEvent::class.java, true, false, 0),
        SlyBridge.IMessage(SelectedWatermarkChangeEvent::class.java, true, false, 0),
    )

    override fun handlerMessage(msg: Message) {
        val target = target.get() ?: return
        // An obj of any other class matches no branch and is ignored.
        when (val data = msg.obj) {
            is LoginStatusChangeEvent -> target.onLoginStatusChangeEvent(data)
            is CloseTaskCameraActivityEvent -> target.onEvent(data)
            is SelectedWatermarkChangeEvent -> target.onSelectedWatermarkChangeEvent(data)
        }
    }
}
