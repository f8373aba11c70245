/*
 * Delivers five events to a TeamSyncDialog: messages lists them for the Sly bridge, and
 * handlerMessage matches each incoming object by type and calls the dialog's handler for it.
 */
package com.ai.marki.camera2.view.dialog

import android.os.Message
import com.ai.marki.camera2.api.event.ResetTeamSyncEvent
import com.ai.marki.camera2.api.event.SetTeamSyncEvent
import com.ai.marki.camera2.event.TeamInfoChange
import com.ai.marki.team.flutter.api.event.ShouldSaveToLocalAlbumEvent
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * Routes the Sly messages that TeamSyncDialog binds to its handlers; only a weak reference to it is held.
 */
class `TeamSyncDialog$$SlyBinder`(target: TeamSyncDialog, private val messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {

    /**
     * Weak, so the binder does not keep a closed dialog alive; once the dialog is collected, its
     * messages are dropped.
     */
    private val target = WeakReference(target)

    override fun handlerMessage(message: Message) {
        // Returns without doing anything when the dialog is gone.
        val target = target.get() ?: return
        val obj = message.obj
        // Each message runs through all five checks, so an object that is an instance of more than
        // one listed type would reach more than one handler.
        if (obj is SetTeamSyncEvent) target.onSetTeamSyncEvent(obj)
        if (obj is ResetTeamSyncEvent) target.onResetTeamSyncEvent(obj)
        if (obj is SelectedWatermarkChangeEvent) target.onSelectWatermarkCell(obj)
        if (obj is TeamInfoChange) target.onTeamInfoChangeEvent(obj)
        if (obj is ShouldSaveToLocalAlbumEvent) target.onShouldSaveToLocalAlbum(obj)
    }

    /**
     * Each class here needs a matching check above; a type that is listed but not handled is
     * received and ignored.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> = arrayListOf(
        SlyBridge.IMessage(SetTeamSyncEvent::class.java, true, false, 0L),
        SlyBridge.IMessage(ResetTeamSyncEvent::class.java, true, false, 0L),
        SlyBridge.IMessage(SelectedWatermarkChangeEvent::class.java, true, false, 0L),
        SlyBridge.IMessage(TeamInfoChange::class.java, true, false, 0L),
        SlyBridge.IMessage(ShouldSaveToLocalAlbumEvent::class.java, true, false, 0L)
    )
}
