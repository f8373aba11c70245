/*
 * Routes bus messages to the album entry activity. messages() lists the nine event classes it
 * takes, and handlerMessage checks each payload's type and calls the matching activity handler.
 * The activity is held weakly, so messages arriving after it is collected are dropped.
 */
package com.ai.marki.album.ns.entry

import android.os.Message
import com.ai.marki.album.api.event.ToBatchAddWmEvent
import com.ai.marki.album.event.AlbumSelectorResultEvent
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

// The binder is found by its class name, so the name must stay as it is.
class `MarkiAlbumEntryActivity$$SlyBinder`(activity: MarkiAlbumEntryActivity, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    /**
     * Weak so that a registered binder does not keep a finished activity in memory.
     */
    private val target: WeakReference<MarkiAlbumEntryActivity> = WeakReference(activity)

    override fun handlerMessage(message: Message) {
        val albumActivity = target.get()
        // The activity is gone, so the message is ignored.
        if (albumActivity == null) {
            return
        } else {
            // Each check is a separate if, not an else-if, so a payload matching more than one
            // type reaches every matching handler. A null or unlisted payload reaches none.
            val obj: Any? = message.obj
            if (obj is UserInfoChangeEvent) {
                albumActivity.onLoginStatusChangeEvent(obj)
            }
            if (obj is PhotoDeleteEvent) {
                albumActivity.onPhotoDeleteEvent(obj)
            }
            if (obj is ToBatchAddWmEvent) {
                albumActivity.onToBatchAddWmEvent(obj)
            }
            if (obj is HideFlutterPageEvent) {
                albumActivity.onHideFlutterPageEvent(obj)
            }
            if (obj is com.ai.marki.common.api.event.FlutterFragmentShowEvent) {
                albumActivity.onFlutterPageShowEvent(obj)
            }
            if (obj is ImageEditReturnEvent) {
                albumActivity.onImageEditReturnEvent(obj)
            }
            if (obj is PhotoSelectErrorEvent) {
                albumActivity.onPhotoSelectErrorEvent(obj)
            }
            if (obj is LoginStatusChangeEvent) {
                // Both UserInfoChangeEvent and LoginStatusChangeEvent end up in
                // onLoginStatusChangeEvent.
                albumActivity.onLoginStatusChangeEvent(obj)
            }
            if (obj is AlbumSelectorResultEvent) {
                albumActivity.onAlbumSelectorResultEvent(obj)
            }

            return
        }
    }

    /**
     * Builds a fresh list on each call naming the event classes this binder handles; keep it in
     * step with the type checks in handlerMessage.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val msgs: ArrayList<SlyBridge.IMessage> = ArrayList()
        // Only the two login-related entries pass false as the second argument, and the other
        // seven pass true; all pass false and 0 for the rest.
        msgs.add(SlyBridge.IMessage(UserInfoChangeEvent::class.java, false, false, 0L))
        msgs.add(SlyBridge.IMessage(PhotoDeleteEvent::class.java, true, false, 0L))
        msgs.add(SlyBridge.IMessage(ToBatchAddWmEvent::class.java, true, false, 0L))
        msgs.add(SlyBridge.IMessage(HideFlutterPageEvent::class.java, true, false, 0L))
        msgs.add(SlyBridge.IMessage(com.ai.marki.common.api.event.FlutterFragmentShowEvent::class.java, true, false, 0L))
        msgs.add(SlyBridge.IMessage(ImageEditReturnEvent::class.java, true, false, 0L))
        msgs.add(SlyBridge.IMessage(PhotoSelectErrorEvent::class.java, true, false, 0L))
        msgs.add(SlyBridge.IMessage(LoginStatusChangeEvent::class.java, false, false, 0L))
        msgs.add(SlyBridge.IMessage(AlbumSelectorResultEvent::class.java, true, false, 0L))
        return msgs
    }
}
