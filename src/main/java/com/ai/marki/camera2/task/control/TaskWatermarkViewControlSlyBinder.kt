/*
 * Routes Sly messages to TaskWatermarkViewControl's four annotated handlers by event type. It
 * holds the control only weakly, so a collected control makes every message a no-op.
 */
package com.ai.marki.camera2.task.control

import android.os.Message
import com.ai.marki.camera2.api.event.CameraWatermarkClickEvent
import com.ai.marki.setting.api.event.WatermarkOrientationConfigChangedEvent
import com.ai.marki.team.flutter.api.event.WatermarkRefreshLocalConfigEvent
import com.ai.marki.watermark.api.event.WatermarkThemeDownloadEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * description : Sly 消息适配器
 */
class `TaskWatermarkViewControl$$SlyBinder`(
        control: TaskWatermarkViewControl,
        private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {
    /**
     * A weak reference, so this binder does not keep the control alive after the fragment goes
     * away.
     */
    private val target = WeakReference(control)

    /**
     * Each check is an independent type test, so a message whose object matches none of the four
     * types is ignored.
     */
    override fun handlerMessage(message: Message) {
        target.get()?.let {
            val event = message.obj
            if (event is WatermarkThemeDownloadEvent) {
                it.onMessageEvent(event)
            }
            if (event is WatermarkOrientationConfigChangedEvent) {
                it.onWatermarkOrientationConfigChangedEvent(event)
            }
            if (event is WatermarkRefreshLocalConfigEvent) {
                it.onWatermarkRefreshLocalConfigEvent(event)
            }
            if (event is CameraWatermarkClickEvent) {
                it.onCameraWatermarkClickEvent(event)
            }
        }
    }

    /**
     * Declares the four event classes this binder receives, all with the same flag values.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list: ArrayList<SlyBridge.IMessage> = ArrayList()
        val message = SlyBridge.IMessage(WatermarkThemeDownloadEvent::class.java, true, false, 0)
        list.add(message)
        val message2 = SlyBridge.IMessage(WatermarkOrientationConfigChangedEvent::class.java, true, false, 0)
        list.add(message2)
        val message3 = SlyBridge.IMessage(WatermarkRefreshLocalConfigEvent::class.java, true, false, 0)
        list.add(message3)
        val message4 = SlyBridge.IMessage(CameraWatermarkClickEvent::class.java, true, false, 0)
        list.add(message4)

        return list
    }
}
