/*
 * Routes message-bus events to the activity's handlers. messages declares the three event classes
 * the binder listens for, and handlerMessage checks the type of the message object and calls the
 * matching handler.
 */
package com.ai.marki.webview.activity

import android.os.Message
import com.ai.marki.team.api.event.NoTeamAfterLoginEvent
import com.ai.marki.team.main.api.event.TeamListChangeEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import tv.athena.core.sly.SlyBridge
import java.lang.ref.WeakReference

class `BaseWebViewWithLoginActivity$$SlyBinder`(
    activity: BaseWebViewWithLoginActivity,
    private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {

    /**
     * Held weakly so the binder does not keep the activity alive; once the activity is collected,
     * messages are dropped.
     */
    private val target = WeakReference(activity)

    override fun handlerMessage(message: Message) {
        val activity = target.get() ?: return
        val obj = message.obj

        // The checks are independent ifs, so an object matching several types reaches each
        // matching handler.
        if (obj is NoTeamAfterLoginEvent) {
            activity.onNoTeamAfterLoginEvent(obj)
        }
        if (obj is TeamListChangeEvent) {
            activity.onTeamListChangeEvent(obj)
        }
        if (obj is LoginStatusChangeEvent) {
            activity.onLoginStatusChangeEvent(obj)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = ArrayList<SlyBridge.IMessage>()
        list.add(SlyBridge.IMessage(NoTeamAfterLoginEvent::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(TeamListChangeEvent::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(LoginStatusChangeEvent::class.java, true, false, 0L))

        return list
    }
}
