/*
 * Routes Sly messages to a CopyTokenJoinTeamViewModel. messages() declares LoginStatusChangeEvent
 * as the only handled type, and handlerMessage passes a matching msg.obj to onLoginStatusChange.
 */
package com.ai.marki.team.main.ui

import android.os.Message
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

class `CopyTokenJoinTeamViewModel$$SlyBinder`(model: CopyTokenJoinTeamViewModel, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    private val target: WeakReference<CopyTokenJoinTeamViewModel> = WeakReference(model)

    override fun messages(): ArrayList<SlyBridge.IMessage> = arrayListOf(
                SlyBridge.IMessage(com.ai.marki.user.api.event.LoginStatusChangeEvent::class.java, true, false, 0),
        )

    override fun handlerMessage(msg: Message) {
        // The model is held weakly, so messages that arrive after it is collected are dropped.
        val clazz = target.get() ?: return
        when (val data = msg.obj) {
            is com.ai.marki.user.api.event.LoginStatusChangeEvent -> clazz.onLoginStatusChange(data)
        }
    }

}
