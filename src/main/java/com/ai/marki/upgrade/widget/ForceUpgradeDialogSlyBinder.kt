/*
 * Routes Sly progress messages to a ForceUpgradeDialog held through a WeakReference, so messages
 * are dropped once the dialog has been collected. messages() registers
 * PackageDownloadProgressChangeEvent as the only class this handler takes.
 */
package com.ai.marki.upgrade.widget

import android.os.Message
import com.ai.marki.upgrade.event.PackageDownloadProgressChangeEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

open class `ForceUpgradeDialog$$SlyBinder` (holder: ForceUpgradeDialog, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    private val target: WeakReference<ForceUpgradeDialog > = WeakReference<ForceUpgradeDialog >(holder)

    override fun handlerMessage(msg: Message) {
        // Returns early if the dialog has been garbage collected. Here, event holds the dialog,
        // not the message.
        val event: ForceUpgradeDialog = target.get() ?: return
        val obj = msg.obj
        // Any message object of another type is ignored.
        if ((obj is PackageDownloadProgressChangeEvent)) event.onDownloadProgressChange(obj)
    }

    override fun messages(): java.util.ArrayList<SlyBridge.IMessage> {
        return java.util.ArrayList<SlyBridge.IMessage>().apply {
            add(SlyBridge.IMessage(PackageDownloadProgressChangeEvent::class.java, true, false, 0L))
        }
    }
}
