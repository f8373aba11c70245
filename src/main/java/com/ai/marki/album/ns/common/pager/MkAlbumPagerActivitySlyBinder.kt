/*
 * Routes SlyBridge bus messages to the pager activity's event handlers. messages() declares which
 * event classes the binder subscribes to. handlerMessage checks the message payload against each
 * of those classes and calls the matching handler. The activity is held through a weak reference,
 * so the binder does not keep it reachable and drops messages once it is gone.
 */
package com.ai.marki.album.ns.common.pager

import android.os.Message
import com.ai.marki.album.event.PhotoDeleteEvent
import com.ai.marki.album.event.PhotoSelectErrorEvent
import com.ai.marki.common.api.event.FlutterFragmentShowEvent
import com.ai.marki.common.event.HideFlutterPageEvent
import com.ai.marki.imageeditor.api.ImageEditReturnEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.user.api.event.UserInfoChangeEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

class `MkAlbumPagerActivity$$SlyBinder`(
    activity: MkAlbumPagerActivity,
    private val messageDispatcher: SlyBridge,
) : SlyBridge.IMessageHandler {

    private val target = WeakReference(activity)

    override fun handlerMessage(message: Message) {
        // Once the activity has been collected, incoming messages are silently ignored.
        val s = target.get() ?: return
        // Each type check runs on its own rather than as an else-if chain. User info changes and
        // login status changes both reach onLoginStatusChangeEvent.
        if (message.obj is UserInfoChangeEvent) {
            s.onLoginStatusChangeEvent(message.obj as UserInfoChangeEvent)
        }
        if (message.obj is ImageEditReturnEvent) {
            s.onImageEditReturnEvent(message.obj as ImageEditReturnEvent)
        }
        if (message.obj is FlutterFragmentShowEvent) {
            s.onFlutterPageShowEvent(message.obj as FlutterFragmentShowEvent)
        }
        if (message.obj is LoginStatusChangeEvent) {
            s.onLoginStatusChangeEvent(message.obj as LoginStatusChangeEvent)
        }
        if (message.obj is PhotoDeleteEvent) {
            s.onPhotoDeleteEvent(message.obj as PhotoDeleteEvent)
        }
        if (message.obj is PhotoSelectErrorEvent) {
            s.onPhotoSelectErrorEvent(message.obj as PhotoSelectErrorEvent)
        }
        if (message.obj is HideFlutterPageEvent) {
            s.onHideFlutterPageEvent(message.obj as HideFlutterPageEvent)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val r = ArrayList<SlyBridge.IMessage>()
        // The second argument is false for the two user events and true for the other five. The
        // last two arguments are the same for all seven.
        r.add(SlyBridge.IMessage(UserInfoChangeEvent::class.java, false, false, 0L))
        r.add(SlyBridge.IMessage(ImageEditReturnEvent::class.java, true, false, 0L))
        r.add(SlyBridge.IMessage(FlutterFragmentShowEvent::class.java, true, false, 0L))
        r.add(SlyBridge.IMessage(LoginStatusChangeEvent::class.java, false, false, 0L))
        r.add(SlyBridge.IMessage(PhotoDeleteEvent::class.java, true, false, 0L))
        r.add(SlyBridge.IMessage(PhotoSelectErrorEvent::class.java, true, false, 0L))
        r.add(SlyBridge.IMessage(HideFlutterPageEvent::class.java, true, false, 0L))
        return r
    }
}
