/*
 * Delivers bus messages to a CameraWaterMarkActivity. messages() declares the five event classes
 * to receive, and handlerMessage checks each message payload's type and calls the matching
 * @MessageBinding handler on the activity. The activity is held only through a WeakReference, so
 * the binder does not keep it alive, and messages that arrive after it has been collected are
 * dropped.
 */
package com.ai.marki.camera.view.camera

import android.os.Message

import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.WatermarkConfigChangeEvent
import com.ai.marki.watermark.api.event.WatermarkDownloadEvent
import com.ai.marki.watermark.event.OnWatermarkMainActivityDestroyEvent
import com.ai.marki.watermark.event.OnWatermarkMainActivityResumedEvent

import java.lang.ref.WeakReference
import java.util.ArrayList

import tv.athena.core.sly.SlyBridge

public class `CameraWaterMarkActivity$$SlyBinder`(
    activity: CameraWaterMarkActivity,
    private var messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {
    override fun handlerMessage(message: Message) {
        // Once the activity has been collected, get() returns null and the message is ignored.
        val t = target.get() ?: return
        // Each check is a separate if, so the handler for every type the payload matches is
        // called.
        if (message.obj is WatermarkDownloadEvent) {
            t.onWatermarkDownloadEvent(message.obj as WatermarkDownloadEvent)
        }
        if (message.obj is OnWatermarkMainActivityDestroyEvent) {
            t.onWatermarkMainActivityDestroyEvent(message.obj as OnWatermarkMainActivityDestroyEvent)
        }
        if (message.obj is SelectedWatermarkChangeEvent) {
            t.onSelectedWatermarkChangeEvent(message.obj as SelectedWatermarkChangeEvent)
        }
        if (message.obj is WatermarkConfigChangeEvent) {
            t.onWatermarkConfigChangeEvent(message.obj as WatermarkConfigChangeEvent)
        }
        if (message.obj is OnWatermarkMainActivityResumedEvent) {
            t.onWatermarkMainActivityResumedEvent(message.obj as OnWatermarkMainActivityResumedEvent)
        }
    }

    /**
     * Declared after handlerMessage but set during construction, before any message can be
     * handled.
     */
    private var target: WeakReference<CameraWaterMarkActivity> = WeakReference(activity)

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages = ArrayList<SlyBridge.IMessage>()
        // The five classes listed here match the five types handlerMessage checks, and all five
        // use the same arguments.
        messages.add(SlyBridge.IMessage(WatermarkDownloadEvent::class.java,  true, false, 0L));
        messages.add(SlyBridge.IMessage(OnWatermarkMainActivityDestroyEvent::class.java,  true, false, 0L));
        messages.add(SlyBridge.IMessage(SelectedWatermarkChangeEvent::class.java, true, false, 0L))
        messages.add(SlyBridge.IMessage(WatermarkConfigChangeEvent::class.java, true, false, 0L))
        messages.add(SlyBridge.IMessage(OnWatermarkMainActivityResumedEvent::class.java, true, false, 0L))
        return messages

    }
}
