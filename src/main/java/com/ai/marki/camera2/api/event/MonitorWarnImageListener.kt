/*
 * Glide request listener for preloading a monitor warning image. On success it offers a monitor
 * warning dialog to the dialog queue under a fixed name, tagged with the event's team id; on
 * failure it only logs. The dialog itself is built inside the offered lambda, from the activity
 * the control holds when that lambda runs.
 */
package com.ai.marki.camera2.api.event

import com.ai.marki.camera2.biz.main.MainViewControl
import android.graphics.drawable.Drawable
import com.ai.marki.camera2.view.dialog.MonitorWarnDialog
import com.ai.marki.common.api.content.DialogQueueExtra
import com.ai.marki.services.api.bean.UnicastMonitorWarnEvent
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dralavo.log.TaggedLog

/**
 * MonitorWarnImageListener 监控警告图片
 */
class MonitorWarnImageListener(
    private val event: UnicastMonitorWarnEvent,
    private val control: MainViewControl,
) : RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        TaggedLog.info("MainViewControl", "preload image success, url=${event.pic}")
        // If the control has no dialog queue, the offer is skipped and no dialog appears.
        control.dialogQueue?.offer("MonitorWarnDialog", {
            TaggedLog.error("PriorityDialog", "showMonitorWarnDialog load success")
            MonitorWarnDialog(control.owner.requireActivity()).apply {
                setWarnEvent(event)
            }
        }, extra = DialogQueueExtra(event.teamId))
        // Returning true tells Glide the event is handled, so the target's own ready callback is
        // not called.
        return true
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        TaggedLog.info("MainViewControl", "preload image failed, url=${event.pic}")
        // Returning true likewise stops the target's failure handling; nothing is queued on
        // failure.
        return true
    }
}
