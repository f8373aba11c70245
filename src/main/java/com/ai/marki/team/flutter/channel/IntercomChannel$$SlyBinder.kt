/*
 * Passes bus messages to an IntercomChannel that is held only through a weak reference. messages()
 * declares the three event classes this binder accepts. handlerMessage checks the runtime type of
 * message.obj and calls the matching IntercomChannel handler.
 */
package com.ai.marki.team.flutter.channel

import android.os.Message
import com.ai.marki.services.api.bean.IntercomMemberUpdate
import com.ai.marki.services.api.bean.UnicastRadioRoomKickOut
import com.ai.marki.setting.api.event.RecordVideoStartEndEvent
import tv.athena.core.sly.SlyBridge
import java.lang.ref.WeakReference

class `IntercomChannel$$SlyBinder`(channel: IntercomChannel, messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    /**
     * Held weakly so the binder does not keep the channel alive; after it is collected, messages
     * are dropped.
     */
    private val target: WeakReference<IntercomChannel>
    private val messageDispatcher: SlyBridge

    init {
        target = WeakReference(channel)
        this.messageDispatcher = messageDispatcher
    }

    override fun handlerMessage(message: Message) {
        var mTarget = target.get()
        // A collected target means there is no one to deliver to, so the message is ignored.
        if (mTarget == null) {
            return
        }
        // The three type checks are independent ifs, and a payload matching none of them is
        // ignored.
        if (message.obj is IntercomMemberUpdate) {
            mTarget.onRoomMemberUpdate(
                message.obj as IntercomMemberUpdate
            )
        }
        if (message.obj is UnicastRadioRoomKickOut) {
            mTarget.radioRoomKickOut(
                message.obj as UnicastRadioRoomKickOut
            )
        }
        if (message.obj is RecordVideoStartEndEvent) {
            mTarget.recordVideoChange(
                message.obj as RecordVideoStartEndEvent
            )
        }
    }

    /**
     * Builds one entry per event class, and each class here has a matching type check in
     * handlerMessage.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = ArrayList<SlyBridge.IMessage>()
        list.add(
            SlyBridge.IMessage(
                IntercomMemberUpdate::class.java, true,
                false, 0L
            )
        )
        list.add(
            SlyBridge.IMessage(
                UnicastRadioRoomKickOut::class.java, true,
                false, 0L
            )
        )
        list.add(
            SlyBridge.IMessage(
                RecordVideoStartEndEvent::class.java, true,
                false, 0L
            )
        )
        return list
    }
}
