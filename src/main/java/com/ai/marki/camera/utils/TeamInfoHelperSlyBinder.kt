/*
 * Routes Sly bus messages to TeamInfoHelper's handler methods. messages() declares the four event
 * types this binder accepts. handlerMessage tests msg.obj against each type and calls the matching
 * method on the helper. The helper is held through a WeakReference, so once it has been collected,
 * incoming messages are ignored.
 */
package com.ai.marki.camera.utils

import android.os.Message
import com.ai.marki.camera.event.AddTaskEvent
import com.ai.marki.camera.event.PostMomentErrorEvent
import com.ai.marki.team.main.api.event.TeamListChangeEvent
import com.ai.marki.team.moment.api.event.PostMomentResultEvent
import tv.athena.core.sly.SlyBridge
import java.lang.ref.WeakReference

class `TeamInfoHelper$$SlyBinder`(helper: TeamInfoHelper, messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    private val target: WeakReference<TeamInfoHelper> = WeakReference(helper)
    private var messageDispatcher: SlyBridge = messageDispatcher

    override fun handlerMessage(msg: Message) {
        val instance = target.get() ?: return
        // The checks are separate ifs rather than else-if, so an object that matches several types
        // reaches every matching handler.
        if (msg.obj is PostMomentResultEvent) {
            instance.onPostMomentResultEvent(msg.obj as PostMomentResultEvent)
        }
        if (msg.obj is com.ai.marki.camera.event.PostMomentErrorEvent) {
            instance.onPostMomentErrorEvent(msg.obj as com.ai.marki.camera.event.PostMomentErrorEvent)
        }
        if (msg.obj is TeamListChangeEvent) {
            instance.onTeamListChangeEvent(msg.obj as TeamListChangeEvent)
        }
        if (msg.obj is AddTaskEvent) {
            instance.onAddTaskEvent(msg.obj as AddTaskEvent)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list: ArrayList<SlyBridge.IMessage> = ArrayList<SlyBridge.IMessage>()
        // The entries list the same four event classes that handlerMessage dispatches, each with
        // the same flag values.
        list.add(SlyBridge.IMessage(PostMomentResultEvent::class.java, false, false, 0L))
        list.add(SlyBridge.IMessage(com.ai.marki.camera.event.PostMomentErrorEvent::class.java, false, false, 0L))
        list.add(SlyBridge.IMessage(TeamListChangeEvent::class.java, false, false, 0L))
        list.add(SlyBridge.IMessage(AddTaskEvent::class.java, false, false, 0L))
        return list
    }

}
