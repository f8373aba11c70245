/*
 * Routes events delivered through SlyBridge to a WatermarkIntroductionWebViewActivity. messages()
 * declares the three event classes this handler receives, and handlerMessage() checks each message
 * payload's type and calls the matching activity method. The activity is held weakly, so once it
 * has been collected, incoming messages are dropped without effect.
 */
package com.ai.marki.webview.biz.watermark

import android.os.Message

import com.ai.marki.team.api.event.NoTeamAfterLoginEvent
import com.ai.marki.team.main.api.event.TeamListChangeEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent

import java.lang.ref.WeakReference
import java.util.ArrayList

import tv.athena.core.sly.SlyBridge

/**
 * Forwards Sly messages to the activity's @MessageBinding handlers.
 */
class `WatermarkIntroductionWebViewActivity$$SlyBinder` : SlyBridge.IMessageHandler {

    private val messageDispatcher: SlyBridge

    /**
     * Weak so this handler never keeps a finished activity alive; get() returns null after
     * collection.
     */
    private val target: WeakReference<WatermarkIntroductionWebViewActivity>

    constructor(activity: WatermarkIntroductionWebViewActivity, messageDispatcher: SlyBridge) {
        target = WeakReference(activity)
        this.messageDispatcher = messageDispatcher
    }

    override fun handlerMessage(msg: Message) {
        // Stops here once the activity is gone, so no handler runs on a dead target.
        val activity = target.get() ?: return
        val message = msg.obj
        // Each type is tested independently; a payload matching none of them is ignored.
        if (message is NoTeamAfterLoginEvent) {
            activity.onNoTeamAfterLoginEvent(message)
        }
        if (message is TeamListChangeEvent) {
            activity.onTeamListChangeEvent(message)
        }
        if (message is LoginStatusChangeEvent) {
            activity.onLoginStatusChangeEvent(message)
        }
    }

    /**
     * Builds a fresh list on each call, with one entry per event class that handlerMessage
     * dispatches; keep the two in step when adding events.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages = ArrayList<SlyBridge.IMessage>()

        messages.add(SlyBridge.IMessage(NoTeamAfterLoginEvent::class.java!!, true, false, 0))
        messages.add(SlyBridge.IMessage(TeamListChangeEvent::class.java!!, true, false, 0))
        messages.add(SlyBridge.IMessage(LoginStatusChangeEvent::class.java!!, true, false, 0))

        return messages
    }
}
