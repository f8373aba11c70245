/*
 * Routes Sly bus messages to a TeamWatermarkFragment: messages() registers the five event classes
 * it handles, and handlerMessage checks the message object's type and calls the matching handler.
 * The fragment is held through a WeakReference, so the binder does not keep it alive, and messages
 * that arrive after it is collected are dropped.
 */
package com.ai.marki.watermark.ui

import android.os.Message

import com.ai.marki.team.main.api.event.TeamListChangeEvent
import com.ai.marki.user.api.event.LoginResultEvent
import com.ai.marki.watermark.api.event.DeleteTeamWatermarkEvent
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.WatermarkListChangeEvent

import java.lang.ref.WeakReference

import tv.athena.core.sly.SlyBridge

class `TeamWatermarkFragment$$SlyBinder`(
    fragment: TeamWatermarkFragment, var messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {

    var target: WeakReference<TeamWatermarkFragment> = WeakReference(fragment)

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages = ArrayList<SlyBridge.IMessage>()
        // All five registrations use the same flag pair and 0L; only the event class differs.
        messages.add(
            SlyBridge.IMessage(
                SelectedWatermarkChangeEvent::class.java,
                true,
                false,
                0L
            )
        );
        messages.add(
            SlyBridge.IMessage(
                TeamListChangeEvent::class.java,
                true,
                false,
                0L
            )
        );
        messages.add(
            SlyBridge.IMessage(
                WatermarkListChangeEvent::class.java,
                true,
                false,
                0L
            )
        );
        messages.add(
            SlyBridge.IMessage(
                LoginResultEvent::class.java,
                true,
                false,
                0L
            )
        );
        messages.add(
            SlyBridge.IMessage(
                DeleteTeamWatermarkEvent::class.java,
                true,
                false,
                0L
            )
        );
        return messages
    }

    /**
     * The checks are separate ifs rather than else-ifs, so an object of several matching types
     * reaches each handler. The smart-cast type picks the onMessageEvent overload at compile time.
     */
    override fun handlerMessage(message: Message) {
        val instance = target.get() ?: return
        val msg = message.obj

        if (msg is SelectedWatermarkChangeEvent) {
            instance.onSelectedWatermarkChangeEvent(msg)
        }
        if (msg is TeamListChangeEvent) {
            instance.onTeamListChangeEvent(msg)
        }

        if (msg is WatermarkListChangeEvent) {
            instance.onMessageEvent(msg)
        }

        if (msg is LoginResultEvent) {
            instance.onMessageEvent(msg)
        }

        if (msg is DeleteTeamWatermarkEvent) {
            instance.onMessageEvent(msg)
        }
    }

}
