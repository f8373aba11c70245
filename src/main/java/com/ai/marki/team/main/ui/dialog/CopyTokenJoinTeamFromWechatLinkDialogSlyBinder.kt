/*
 * Delivers LoginResultEvent from the Sly bus to
 * CopyTokenJoinTeamFromWechatLinkDialog.onLoginStatusChangeEvent; it is the only class messages()
 * declares.
 */
package com.ai.marki.team.main.ui.dialog

import android.os.Message
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/** What the @MessageBinding handler of CopyTokenJoinTeamFromWechatLinkDialog stands for: a finished log-in reaches the dialog. */
class `CopyTokenJoinTeamFromWechatLinkDialog$$SlyBinder`(dialog: CopyTokenJoinTeamFromWechatLinkDialog, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    private val target: WeakReference<CopyTokenJoinTeamFromWechatLinkDialog> = WeakReference(dialog)

    override fun messages(): ArrayList<SlyBridge.IMessage> = arrayListOf(
        SlyBridge.IMessage(com.ai.marki.user.api.event.LoginResultEvent::class.java, true, false, 0),
    )

    override fun handlerMessage(msg: Message) {
        // If the dialog has already been collected, the login result is dropped.
        val dialog = target.get() ?: return
        // Only LoginResultEvent matches here; any other obj is ignored.
        when (val data = msg.obj) {
            is com.ai.marki.user.api.event.LoginResultEvent -> dialog.onLoginStatusChangeEvent(data)
        }
    }
}
