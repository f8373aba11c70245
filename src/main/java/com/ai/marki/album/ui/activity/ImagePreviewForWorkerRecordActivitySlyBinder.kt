/*
 * Routes Sly bus messages to the preview activity. messages() lists the seven event classes it
 * subscribes to. handlerMessage tests the payload against each class and calls the matching
 * activity handler. The activity is held through a weak reference, so this binder does not keep it
 * alive.
 */
package com.ai.marki.album.ui.activity

import android.os.Message

import com.ai.marki.album.event.PhotoDeleteEvent
import com.ai.marki.album.event.PhotoSelectErrorEvent
import com.ai.marki.common.api.event.FlutterFragmentShowEvent
import com.ai.marki.common.event.HideFlutterPageEvent
import com.ai.marki.imageeditor.api.ImageEditReturnEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.user.api.event.UserInfoChangeEvent

import java.lang.ref.WeakReference
import java.util.ArrayList

import tv.athena.core.sly.SlyBridge

class `ImagePreviewForWorkerRecordActivity$$SlyBinder`(
    activity: ImagePreviewForWorkerRecordActivity,
    private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {

    private val target = WeakReference(activity)

    override fun handlerMessage(message: Message) {
        // Messages that arrive after the activity has been collected are dropped.
        val activity = target.get() ?: return
        val payload = message.obj
        // These are separate ifs, not else-if, so a payload matching several types would reach
        // each matching handler.
        if (payload is FlutterFragmentShowEvent) {
            activity.onFlutterPageShowEvent(payload)
        }
        if (payload is LoginStatusChangeEvent) {
            activity.onLoginStatusChangeEvent(payload)
        }
        if (payload is PhotoSelectErrorEvent) {
            activity.onPhotoSelectErrorEvent(payload)
        }
        if (payload is HideFlutterPageEvent) {
            activity.onHideFlutterPageEvent(payload)
        }
        if (payload is PhotoDeleteEvent) {
            activity.onPhotoDeleteEvent(payload)
        }
        if (payload is ImageEditReturnEvent) {
            activity.onImageEditReturnEvent(payload)
        }
        // User info changes are handled by the same method as login status changes.
        if (payload is UserInfoChangeEvent) {
            activity.onLoginStatusChangeEvent(payload)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        // The two user events are registered with the first flag false, and the other five with
        // true.
        return arrayListOf(
            SlyBridge.IMessage(FlutterFragmentShowEvent::class.java, true, false, 0L),
            SlyBridge.IMessage(LoginStatusChangeEvent::class.java, false, false, 0L),
            SlyBridge.IMessage(PhotoSelectErrorEvent::class.java, true, false, 0L),
            SlyBridge.IMessage(HideFlutterPageEvent::class.java, true, false, 0L),
            SlyBridge.IMessage(PhotoDeleteEvent::class.java, true, false, 0L),
            SlyBridge.IMessage(ImageEditReturnEvent::class.java, true, false, 0L),
            SlyBridge.IMessage(UserInfoChangeEvent::class.java, false, false, 0L)
        )
    }

}
