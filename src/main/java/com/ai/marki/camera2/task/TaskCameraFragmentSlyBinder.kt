/*
 * Routes events delivered through SlyBridge to handler methods on a TaskCameraFragment. messages()
 * declares the five event classes this handler subscribes to. handlerMessage() takes each Android
 * Message, reads its obj and dispatches it by type. The fragment is held weakly, so events that
 * arrive after it has been collected are dropped.
 */
package com.ai.marki.camera2.task

import android.os.Message
import com.ai.marki.camera2.event.NoticeCloseTaskFlutterPageEvent
import com.ai.marki.common.event.FirstUIFinishEvent
import com.ai.marki.team.flutter.api.event.ShowReceiveWatermarkPageEvent
import com.ai.marki.team.flutter.api.event.UpdateCameraStatusBarEvent
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * desc : TaskCameraFragment SLY事件绑定器
 */
class `TaskCameraFragment$$SlyBinder`(
    fragment: TaskCameraFragment,
    private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {
    /**
     * A weak reference keeps the binder from holding the fragment alive.
     */
    private val target: WeakReference<TaskCameraFragment> = WeakReference(fragment)

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        return ArrayList<SlyBridge.IMessage>().apply {
            add(SlyBridge.IMessage(UpdateCameraStatusBarEvent::class.java, true, false, 0L))
            add(SlyBridge.IMessage(FirstUIFinishEvent::class.java, true, false, 0L))
            add(SlyBridge.IMessage(ShowReceiveWatermarkPageEvent::class.java, true, false, 0L))
            add(SlyBridge.IMessage(SelectedWatermarkChangeEvent::class.java, true, false, 0L))
            add(SlyBridge.IMessage(NoticeCloseTaskFlutterPageEvent::class.java, true, false, 0L))
        }
    }

    override fun handlerMessage(message: Message) {
        val host = target.get() ?: return
        val event = message.obj ?: return
        // Each type check is a separate if rather than a when, so an event matching several types
        // would reach every matching handler.
        if (event is UpdateCameraStatusBarEvent) {
            host.onMessageEvent(event)
        }
        if (event is FirstUIFinishEvent) {
            host.onMessageEvent(event)
        }
        if (event is ShowReceiveWatermarkPageEvent) {
            host.onShowReceiveWatermarkPageEvent(event)
        }
        if (event is SelectedWatermarkChangeEvent) {
            host.onSelectedWatermarkChangeEvent(event)
        }
        if (event is NoticeCloseTaskFlutterPageEvent) {
            host.onNoticeCloseTaskFlutterPageEvent(event)
        }
    }
}
