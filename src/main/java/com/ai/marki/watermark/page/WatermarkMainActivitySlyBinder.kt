/*
 * Routes Sly messages to WatermarkMainActivity's handler methods. messages() names the three event
 * classes the activity takes, and handlerMessage checks the runtime type of msg.obj and calls the
 * matching method. The activity is held through a WeakReference, so once it has been collected,
 * incoming messages are dropped.
 */
package com.ai.marki.watermark.page

import android.os.Message

import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.WatermarkConfigChangeEvent
import com.ai.marki.watermark.event.TeamTemplateChangedByTeamListChangedEvent

import java.lang.ref.WeakReference
import java.util.ArrayList

import tv.athena.core.sly.SlyBridge

class `WatermarkMainActivity$$SlyBinder`(activity: WatermarkMainActivity, messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {
    /**
     * Weak so a registered binder doesn't keep a destroyed activity in memory; handlerMessage
     * returns early once it is cleared.
     */
    @JvmField
    var target: WeakReference<WatermarkMainActivity> =
        WeakReference(activity)
    @JvmField
    var messageDispatcher: SlyBridge = messageDispatcher
    /**
     * Builds a new list on each call, one entry per event class handled below, all with the same
     * flags.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val iMessages = ArrayList<SlyBridge.IMessage>()
        iMessages.add(SlyBridge.IMessage(WatermarkConfigChangeEvent::class.java, true, false, 0L))
        iMessages.add(SlyBridge.IMessage(SelectedWatermarkChangeEvent::class.java, true, false, 0L))
        iMessages.add(SlyBridge.IMessage(TeamTemplateChangedByTeamListChangedEvent::class.java, true, false, 0L))
        return iMessages
    }

    /**
     * The three checks are independent; a message of any other type reaches no method.
     */
    override fun handlerMessage(msg: Message) {
        val proxy = target.get() ?: return
        val msgValue = msg.obj
        if (msgValue is WatermarkConfigChangeEvent) {
            proxy.onWatermarkConfigChangeEvent(msgValue as WatermarkConfigChangeEvent)
        }
        val msgValue1 = msg.obj
        if (msgValue1 is SelectedWatermarkChangeEvent) {
            proxy.onSelectedWatermarkChangeEvent(msgValue1 as SelectedWatermarkChangeEvent)
        }
        // 团队水印更新
        val msgValue2 = msg.obj
        if (msgValue2 is TeamTemplateChangedByTeamListChangedEvent) {
            proxy.onTeamTemplateChangedEvent(msgValue2 as TeamTemplateChangedByTeamListChangedEvent)
        }
    }
}
