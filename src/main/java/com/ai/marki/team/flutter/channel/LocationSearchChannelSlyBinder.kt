/*
 * Routes event messages from a SlyBridge to a LocationSearchChannel. messages() lists the six
 * event classes the binder subscribes to, and handlerMessage checks the message's obj against each
 * class and calls the matching channel method. The channel is held only through a WeakReference,
 * so the binder does not keep it alive; after it is collected, incoming messages are dropped.
 */
package com.ai.marki.team.flutter.channel

import android.os.Message

import com.ai.marki.common.event.AppStateChangeEvent
import com.ai.marki.services.api.bean.TeamBroadcastMarkListChange
import com.ai.marki.team.flutter.bean.ReqResetPriorSortListEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.user.api.event.UpdateIndustryEvent
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent

import java.lang.ref.WeakReference

import tv.athena.core.sly.SlyBridge

class `LocationSearchChannel$$SlyBinder`(channel: LocationSearchChannel, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    private val target: WeakReference<LocationSearchChannel> = WeakReference(channel)

    override fun handlerMessage(message: Message) {
        // Returns early once the channel has been garbage collected, so no handler runs on a stale
        // target.
        val channel = target?.get() ?: return
        val obj = message.obj
        // These are separate ifs rather than else-if, so an object matching more than one class
        // reaches each matching handler, in the order written here.
        if (obj is SelectedWatermarkChangeEvent) {
            channel.onSelectedWatermarkChangeEvent(obj)
        }
        if (obj is ReqResetPriorSortListEvent) {
            channel.onReqResetPriorSortList(obj)
        }
        if (obj is TeamBroadcastMarkListChange) {
            channel.onTeamBroadcastMarkListChange(obj)
        }
        if (obj is LoginStatusChangeEvent) {
            channel.onLoginStatusChangeEvent(obj)
        }
        if (obj is UpdateIndustryEvent) {
            channel.onUpdateIndustryEvent(obj)
        }
        if (obj is AppStateChangeEvent) {
            channel.onAppStatusChangeEvent(obj)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val listOf: ArrayList<SlyBridge.IMessage> = ArrayList()
        // All six entries use the same flags and 0L. Each class listed must also have an is-check
        // in handlerMessage, or its messages arrive but do nothing.
        listOf.add(SlyBridge.IMessage(SelectedWatermarkChangeEvent::class.java, true, false, 0L))
        listOf.add(SlyBridge.IMessage(ReqResetPriorSortListEvent::class.java, true, false, 0L))
        listOf.add(SlyBridge.IMessage(TeamBroadcastMarkListChange::class.java, true, false, 0L))
        listOf.add(SlyBridge.IMessage(LoginStatusChangeEvent::class.java, true, false, 0L))
        listOf.add(SlyBridge.IMessage(UpdateIndustryEvent::class.java, true, false, 0L))
        listOf.add(SlyBridge.IMessage(AppStateChangeEvent::class.java, true, false, 0L))
        return listOf
    }
}
