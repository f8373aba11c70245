/*
 * Routes capture-complete events to an album ViewModel through the SlyBridge handler interface.
 * messages() declares the two event classes this handler listens for, and handlerMessage()
 * dispatches each incoming Message by the runtime type of its obj to the matching ViewModel
 * callback.
 */
package com.ai.marki.album.ns.common.viewmodel

import android.os.Message
import com.ai.marki.camera2.api.event.CaptureMediaCompleteEvent
import com.ai.marki.camera2.api.event.ConfirmCaptureMediaCompleteEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * SLY 消息处理器
 */
class `AbsMkAlbumViewModel$$SlyBinder`(
    model: AbsMkAlbumViewModel,
    private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {
    /**
     * ViewModel 对象实例的弱引用
     */
    private val target: WeakReference<AbsMkAlbumViewModel> = WeakReference(model)

    override fun handlerMessage(message: Message) {
        // The ViewModel is held only weakly, so once it has been collected every message is
        // dropped silently.
        val model = target.get() ?: return

        // The two type checks are independent, and an obj matching neither type is ignored.
        if (message.obj is CaptureMediaCompleteEvent) {
            model.onCaptureMediaSuccess(message.obj as CaptureMediaCompleteEvent)
        }

        if (message.obj is ConfirmCaptureMediaCompleteEvent) {
            model.onConfirmCaptureMediaCompleteEvent(message.obj as ConfirmCaptureMediaCompleteEvent)
        }
    }

    /**
     * Builds a new list on each call, and its entries should match the types that handlerMessage
     * tests for.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages = ArrayList<SlyBridge.IMessage>()
        messages.add(SlyBridge.IMessage(CaptureMediaCompleteEvent::class.java, true, false, 0L))
        messages.add(
            SlyBridge.IMessage(
                ConfirmCaptureMediaCompleteEvent::class.java,
                true,
                false,
                0L
            )
        )

        return messages
    }
}
