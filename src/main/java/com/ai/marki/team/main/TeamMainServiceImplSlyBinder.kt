/*
 * Connects TeamMainServiceImpl to four Sly event classes. The when in handlerMessage sends each to
 * the service's matching handler; for example, OnJoinTeamSuccessEvent goes to onJoinTeamSuccess.
 */
package com.ai.marki.team.main

import android.os.Message
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/** What the @MessageBinding handlers of TeamMainServiceImpl stand for: routes their Sly messages to the service. */
class `TeamMainServiceImpl$$SlyBinder`(service: TeamMainServiceImpl, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    private val target: WeakReference<TeamMainServiceImpl> = WeakReference(service)

    /**
     * LoginStatusChangeEvent and NetStatusChangeEvent pass false as the first flag, while
     * SetTeamSyncEvent and OnJoinTeamSuccessEvent pass true; keep each entry's flag as it is when
     * editing this list.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> = arrayListOf(
        SlyBridge.IMessage(com.ai.marki.user.api.event.LoginStatusChangeEvent::class.java, false, false, 0),
        SlyBridge.IMessage(com.ai.marki.common.event.NetStatusChangeEvent::class.java, false, false, 0),
        SlyBridge.IMessage(com.ai.marki.camera2.api.event.SetTeamSyncEvent::class.java, true, false, 0),
        SlyBridge.IMessage(com.ai.marki.team.api.event.OnJoinTeamSuccessEvent::class.java, true, false, 0),
    )

    override fun handlerMessage(msg: Message) {
        // Once the service has been collected, it stops receiving these events and no error is
        // raised.
        val service = target.get() ?: return
        when (val data = msg.obj) {
            is com.ai.marki.user.api.event.LoginStatusChangeEvent -> service.onLoginStatusChangeEvent(data)
            is com.ai.marki.common.event.NetStatusChangeEvent -> service.onNetStatusChangeEvent(data)
            is com.ai.marki.camera2.api.event.SetTeamSyncEvent -> service.onSetTeamSyncEvent(data)
            is com.ai.marki.team.api.event.OnJoinTeamSuccessEvent -> service.onJoinTeamSuccess(data)
        }
    }
}
