/*
 * Routes Sly bus messages to handlers on MarkiAllImagePreviewActivity. messages() registers seven
 * event classes, and handlerMessage checks message.obj against each type and calls the matching
 * activity handler. The activity is held only weakly, so once it has been collected every message
 * is dropped. LoginStatusChangeEvent and UserInfoChangeEvent both lead to
 * onLoginStatusChangeEvent.
 */
package com.ai.marki.album.ns.activity

import android.os.Message
import com.ai.marki.album.api.event.ToBatchAddWmEvent
import com.ai.marki.album.event.AlbumPreivewSelectorResultEvent
import com.ai.marki.common.api.event.FlutterFragmentShowEvent
import com.ai.marki.common.event.HideFlutterPageEvent
import com.ai.marki.imageeditor.api.ImageEditReturnEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.user.api.event.UserInfoChangeEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

class `MarkiAllImagePreviewActivity$$SlyBinder`(
    activity: MarkiAllImagePreviewActivity,
    private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {

    /**
     * A weak reference does not keep the activity reachable after it is gone.
     */
    private val target = WeakReference(activity)

    override fun handlerMessage(message: Message) {
        val instance = target.get() ?: return
        (message.obj as? ImageEditReturnEvent)?.let {
            instance.onImageEditReturnEvent(it)
        }
        (message.obj as? HideFlutterPageEvent)?.let {
            instance.onHideFlutterPageEvent(it)
        }
        (message.obj as? AlbumPreivewSelectorResultEvent)?.let {
            instance.onAlbumSelectorResultEvent(it)
        }
        (message.obj as? LoginStatusChangeEvent)?.let {
            instance.onLoginStatusChangeEvent(it)
        }
        (message.obj as? FlutterFragmentShowEvent)?.let {
            instance.onFlutterPageShowEvent(it)
        }
        (message.obj as? ToBatchAddWmEvent)?.let {
            instance.onToBatchAddWmEvent(it)
        }
        (message.obj as? UserInfoChangeEvent)?.let {
            // A user info change uses the same handler as a login status change.
            instance.onLoginStatusChangeEvent(it)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        return arrayListOf<SlyBridge.IMessage>().apply {
            // The two booleans and the 0L are passed to SlyBridge.IMessage as they stand for each
            // event class. ImageEditReturnEvent, LoginStatusChangeEvent and UserInfoChangeEvent
            // pass false first, and the other four pass true.
            add(SlyBridge.IMessage(ImageEditReturnEvent::class.java, false, false, 0L))
            add(SlyBridge.IMessage(HideFlutterPageEvent::class.java, true, false, 0L))
            add(SlyBridge.IMessage(AlbumPreivewSelectorResultEvent::class.java, true, false, 0L))
            add(SlyBridge.IMessage(LoginStatusChangeEvent::class.java, false, false, 0L))
            add(SlyBridge.IMessage(FlutterFragmentShowEvent::class.java, true, false, 0L))
            add(SlyBridge.IMessage(ToBatchAddWmEvent::class.java, true, false, 0L))
            add(SlyBridge.IMessage(UserInfoChangeEvent::class.java, false, false, 0L))
        }
    }
}
