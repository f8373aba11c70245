/*
 * Keeps the process alive as a foreground service while intercom mode runs, with an ongoing
 * notification whose tap opens IntercomActivity. Each start command first promotes the service to
 * the foreground, then reads the IntentType and either stops the service or re-posts the
 * notification. A static flag records whether an instance exists.
 */
package com.ai.marki.camera2.suspend.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.ai.marki.camera2.R
import com.ai.marki.camera2.suspend.IntercomActivity
import com.ai.marki.common.util.Router
import com.dralavo.log.TaggedLog

/**
 * 对讲模式运行时，保持进程存活的 Service
 */
class IntercomService : Service() {

    companion object {
        /**
         * Shared by the whole process, true from onCreate until onDestroy.
         */
        private var running = false

        fun getRunning(): Boolean {
            return running
        }
    }

    /**
     * Built once per instance on first access, which also creates the channel; later
     * startForeground calls reuse it.
     */
    private val foregroundNotification by lazy {
        createIntercomNotification()
    }

    override fun onBind(intent: Intent): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        running = true
        TaggedLog.info("IntercomService", "onCreate: invoke")

    }

    override fun onDestroy() {
        super.onDestroy()
        running = false
        stopForeground(STOP_FOREGROUND_REMOVE)
        TaggedLog.info("IntercomService", "onDestroy: invoke")

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // Runs before the intent is read, so startForeground is called on every start, including a
        // stopSelf command.
        startForegroundNotification()
        // A missing intent, bundle or extra falls back to "start"; any other unmatched string
        // makes valueOf throw IllegalArgumentException.
        val intentType =
            IntentType.valueOf(intent?.extras?.getString("extra_intent_type") ?: "start")

        TaggedLog.info("IntercomService", "onStartCommand: dispatchEvent $intentType")
        dispatchIntent(intentType)
        return super.onStartCommand(intent, flags, startId)
    }

    private fun dispatchIntent(intentType: IntentType) {
        when (intentType) {
            IntentType.stopSelf -> {
                stopSelf()
            }
            IntentType.start -> {
                startForegroundNotification()
            }
        }
    }
    private fun startForegroundNotification() {
        try {
            // The fixed id 1000 makes repeated calls update one notification instead of posting
            // new ones.
            startForeground(1000, getNotification())
        } catch (e: Exception) {
            // startForeground failed means Service is not in foreground.
            TaggedLog.error("IntercomService", e, "startNotification: startForeground failed, stopping service. ${e.message}")
            stopSelf()
        }
    }
    fun getNotification() = foregroundNotification

    fun createIntercomNotification(): Notification {
        TaggedLog.info("IntercomService", "createIntercomNotification: invoke")
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = "intercom_id"
        // Channels exist only from Android 8.0; older versions ignore the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                channelId,
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                setShowBadge(false)
            }
            notificationManager.createNotificationChannel(
                channel
            )
        }

        val notificationIntent =
            Intent(this, IntercomActivity::class.java)
        notificationIntent.putExtra("action", Router.intercomMainUrl + "&from=10")
        // FLAG_IMMUTABLE is required on Android 12 and later; FLAG_UPDATE_CURRENT refreshes the
        // extras of an existing matching PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
            /* context = */ this,
            /* requestCode = */ 0,
            /* intent = */ notificationIntent,
            /* flags = */ PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Ongoing and not auto-cancelled, so the notification stays after it is tapped.
        return NotificationCompat.Builder(this, channelId)
            .setContentTitle("马克水印相机")
            .setContentText("马克对讲机正在接收对讲内容，点击可以发起对讲")
            .setSmallIcon(R.drawable.camera2_launcher_logo)
            .setContentIntent(pendingIntent)
            .setAutoCancel(false)
            .setOngoing(true).build()
    }
}
