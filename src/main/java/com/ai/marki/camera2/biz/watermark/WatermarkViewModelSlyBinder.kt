/*
 * Registers WatermarkViewModel for six watermark event types and passes each delivered message to
 * the matching handler. The view model's startWatermark and release subscribe and unsubscribe it
 * through Sly.
 */
package com.ai.marki.camera2.biz.watermark

import android.os.Message
import tv.athena.core.sly.SlyBridge
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * Routes Sly messages to the matching handlers of WatermarkViewModel. It holds the view model
 * weakly, so it does not keep it alive.
 */
class `WatermarkViewModel$$SlyBinder`(model: WatermarkViewModel, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    private val target = WeakReference<WatermarkViewModel>(model)

    override fun handlerMessage(message: Message) {
        // Once the view model has been collected, the message is dropped and no handler runs.
        val host = target.get() ?: return
        val any = message.obj
        // Each type is tested in its own if, so a payload that matched several types would reach
        // every matching handler.
        if (any is com.ai.marki.watermark.api.event.WatermarkSelectorShowEvent){
            host.onWatermarkSelectorShowEvent(any)
        }

        // The handler ignores an event without a cell and otherwise sets that cell on the scene.
        if (any is com.ai.marki.watermark.api.event.WatermarkCreateViewEvent){
            host.onWatermarkCreateViewEvent(any)
        }

        if (any is com.ai.marki.watermark.api.event.WatermarkRedDotChangeEvent){
            host.onWatermarkRedDotChangeEvent(any)
        }

        if (any is com.ai.marki.watermark.api.event.WatermarkSelectorHiddenEvent){
            host.onWatermarkSelectorHiddenEvent(any)
        }

        if (any is com.ai.marki.watermark.api.event.WatermarkConfigChangeEvent){
            host.onWatermarkConfigChangeEvent(any)
        }

        // The handler updates watermarkCellLiveData only when the cell key has changed, then posts
        // the event.
        if (any is com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent){
            host.onSelectedWatermarkChangeEvent(any)
        }
    }

    /**
     * These six types must match the ones handlerMessage tests, or an event is never delivered or
     * is delivered and ignored.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val result = ArrayList<SlyBridge.IMessage>()
        result.add(SlyBridge.IMessage(com.ai.marki.watermark.api.event.WatermarkSelectorShowEvent::class.java, true, false, 0))
        result.add(SlyBridge.IMessage(com.ai.marki.watermark.api.event.WatermarkCreateViewEvent::class.java, true, false, 0))
        result.add(SlyBridge.IMessage(com.ai.marki.watermark.api.event.WatermarkRedDotChangeEvent::class.java, true, false, 0))
        result.add(SlyBridge.IMessage(com.ai.marki.watermark.api.event.WatermarkSelectorHiddenEvent::class.java, true, false, 0))
        result.add(SlyBridge.IMessage(com.ai.marki.watermark.api.event.WatermarkConfigChangeEvent::class.java, true, false, 0))
        result.add(SlyBridge.IMessage(com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent::class.java, true, false, 0))
        return result
    }
}
