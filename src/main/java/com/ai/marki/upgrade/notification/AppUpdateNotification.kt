/*
 * Shows package download progress as one system notification driven by Sly messages.
 * setupNotification must run first: it subscribes the object, then creates the shared
 * notificationManager and builder that every handler and updateProgress use. Progress messages
 * redraw the bar through updateProgress. An error message turns the notification into a
 * dismissible failure notice, and a success message removes it. Every update posts under the same
 * id, so each one replaces the last.
 */
package com.ai.marki.upgrade.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat.Builder
import com.ai.marki.common.util.AboutApp
import com.ai.marki.upgrade.event.PackageDownloadProgressChangeEvent
import com.ai.marki.upgrade.event.PackageDownloadProgressErrorEvent
import com.ai.marki.upgrade.event.PackageDownloadProgressSuccessEvent
import com.dralavo.commonutil.system.RuntimeContext
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

object AppUpdateNotification {
    /**
     * The single id for every notify and cancel call, so updates replace one entry instead of
     * stacking new ones.
     */
    private const val NOTIFY_ID = 1
    private lateinit var notificationManager: NotificationManager
    /**
     * This builder is shared and mutable, so a setting made by one handler stays for later builds.
     * For example, the error handler turns on auto-cancel.
     */
    lateinit var builder: Builder

    fun setupNotification() {
        // Setup continues only when Sly.subscribe returns true. Otherwise the lateinit fields stay
        // unset and must not be touched.
        if (!Sly.subscribe(this)) return
        notificationManager =
            RuntimeContext.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Android O and later need a notification channel, created here with high importance and
        // no sound. Older versions build without a channel.
        builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "notification_id_app_update"
            val channelName: CharSequence = AboutApp.getAppName()
            val notificationChannel =
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.setSound(null, null)
            notificationManager.createNotificationChannel(notificationChannel)
            Builder(RuntimeContext.getApplication(), channelId)
        } else {
            Builder(RuntimeContext.getApplication())
        }
        builder.setContentTitle(AboutApp.getAppName())
        // Lets the frequent progress updates refresh the same entry without alerting again each
        // time.
        builder.setOnlyAlertOnce(true)
        builder.setAutoCancel(false)
        builder.setDefaults(Notification.DEFAULT_LIGHTS)
        builder.setLargeIcon(
            BitmapFactory.decodeResource(
                RuntimeContext.getApplication().getResources(),
                RuntimeContext.getApplication().applicationInfo.icon
            )
        )
        builder.setSmallIcon(RuntimeContext.getApplication().applicationInfo.icon)
    }

    @MessageBinding
    fun onDownloadProgressChange(event: PackageDownloadProgressChangeEvent) {
        updateProgress(event.progress)
    }

    @MessageBinding
    fun onDownloadProgressError(event: PackageDownloadProgressErrorEvent) {
        // Also turns on auto-cancel on the shared builder, so a tap removes this failure notice.
        builder.setContentText("下载失败").setAutoCancel(true)
        val notification = builder.build()
        // Attaches a content intent, an empty broadcast, so the notice has a tap action. Newer
        // Android versions require a mutability flag such as FLAG_IMMUTABLE.
        notification.contentIntent = PendingIntent.getBroadcast(
            RuntimeContext.getApplication(),
            0,
            Intent(),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        notificationManager.notify(NOTIFY_ID, notification)
        subscribeToEvents()
    }

    @MessageBinding
    fun onDownloadProgressSuccess(event: PackageDownloadProgressSuccessEvent) {
        // Removes the progress notification once the download has finished.
        notificationManager.cancel(NOTIFY_ID)
        subscribeToEvents()
    }

    fun subscribeToEvents() {
        Sly.subscribe(this)
    }

    fun updateProgress(progress: Int) {
        builder.setContentText("正在更新中 $progress%")
        // Shows a determinate bar out of 100. For example, progress 37 puts 37% in the text and
        // fills 37/100 of the bar.
        builder.setProgress(100, progress, false)
        notificationManager.notify(NOTIFY_ID, builder.build())
    }
}
