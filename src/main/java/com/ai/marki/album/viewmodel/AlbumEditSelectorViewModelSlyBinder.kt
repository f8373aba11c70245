/*
 * Forwards SlyBridge messages to the matching event handler on AlbumEditSelectorViewModel.
 * messages() declares the five event classes this handler subscribes to. handlerMessage() checks
 * each message's obj against those classes and calls the handler for every class it matches. The
 * view model is reached only through the weak reference, so messages that arrive after it has been
 * collected are dropped without any call.
 */
package com.ai.marki.album.viewmodel

import android.os.Message
import com.ai.marki.album.event.DeleteSingleMediaEvent
import com.ai.marki.album.event.PhotoInsertToAlbumEvent
import com.ai.marki.camera2.api.event.CaptureMediaCompleteEvent
import com.ai.marki.camera2.api.event.ConfirmCaptureMediaCompleteEvent
import com.ai.marki.imageeditor.api.ImageEditReturnEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * Sly 的绑定能力将类方法进行绑定，
 * 通过传参 AlbumEditSelectorViewModel 保存弱引用
 */
class `AlbumEditSelectorViewModel$$SlyBinder`(
        model: AlbumEditSelectorViewModel,
        private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {

    private val target = WeakReference(model)

    override fun handlerMessage(message: Message) {
        // If the view model has been collected, the message is ignored.
        val model = target.get() ?: return
        val obj = message.obj
        // The checks are separate ifs rather than else-ifs, so an object matching several event
        // types reaches each matching handler in the order written.
        if (obj is ConfirmCaptureMediaCompleteEvent) {
            model.onConfirmCaptureMediaCompleteEvent(obj)
        }
        if (obj is CaptureMediaCompleteEvent) {
            model.onCaptureMediaSuccess(obj)
        }
        if (obj is ImageEditReturnEvent) {
            model.onImageEditReturnEvent(obj)
        }
        if (obj is DeleteSingleMediaEvent) {
            model.onPhotoDeleteEvent(obj)
        }
        if (obj is PhotoInsertToAlbumEvent) {
            model.onPhotoInsertToAlbumEvent(obj)
        }
    }

    /**
     * Each class registered here needs a matching branch in handlerMessage. Otherwise its messages
     * are delivered but nothing acts on them.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        return ArrayList<SlyBridge.IMessage>().apply {
            // All five registrations pass the same three trailing arguments, so every subscribed
            // event is registered in the same way.
            add(SlyBridge.IMessage(ConfirmCaptureMediaCompleteEvent::class.java,
                    true, false, 0L))
            // 拍照/录视频完成保存回调
            add(SlyBridge.IMessage(CaptureMediaCompleteEvent::class.java,
                    true, false, 0L))

            add(SlyBridge.IMessage(ImageEditReturnEvent::class.java,
                    true, false, 0L))

            // 删除单个照片回调
            add(SlyBridge.IMessage(DeleteSingleMediaEvent::class.java,
                    true, false, 0L))

            add(SlyBridge.IMessage(PhotoInsertToAlbumEvent::class.java,
                    true, false, 0L))
        }
    }
}
