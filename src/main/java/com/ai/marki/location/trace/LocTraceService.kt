/*
 * Keeps a started, unbound service in the foreground. Each start command builds an ongoing,
 * low-importance notification from the "content" extra and calls startForeground with a fixed id,
 * stopping the service if that call throws.
 */
package com.ai.marki.location.trace

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.ai.marki.location.R
import com.dralavo.log.TaggedLog

/**
 * 轨迹收集期间的前台服务：通知栏显示 LocTraceClient 传来的 "content"，使后台定位不被系统停止。
 */
class LocTraceService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, as on a sticky restart, or a missing extra leaves the notification text
        // empty.
        val content = intent?.getStringExtra("content") ?: ""
        TaggedLog.info(TAG, "onStartCommand content=$content")
        try {
            // Every start command reuses NOTIFICATION_ID, so new content updates the one
            // notification instead of adding another.
            startForeground(NOTIFICATION_ID, buildNotification(content))
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "startForeground fail")
            stopSelf()
        }
        return START_STICKY
    }

    private fun buildNotification(content: String): Notification {
        // Channels exist only from API 26; before that NotificationCompat ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW)
            )
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.camera2_launcher_logo)
            .setContentText(content)
            .setOngoing(true)
            .build()
    }

    private companion object {
        const val TAG = "LocTraceService"
        const val CHANNEL_ID = "loc_trace"
        const val NOTIFICATION_ID = 1001
    }
}
