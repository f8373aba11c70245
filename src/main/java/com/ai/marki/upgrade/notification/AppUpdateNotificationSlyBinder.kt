/*
 * Routes Sly messages to AppUpdateNotification. messages() declares the three download event
 * classes this handler takes. handlerMessage checks the type of msg.obj and calls the matching
 * handler method. The target is held through a WeakReference, so messages are dropped once it has
 * been collected.
 */
package com.ai.marki.upgrade.notification

import android.os.Message
import com.ai.marki.upgrade.event.PackageDownloadProgressChangeEvent
import com.ai.marki.upgrade.event.PackageDownloadProgressErrorEvent
import com.ai.marki.upgrade.event.PackageDownloadProgressSuccessEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

open class `AppUpdateNotification$$SlyBinder`(
    notification: AppUpdateNotification,
    private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {
    private val target = WeakReference<AppUpdateNotification>(notification)

    override fun handlerMessage(msg: Message) {
        // Drops the message when the target has been garbage collected.
        val notification = target.get() ?: return
        val event = msg.obj
        // These are independent type checks. The three event classes are unrelated, so one object
        // matches at most one branch.
        if (event is PackageDownloadProgressChangeEvent) notification.onDownloadProgressChange(
            event
        )
        if (event is PackageDownloadProgressSuccessEvent) notification.onDownloadProgressSuccess(
            event
        )
        if (event is PackageDownloadProgressErrorEvent) notification.onDownloadProgressError(
            event
        )
    }

    /**
     * Each entry registers one event class with the same settings. A new handler needs both an
     * entry here and a branch in handlerMessage.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val sink = ArrayList<SlyBridge.IMessage>()
        sink.add(
            SlyBridge.IMessage(
                PackageDownloadProgressChangeEvent::class.java,
                true,
                false,
                0L
            )
        )
        sink.add(
            SlyBridge.IMessage(
                PackageDownloadProgressSuccessEvent::class.java,
                true,
                false,
                0L
            )
        )
        sink.add(
            SlyBridge.IMessage(
                PackageDownloadProgressErrorEvent::class.java,
                true,
                false,
                0L
            )
        )
        return sink
    }
}
