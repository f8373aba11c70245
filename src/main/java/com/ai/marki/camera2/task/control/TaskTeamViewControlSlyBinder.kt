/*
 * Routes Sly bus messages to a TaskTeamViewControl. messages() declares the four event classes it
 * wants, and handlerMessage hands each incoming object to the matching @MessageBinding method. The
 * control is held weakly, so this binder never keeps it alive.
 */
package com.ai.marki.camera2.task.control

import android.os.Message
import com.ai.marki.camera2.api.event.SetTeamSyncEvent
import com.ai.marki.camera2.event.TaskSyncToTeamEvent
import com.ai.marki.camera2.event.TeamInfoChange
import com.ai.marki.common.event.NetStatusChangeEvent
import tv.athena.core.sly.SlyBridge
import java.lang.ref.WeakReference

class `TaskTeamViewControl$$SlyBinder`(target: TaskTeamViewControl, messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {

    private var messageDispatcher: SlyBridge? = null
    /**
     * Weak, so a registered binder does not keep a destroyed control in memory.
     */
    private val target: WeakReference<TaskTeamViewControl>

    init {
        this.target = WeakReference<TaskTeamViewControl>(target)
        this.messageDispatcher = messageDispatcher
    }

    override fun handlerMessage(msg: Message) {
        // Once the control has been garbage-collected, messages are dropped without any handling.
        val target = target.get() ?: return

        val temp = msg.obj
        // The checks are independent ifs rather than else-if, so an object matching several types
        // reaches each matching handler.
        if (temp is NetStatusChangeEvent) {
            target.onNetStatusChangeEvent(temp)
        }

        if (temp is TeamInfoChange) {
            target.onTeamInfoChange(temp)
        }

        if (temp is SetTeamSyncEvent) {
            target.onSetTeamSyncEvent(temp)
        }

        if (temp is TaskSyncToTeamEvent) {
            target.onSyncToTeamChanged(temp)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages = ArrayList<SlyBridge.IMessage>()

        // One entry per handled event class, kept in step with the type checks in handlerMessage;
        // a new handler needs both an entry here and a check there.
        messages.add(SlyBridge.IMessage(NetStatusChangeEvent::class.java, true, false, 0L))
        messages.add(SlyBridge.IMessage(TeamInfoChange::class.java, true, false, 0L))
        messages.add(SlyBridge.IMessage(SetTeamSyncEvent::class.java, true, false, 0L))
        messages.add(SlyBridge.IMessage(TaskSyncToTeamEvent::class.java, true, false, 0L))
        return messages
    }
}
