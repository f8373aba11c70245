/*
 * Turns push-SDK callbacks into app behaviour: arrival, show and click status reports, token
 * storage, log-upload requests, and work-order alarms with local notifications. An incoming
 * message first goes through handleLogPush. Otherwise its JSON payload gets a channelType if it
 * lacks one and is parsed into PushMessage. Work-order alarms are then passed to
 * onNotificationArrived before a high-priority notification is posted. onNotificationArrived
 * branches on PushUtils.enabled and shares parsePayload, which may play a voice alarm and posts
 * TeamWorkOrderChangePushEvent. Click actions come from PushService and are routed to the camera
 * screen through CameraService.
 */
package com.ai.marki.push

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.feedback.api.FeedbackService
import com.ai.marki.push.api.PushService
import com.ai.marki.push.api.event.TeamWorkOrderChangePushEvent
import com.ai.marki.push.bean.PushMessage
import com.ai.marki.push.util.WorkOrderSoundRecordManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.log.TaggedLog
import com.yy.pushsvc.BasePush
import com.yy.pushsvc.bridge.AbsPushCallback
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

class PushCallback : AbsPushCallback() {

    companion object {
        private const val TAG = "PushCallback"
    }

    override fun onPushMessageReceived(
        msgId: Long,
        msgBody: ByteArray?,
        channelType: String?,
        ctx: Context?,
        msgData: MutableMap<String, String>?
    ) {
        super.onPushMessageReceived(msgId, msgBody, channelType, ctx, msgData)
        TaggedLog.info(TAG, "onPushMessageReceived")
        // ctx may be null, so the runtime application context is used instead and later
        // notification code always has a Context.
        val applicationContext = ctx?.applicationContext ?: RuntimeContext.getApplicationContext()
        // Arrival is reported before any parsing, so log pushes and bodies that later fail to
        // parse are still counted.
        PushRepository.reportPushStatus2(msgId, PushStatus.ARRIVAL)
        // A log-upload request ends handling here, with no notification or alarm.
        if (handleLogPush(msgId, msgBody)) {
            return
        }

        if (msgBody == null) {
            return
        }
        try {
            var payload = String(msgBody)
            if (payload.isEmpty()) {
                return
            }
            TaggedLog.info(TAG, "payload: $payload")
            // Invalid JSON throws here and is caught at the end of the method, so nothing is
            // shown.
            val jsonObject = org.json.JSONObject(payload)
            // Only the exact string "PUBLIC" makes lock-screen content visible; a missing field,
            // or "public" in lower case, gives private.
            val visibility = jsonObject.optString("visibility", "PRIVATE")
            val isVisible = "PUBLIC" == visibility
            TaggedLog.info(TAG, "visibility: $visibility, isVisible: $isVisible")
            // The SDK's channelType is added only when the payload has none, so a value already in
            // the payload wins. The re-serialized string is what Gson and the content intent
            // receive.
            if (!jsonObject.has("channelType")) {
                jsonObject.put("channelType", channelType)
                payload = jsonObject.toString()
            }
            val payloadBytes = payload.toByteArray()
            val pushMessage = Gson().fromJson(payload, PushMessage::class.java)

            // Only messages with workOrderAlarmType above zero get a local notification. For zero
            // or negative values this method does nothing more after parsing.
            if (pushMessage.workOrderAlarmType > 0) {
                // Calling onNotificationArrived directly runs the same show and parse path as an
                // SDK-displayed notification, including parsePayload's voice alarm and event, with
                // efoxType 0.
                onNotificationArrived(
                    msgId,
                    payloadBytes,
                    channelType,
                    applicationContext,
                    0
                )
                // The channel is created without sound (see ensureChannel), so any audible alert
                // comes from the voice alarm path.
                val channelId = ensureChannel(applicationContext, "754090", "WORK")
                val notification = NotificationCompat.Builder(applicationContext, channelId)
                    .setSmallIcon(R.drawable.push_small)
                    .setLargeIcon(
                        BitmapFactory.decodeResource(
                            applicationContext.resources,
                            R.drawable.push
                        )
                    )
                    .setVisibility(if (isVisible) NotificationCompat.VISIBILITY_PUBLIC else NotificationCompat.VISIBILITY_PRIVATE)
                    .setCategory(NotificationCompat.CATEGORY_REMINDER)
                    .setAutoCancel(true)
                    .setContentTitle(pushMessage.title)
                    .setContentText(pushMessage.desc)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setContentIntent(
                        buildContentIntent(
                            applicationContext,
                            msgId,
                            payloadBytes,
                            channelType,
                            msgId
                        )
                    )
                // msgId is passed as both the message id and the push id of the content intent.
                val manager = NotificationManagerCompat.from(applicationContext)

                // Before Android 13 (TIRAMISU) posting needs no runtime permission, so the check
                // short-circuits to true.
                val hasNotificationPermission =
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || applicationContext.checkSelfPermission(
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                TaggedLog.error(TAG, "是否有通知权限：$hasNotificationPermission")
                // Without permission the notification is skipped, but the arrival report and alarm
                // side effects have already run.
                if (hasNotificationPermission) {
                    // toInt keeps the low 32 bits of msgId as the notification id. A later message
                    // with the same low bits replaces the earlier notification.
                    manager.notify(msgId.toInt(), notification.build())
                }
            }
        } catch (e: Exception) {
            // Any failure in parsing or building is logged and swallowed, so the SDK callback does
            // not throw from here.
            TaggedLog.error(TAG, e, "onMessageReceived error")
        }
    }

    /**
     * Gets the action from PushService, with mode 1, and wraps CameraService's intent for it in a
     * one-shot, immutable PendingIntent. The action is an empty string when PushService is absent.
     * Using msgId.toInt() as the request code keeps intents for different messages apart.
     */
    fun buildContentIntent(
        context: Context, msgId: Long, msgBody: ByteArray?, channelType: String?, pushId: Long
    ): PendingIntent {
        val applicationContext = context.applicationContext
        TaggedLog.info(TAG, "msgId: $msgId\n pushId: $pushId")
        val action =
            Axis.getService(PushService::class.java)?.parsePayloadAction(msgId, msgBody, 1) ?: ""
        TaggedLog.info(TAG, "notification action: $action")

        val intent =
            Axis.getService(CameraService::class.java)?.getCameraIntent(RuntimeInfo.getAppContext(), action)
        return PendingIntent.getActivity(
            applicationContext,
            msgId.toInt(),
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Below Android O channels do not exist, so the id is returned unchanged. An existing channel
     * with the same id is reused as is. The name, importance, silence and lock-screen visibility
     * set here therefore apply only when the channel is first created, and changing them needs a
     * new id.
     */
    fun ensureChannel(context: Context, id: String, name: String): String {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return id
        val mgr =
            context.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // 尝试读取已有同 id
        var ch = mgr.getNotificationChannel(id)
        if (ch == null) {
            ch = NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH)
            ch.setSound(null, null)
            ch.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            mgr.createNotificationChannel(ch)
        }
        return ch.id
    }

    /**
     * Returns true only for a JSON object whose push_log is the string "1". In that case
     * FeedbackService is asked to upload logs between start_time and end_time, each "0" when
     * missing, with msgId in the title. Example: {"push_log":"1","start_time":"100"} uploads from
     * "100" to "0". A null body, non-object JSON or any other push_log value returns false, so
     * normal handling continues.
     */
    fun handleLogPush(msgId: Long, msgBody: ByteArray?): Boolean {
        if (msgBody == null) {
            return false
        }
        var payload: JsonObject? = null
        try {
            payload = JsonParser().parse(String(msgBody, Charsets.UTF_8)).asJsonObject
        } catch (e: Exception) {
            // not a JSON object: not a log push
        }
        if (payload == null) return false
        val value = payload.get("push_log")?.asString ?: "0"
        return if (value == "1") {
            val start = payload.get("start_time")?.asString ?: "0"
            val end = payload.get("end_time")?.asString ?: "0"
            val title = "#主动拉取用户日志#${msgId}#"
            Axis.getService(FeedbackService::class.java)?.feedbackLog(title, start, end)
            TaggedLog.info(TAG, "log push")
            true
        } else {
            false
        }
    }

    /**
     * Decodes the body as UTF-8 JSON into PushMessage and returns null for a null body or any
     * exception. The event for work-order alarms is posted whatever PushUtils.enabled is. An
     * exception in playVoiceAlarm also makes this return null, and then skips the event.
     */
    @Suppress("RedundantNullable")
    fun parsePayload(
        context: Context?, payload: ByteArray?
    ): PushMessage? {
        if (payload == null) return null
        return try {
            val msg = String(payload, Charsets.UTF_8)
            val pushMessage = Gson().fromJson(msg, PushMessage::class.java)
            // The voice alarm runs only when PushUtils.enabled is false. onNotificationArrived
            // logs the true case as foreground.
            if (!PushUtils.enabled) {
                val pushService = Axis.getService(PushService::class.java)
                if (pushService != null) {
                    val isVoiceReminder = pushService.isVoiceReminderFlag()
                    TaggedLog.info(TAG, "isVoiceReminder: $isVoiceReminder")
                    if (isVoiceReminder) {
                        // 播放声音警报提示
                        playVoiceAlarm(pushMessage, context)
                    }
                }
            }
            if (pushMessage.workOrderAlarmType > 0) {
                Sly.postMessage(TeamWorkOrderChangePushEvent())
            }
            pushMessage
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "解析 payload 异常")
            null
        }
    }

    /**
     * For work-order alarms whose pushLink has both a scheme and a host, a positive workorderId
     * query value is recorded. A non-numeric workorderId makes toLong throw, and the exception
     * surfaces in parsePayload's catch.
     */
    fun playVoiceAlarm(
        pushMessage: PushMessage, context: Context?
    ) {
        if (pushMessage.workOrderAlarmType > 0) {
            val deeplinkUri = Uri.parse(pushMessage.pushLink)
            if (TextUtils.isEmpty(deeplinkUri.scheme) || TextUtils.isEmpty(deeplinkUri.host)) {
                //不处理
            } else {
                val workorderId = deeplinkUri.getQueryParameter("workorderId")?.toLong() ?: 0L
                if (workorderId > 0) {
                    WorkOrderSoundRecordManager.recordWorkOrderId(workorderId)
                }
            }
        }

        // On devices whose Build.MANUFACTURER matches this string, ignoring case, the method stops
        // after recording the id, so no sound is played.
        if (Build.MANUFACTURER.equals("Xiaomi", true)) {
            TaggedLog.error(TAG, "小米手机无需播报语音，系统会自动播报")
            return
        }
        // 播放声音警报提示
        Axis.getService(PushService::class.java)?.let {
            // The context falls back to the application context, and the alarm type is passed so
            // PushService can play the matching alarm.
            val finalContext = context ?: RuntimeContext.getApplicationContext()
            it.playAlarm(finalContext, pushMessage.workOrderAlarmType)
        }
    }

    override fun onTokenReceived(
        type: String?,
        token: ByteArray?,
        isThirdPartyToken: Boolean,
        ctx: Context?
    ) {
        super.onTokenReceived(type, token, isThirdPartyToken, ctx)
        // A null or empty type or token is ignored. Otherwise the token is decoded with the
        // platform default charset, saved through PushService and reported through PushRepository.
        if (type.isNullOrEmpty() || token == null || token.isEmpty()) return
        val tokenStr = String(token, Charset.defaultCharset())
        Axis.getService(PushService::class.java)?.savePushToken(type, tokenStr)
        PushRepository.reportToken2(tokenStr, type)
    }

    override fun onNotificationArrived(
        msgID: Long,
        payload: ByteArray?,
        channelType: String?,
        context: Context?,
        efoxType: Int
    ) {
        // When PushUtils.enabled is true, the payload is parsed only for its side effects and all
        // pushes are cleared, with no statistics; a null context skips even that. Otherwise the
        // statistic, SHOW status and show event are reported, with pushId 0 when parsing fails or
        // the field is absent.
        super.onNotificationArrived(msgID, payload, channelType, context, efoxType)
        TaggedLog.info(TAG, "onNotificationArrived, payload: $payload")
        // 判断应用在前台还是后台
        if (PushUtils.enabled) {
            if (context != null) {
                parsePayload(context, payload)
                TaggedLog.info(TAG, "onNotificationArrived, app is foreground")
                Axis.getService(PushService::class.java)?.clearAllPushes(context)
            }
            return
        }


        // The statistic is reported before the null check, so it counts arrivals with no payload
        // too.
        StatisticManager.reportResult("20300", "key1", "1")
        if (payload == null) return
        PushRepository.reportPushStatus2(msgID, PushStatus.SHOW)
        val pushMessage = parsePayload(context, payload)
        TaggedLog.info(TAG, "receive a push message, $pushMessage")
        val pushId = pushMessage?.pushId ?: 0L
        BasePush.getInstance()
            .uploadNotificationShowEvtToHiido(
                RuntimeInfo.getAppContext(),
                channelType,
                msgID,
                pushId,
                false
            )
    }

    override fun onNotificationClicked(
        msgID: Long,
        payload: ByteArray?,
        channelType: String?,
        context: Context?,
        efoxType: Int
    ) {
        super.onNotificationClicked(msgID, payload, channelType, context, efoxType)
        val action =
            Axis.getService(PushService::class.java)?.parsePayloadAction(msgID, payload) ?: ""
        TaggedLog.info(TAG, "notification click: $msgID, action: $action")

        // Navigation happens before any reporting, so the camera screen opens even when reporting
        // is skipped or later fails.
        Axis.getService(CameraService::class.java)?.toCameraActivity(RuntimeInfo.getAppContext(), action)
        // An action containing both "platform" and "channelType" returns here, before any click
        // statistic or status report.
        if (action.contains("platform") && action.contains("channelType")) {
            TaggedLog.error(
                TAG,
                "暂时无需上报点击事件"
            )
            return
        }

        StatisticManager.reportClick("20300", "key1", "2")
        if (payload == null) return
        val pushMessage =
            Gson().fromJson(payload.toString(Charsets.UTF_8), PushMessage::class.java)
        PushRepository.reportPushStatus2(msgID, PushStatus.CLICK, pushMessage.platform)
        val pushId = pushMessage.pushId ?: 0L
        BasePush.getInstance()
            .uploadClickEvtToHiido(RuntimeInfo.getAppContext(), channelType, msgID, pushId)
    }

    fun reportClickEvent(
        pushId: Long,
        msgId: Long,
        platform: Int,
        channelType: String,
        isMsgData: String?,
        url: String
    ) {
        // Runs the same three click reports as onNotificationClicked on the IO dispatcher and
        // returns immediately. Failures are logged, not rethrown, and url is used only in the log.
        AppCoroutineScope.launch(Dispatchers.IO) {
            try {
                TaggedLog.info(TAG, "reportClickEvent，url: $url")
                StatisticManager.reportClick("20300", "key1", "2")
                PushRepository.reportPushStatus2(msgId, PushStatus.CLICK, platform)

                BasePush.getInstance()
                    .uploadClickEvtToHiido(RuntimeInfo.getAppContext(), channelType, msgId, pushId)
                if ("1" == isMsgData) {

                }
            } catch (t: Throwable) {
                TaggedLog.error(TAG, t, "reportClickEvent fail")
            }
        }

    }

}
