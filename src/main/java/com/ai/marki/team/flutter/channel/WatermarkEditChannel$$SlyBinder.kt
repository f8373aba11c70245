/*
 * Routes SlyBridge messages to a WatermarkEditChannel. messages() declares the seven event classes
 * this binder subscribes to. handlerMessage checks a message's obj against each class in turn and
 * calls the matching handler on the channel. The channel is held through a WeakReference, so the
 * binder does not keep it alive.
 */
package com.ai.marki.team.flutter.channel

import android.os.Message

import com.ai.marki.common.event.BanAccountAndPopEvent
import com.ai.marki.common.event.WMThemeDownloadSuccessEvent
import com.ai.marki.services.api.bean.TeamBroadcastMarkListChange
import com.ai.marki.team.api.event.TeamListChangeEvent
import com.ai.marki.team.flutter.api.event.WatermarkPanelStatusChangeEvent
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent

import event.WatermarkExperienceEvent

import java.lang.ref.WeakReference
import java.util.ArrayList

import tv.athena.core.sly.SlyBridge

class `WatermarkEditChannel$$SlyBinder`(watermarkEditChannel: WatermarkEditChannel, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    private val target = WeakReference(watermarkEditChannel)
    override fun handlerMessage(msg: Message) {
        // Once the weak reference has been cleared, the message is dropped and no handler runs.
        val watermarkEditChannel = target.get() ?: return
        (msg.obj as? WatermarkExperienceEvent)?.let {
            watermarkEditChannel.onWatermarkExperience(it)
        }
        (msg.obj as? WMThemeDownloadSuccessEvent)?.let {
            watermarkEditChannel.onWMThemeDownloadSuccessEvent(it)
        }
        (msg.obj as? TeamListChangeEvent)?.let {
            watermarkEditChannel.onMessageEvent(it)
        }
        (msg.obj as? TeamBroadcastMarkListChange)?.let {
            watermarkEditChannel.onTeamBroadcastMarkListChange(it)
        }
        (msg.obj as? BanAccountAndPopEvent)?.let {
            watermarkEditChannel.onKickOutAndPopEvent(it)
        }
        (msg.obj as? WatermarkPanelStatusChangeEvent)?.let {
            watermarkEditChannel.onWatermarkPanelDismissChannel(it)
        }
        (msg.obj as? SelectedWatermarkChangeEvent)?.let {
            watermarkEditChannel.onSelectedWatermarkChangeEvent(it)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = ArrayList<SlyBridge.IMessage>()
        // Each entry registers one event class with the same flag values. This list and the casts
        // in handlerMessage name the same seven classes in the same order, so a new event needs an
        // entry in both places.
        list.add(SlyBridge.IMessage(WatermarkExperienceEvent::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(WMThemeDownloadSuccessEvent::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(TeamListChangeEvent::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(TeamBroadcastMarkListChange::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(BanAccountAndPopEvent::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(WatermarkPanelStatusChangeEvent::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(SelectedWatermarkChangeEvent::class.java, true, false, 0L))
        return list
    }
}
