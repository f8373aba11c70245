/*
 * Routes Sly bus messages to ImagePreviewActivity. messages() lists the event classes the activity
 * takes, and handlerMessage() checks the type of each incoming message's obj, casts it and calls
 * the matching activity handler. The activity is held through a weak reference, so the binder does
 * not keep it alive and does nothing once it is gone. Adding an event means adding both a type
 * check in handlerMessage() and an entry in messages().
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

/**
 * ImagePreviewActivity的SlyBridge的MessageHandler
 */
class `ImagePreviewActivity$$SlyBinder`(
    activity: ImagePreviewActivity,
    private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {
    /**
     * Weak reference, so a finished activity can still be collected while this binder exists.
     */
    private val target: WeakReference<ImagePreviewActivity> = WeakReference(activity)

    override fun handlerMessage(message: Message) {
        // Drops the message silently if the activity has already been collected.
        val activity = target.get() ?: return
        // These are separate ifs, not else-ifs, so an obj matching several types would reach each
        // matching handler; each type test comes before its cast, so the casts cannot fail.
        if (message.obj is PhotoSelectErrorEvent) {
            activity.onPhotoSelectErrorEvent(message.obj as PhotoSelectErrorEvent)
        }
        if (message.obj is LoginStatusChangeEvent) {
            activity.onLoginStatusChangeEvent(message.obj as LoginStatusChangeEvent)
        }
        if (message.obj is UserInfoChangeEvent) {
            // UserInfoChangeEvent goes to the same handler name as LoginStatusChangeEvent, so the
            // activity's onLoginStatusChangeEvent must also accept this type.
            activity.onLoginStatusChangeEvent(message.obj as UserInfoChangeEvent)
        }
        if (message.obj is FlutterFragmentShowEvent) {
            activity.onFlutterPageShowEvent(message.obj as FlutterFragmentShowEvent)
        }
        if (message.obj is ImageEditReturnEvent) {
            activity.onImageEditReturnEvent(message.obj as ImageEditReturnEvent)
        }
        if (message.obj is HideFlutterPageEvent) {
            activity.onHideFlutterPageEvent(message.obj as HideFlutterPageEvent)
        }
        if (message.obj is PhotoDeleteEvent) {
            activity.onPhotoDeleteEvent(message.obj as PhotoDeleteEvent)
        }
    }

    /**
     * Builds a new list on each call, with one IMessage for each event handled above, in the same
     * order.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val iMessageList = ArrayList<SlyBridge.IMessage>()
        // Each IMessage takes the event class, two flags and 0L; only the first flag differs,
        // false for the login and user info events and true for the rest.
        iMessageList.add(
            SlyBridge.IMessage(
                PhotoSelectErrorEvent::class.java,
                true,
                false,
                0L
            )
        )
        iMessageList.add(
            SlyBridge.IMessage(
                LoginStatusChangeEvent::class.java,
                false,
                false,
                0L
            )
        )
        iMessageList.add(
            SlyBridge.IMessage(
                UserInfoChangeEvent::class.java,
                false,
                false,
                0L
            )
        )
        iMessageList.add(
            SlyBridge.IMessage(
                FlutterFragmentShowEvent::class.java,
                true,
                false,
                0L
            )
        )
        iMessageList.add(
            SlyBridge.IMessage(
                ImageEditReturnEvent::class.java,
                true,
                false,
                0L
            )
        )
        iMessageList.add(
            SlyBridge.IMessage(
                HideFlutterPageEvent::class.java,
                true,
                false,
                0L
            )
        )
        iMessageList.add(
            SlyBridge.IMessage(
                PhotoDeleteEvent::class.java,
                true,
                false,
                0L
            )
        )
        return iMessageList
    }
}
