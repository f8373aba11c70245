/*
 * Forwards Sly messages to CameraActivity. messages() declares the three event types, and
 * handlerMessage checks message.obj against each type and calls the matching handler. The activity
 * is held through a WeakReference, so the binder does not keep it alive.
 */
package com.ai.marki.camera.view.camera

import android.os.Message
import com.ai.marki.team.main.api.event.TeamListChangeEvent
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.WatermarkConfigChangeEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

class `CameraActivity$$SlyBinder`(activity: CameraActivity, messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {
    @JvmField
    var target: WeakReference<CameraActivity>

    @JvmField
    var messageDispatcher: SlyBridge

    init {
        target = WeakReference(activity)
        this.messageDispatcher = messageDispatcher
    }

    override fun handlerMessage(message: Message) {
        val viewModel: CameraActivity? = target.get()
        // Once the activity has been collected, the message is dropped.
        if (viewModel == null) {
            return
        }

        // Each type check stands alone, and an object that matches none of them is ignored.
        if (message.obj is TeamListChangeEvent) {
            viewModel.onTeamListChangeEvent(message.obj as TeamListChangeEvent)
        }
        if (message.obj is SelectedWatermarkChangeEvent) {
            viewModel.onMessageEvent(message.obj as SelectedWatermarkChangeEvent)
        }
        if (message.obj is WatermarkConfigChangeEvent) {
            viewModel.onMessageEvent(message.obj as WatermarkConfigChangeEvent)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> = arrayListOf(
        SlyBridge.IMessage(TeamListChangeEvent::class.java, false, false, 0L),
        SlyBridge.IMessage(SelectedWatermarkChangeEvent::class.java, true, false, 0L),
        SlyBridge.IMessage(WatermarkConfigChangeEvent::class.java, true, false, 0L)
    )
}
