/*
 * Routes Sly messages to a CameraVideoRecordActivity. messages() declares the single event type it
 * handles, and handlerMessage passes matching payloads to onMessageEvent.
 */
package com.ai.marki.camera.view.camera

import android.os.Message
import com.ai.marki.watermark.event.OnWatermarkMainActivityResumedEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

class `CameraVideoRecordActivity$$SlyBinder`(
        activity: CameraVideoRecordActivity,
        /**
         * 消息分发层
         */
        var messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {

    /**
     * Held weakly so the dispatcher does not keep the activity alive.
     */
    var target: WeakReference<CameraVideoRecordActivity>

    /**
     * 初始化target
     */
    init {
        target = WeakReference(activity)
    }

    override fun handlerMessage(message: Message) {
        val obj = target.get()
        // Messages that arrive after the activity has been collected are dropped.
        if (obj == null) {
            return
        }
        val msgObj = message.obj

        // Payloads of any other type are ignored.
        if (msgObj is OnWatermarkMainActivityResumedEvent) {
            obj.onMessageEvent(msgObj)
            return
        }

    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val stub = arrayListOf<SlyBridge.IMessage>()

        stub.add(SlyBridge.IMessage(OnWatermarkMainActivityResumedEvent::class.java, true, false, 0L))

        return stub
    }


}
