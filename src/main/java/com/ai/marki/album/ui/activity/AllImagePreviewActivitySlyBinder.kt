/*
 * Routes event-bus messages to the preview activity's handlers. messages() lists the five event
 * classes to subscribe to. handlerMessage() checks the message object against each class and calls
 * the matching activity method.
 */
package com.ai.marki.album.ui.activity

import android.os.Message
import com.ai.marki.common.api.event.FlutterFragmentShowEvent
import com.ai.marki.common.event.HideFlutterPageEvent
import com.ai.marki.imageeditor.api.ImageEditReturnEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.user.api.event.UserInfoChangeEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

class `AllImagePreviewActivity$$SlyBinder`(activity: AllImagePreviewActivity, private val messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {

    /**
     * Holding the activity weakly means a registration does not keep it alive. Once the activity
     * is collected, incoming messages are dropped.
     */
    private val target = WeakReference(activity)

    override fun handlerMessage(msg: Message) {
        val activity = target.get() ?: return
        // Each check is independent, so an object matching several listed types would reach each
        // matching handler in turn.
        msg.obj.let {
            if (it is HideFlutterPageEvent) {
                activity.onHideFlutterPageEvent(it)
            }
        }
        msg.obj.let {
            if (it is LoginStatusChangeEvent) {
                activity.onLoginStatusChangeEvent(it)
            }
        }
        msg.obj.let {
            if (it is FlutterFragmentShowEvent) {
                activity.onFlutterPageShowEvent(it)
            }
        }
        msg.obj.let {
            if (it is ImageEditReturnEvent) {
                activity.onImageEditReturnEvent(it)
            }
        }
        // User-info changes go to the same activity handler as login-status changes.
        msg.obj.let {
            if (it is UserInfoChangeEvent) {
                activity.onLoginStatusChangeEvent(it)
            }
        }
    }

    /**
     * Builds a fresh list on each call. Each listed class needs a matching branch in
     * handlerMessage, or its events arrive but are ignored.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        return ArrayList<SlyBridge.IMessage>().apply {
            add(SlyBridge.IMessage(HideFlutterPageEvent::class.java, true, false, 0L))
            add(SlyBridge.IMessage(LoginStatusChangeEvent::class.java, false, false, 0L))
            add(SlyBridge.IMessage(FlutterFragmentShowEvent::class.java, true, false, 0L))
            add(SlyBridge.IMessage(ImageEditReturnEvent::class.java, true, false, 0L))
            add(SlyBridge.IMessage(UserInfoChangeEvent::class.java, false, false, 0L))
        }
    }

}
