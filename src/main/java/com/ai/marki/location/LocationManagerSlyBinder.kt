/*
 * Routes events posted through SlyBridge to LocationManager. messages() declares the five event
 * classes this binder subscribes to. handlerMessage dispatches each message to the manager method
 * matching its payload type. The manager is held weakly, so the binder never keeps it alive.
 */
package com.ai.marki.location

import android.os.Message
import com.ai.marki.common.event.AppStateChangeEvent
import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.location.api.event.TeamLocationChangeEvent
import com.ai.marki.location.bean.GpsStatusChangeEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

/**
 * 将 Sly 分发的事件转交给 LocationManager（全部在主线程处理）
 */
class `LocationManager$$SlyBinder`(
        manager: LocationManager,
        private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    /**
     * Once the manager has been collected, get() returns null and every later message is dropped.
     */
    private val target: WeakReference<LocationManager> = WeakReference(manager)

    override fun handlerMessage(message: Message) {
        val manager: LocationManager = target.get() ?: return
        // A payload of any type outside these five matches no branch and is ignored.
        when (val msg = message.obj) {
            is GpsStatusChangeEvent -> manager.onGpsStatusChangeEvent(msg)
            is NetStatusChangeEvent -> manager.onNetStatusChangeEvent(msg)
            is AppStateChangeEvent -> manager.onAppStatusChangeEvent(msg)
            is LoginStatusChangeEvent -> manager.onLoginStatusChangeEvent(msg)
            is TeamLocationChangeEvent -> manager.onTeamLocationChangeEvent(msg)
        }
    }

    /**
     * This list must match the when branches in handlerMessage. A class added here without a
     * branch is delivered and then ignored.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val msgList: ArrayList<SlyBridge.IMessage> = ArrayList<SlyBridge.IMessage>()
        msgList.add(SlyBridge.IMessage(GpsStatusChangeEvent::class.java, true, false, 0L))
        msgList.add(SlyBridge.IMessage(NetStatusChangeEvent::class.java, true, false, 0L))
        msgList.add(SlyBridge.IMessage(AppStateChangeEvent::class.java, true, false, 0L))
        msgList.add(SlyBridge.IMessage(LoginStatusChangeEvent::class.java, true, false, 0L))
        msgList.add(SlyBridge.IMessage(TeamLocationChangeEvent::class.java, true, false, 0L))
        return msgList
    }
}
