/*
 * Receives Huawei push data messages and turns them into notifications. The raw data is parsed as
 * JSON, the payload field gets a channelType when it lacks one, and the payload is decoded into a
 * PushMessage. Messages with workOrderAlarmType above zero are handled here: PushCallback is told
 * the notification arrived, a silent high-importance channel is ensured, and a notification is
 * posted. Its tap intent comes from PushService.parsePayloadAction and then
 * CameraService.getCameraIntent. Every other message is left to the superclass, and any exception
 * along the way is logged and the message dropped.
 */
package com.ai.marki.push.service

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.ai.marki.camera2.api.CameraService
import com.ai.marki.push.PushCallback
import com.ai.marki.push.R
import com.ai.marki.push.api.PushService
import com.ai.marki.push.bean.PushMessage
import com.google.gson.Gson
import com.dralavo.log.TaggedLog
import com.huawei.hms.push.RemoteMessage
import com.yy.pushsvc.thirdparty.PushHuaweiMessageService
import com.yy.pushsvc.util.JsonUtil

import org.json.JSONObject

import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

class HuaweiPushService : PushHuaweiMessageService() {
    @JvmField
    val TAG = "HuaweiPushService"

    @SuppressLint("MissingPermission")
    override fun onMessageReceived(message: RemoteMessage?) {
        val data = message?.data
        TaggedLog.info(TAG, "received msg: $data")
        // A null message, null data or empty data all stop here before any parsing.
        if(data == null || data.isEmpty()){
            TaggedLog.info(TAG, "消息为空，无需后续处理")
            return
        }
        try {
            val msgData = JSONObject(data)
            TaggedLog.info(TAG, "jsonObject: $msgData")
            // 描述消息内容的Android扩展消息体
            var payloadStr = JsonUtil.getStringFromJsonObject(msgData,"payload")
            val msgId = JsonUtil.getLongFromJsonObject(msgData,"msgid")
            val pushId = JsonUtil.getLongFromJsonObject(msgData,"pushid")
            //-- 具体内容在payload里面
            val payload = JSONObject(payloadStr)
            // Only the exact string "PUBLIC" shows the content on the lock screen; a missing field
            // or any other value keeps it private.
            val visibility = payload.optString("visibility", "PRIVATE")
            val isVisible = visibility == "PUBLIC"
            TaggedLog.info(TAG, "visibility: $visibility, isVisible: $isVisible")

            // 华为推送渠道类型标识
            if(!payload.has("channelType")){
                payload.put("channelType", "HUAWEI")
                payloadStr = payload.toString()
            }

            // Kotlin's toByteArray encodes as UTF-8; these bytes go both to PushCallback and into
            // the tap intent.
            val byteArray: ByteArray = payloadStr.toByteArray()
            val pushMessage = Gson().fromJson(payloadStr, PushMessage::class.java)

            // 工单相关，不交由华为自己处理
            if(pushMessage.workOrderAlarmType > 0){
                //--执行解析和处理
                val mcallBack = PushCallback()
                // Runs before the notification is built, so the arrival is processed even if
                // building or posting the notification later fails.
                mcallBack.onNotificationArrived(msgId, byteArray, "HUAWEI", applicationContext,0);
                // Every work-order notification shares this one fixed channel.
                val channelId = ensureChannel("754090", "WORK")
                //--执行通知的展示
                //创建通知
                val builder = NotificationCompat.Builder(applicationContext, channelId)
                    .setSmallIcon(R.drawable.umeng_push_notification_default_small_icon)//设置状态栏中的小图片
                    .setLargeIcon(BitmapFactory.decodeResource(applicationContext.getResources(), R.drawable.umeng_push_notification_default_large_icon)) // icon
                    .setVisibility(if (isVisible) NotificationCompat.VISIBILITY_PUBLIC else NotificationCompat.VISIBILITY_PRIVATE) // 设置锁屏上可见
                    .setCategory(NotificationCompat.CATEGORY_REMINDER)
                    .setAutoCancel(true)//点击后收起
                    .setContentTitle(pushMessage.title)//标题
                    .setContentText(pushMessage.desc)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setContentIntent(buildPendingIntent(msgId,byteArray,"HUAWEI",pushId))

                val notificationManagerCompat = NotificationManagerCompat.from(applicationContext)
                // toInt keeps only the low 32 bits of msgId, for example 4294967297 becomes 1. A
                // later message that maps to the same Int replaces the earlier notification.
                notificationManagerCompat.notify(msgId.toInt(),builder.build())
            }else {
                // Non-work-order messages go to the superclass unchanged, including those that
                // received an added channelType.
                super.onMessageReceived(message)
            }
        } catch (e: Exception) {
            // Catches JSON, Gson and notification errors alike, so one bad message cannot crash
            // the service.
            TaggedLog.error(TAG, e, "onMessageReceived error")
        }
    }

    /**
     * 创建intent 跳转到cameraActivity
     */
    fun buildPendingIntent(msgID: Long, payload: ByteArray,channelType:String,pushid : Long): PendingIntent {
        val  context = applicationContext
        TaggedLog.info(TAG,"msgId: $msgID\n pushId: $pushid")
        val pushSvc = Axis.getService(PushService::class.java)
        val action = pushSvc?.parsePayloadAction(msgID,payload, isMsgData = 1)?:""
        TaggedLog.info(TAG,"notification action: $action")
        //-- 构建跳转Intent
        val cameraService = Axis.getService(CameraService::class.java)
        // If CameraService is not registered, intent is null and is passed to getActivity as is.
        val intent = cameraService?.getCameraIntent(RuntimeInfo.getAppContext(), action)
        // Using msgID.toInt() as the request code keeps PendingIntents for different messages
        // apart, and FLAG_ONE_SHOT lets each one fire only once.
        return PendingIntent.getActivity(context, msgID.toInt(), intent, PendingIntent.FLAG_ONE_SHOT)
    }

    /**
     * Returns the channel id to give to the notification builder. On Android O and later the
     * channel is created only when missing, and an existing channel is reused with whatever
     * settings it already has. On older versions there are no channels, so the id is returned
     * unchanged.
     */
    fun ensureChannel(channelId: String, channelName: String): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationService =
                applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            var notificationChannel = notificationService.getNotificationChannel(channelId)
            if (notificationChannel == null) {
                notificationChannel = NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_HIGH
                )
                // Channel sound is turned off, so these notifications make no sound through the
                // channel.
                notificationChannel.setSound(null, null)
                // This is the channel-level lock-screen setting; each notification still sets its
                // own visibility from the payload.
                notificationChannel.lockscreenVisibility =
                    NotificationCompat.VISIBILITY_PUBLIC
                // 自定义 channelId
                notificationService.createNotificationChannel(notificationChannel)
            }
            return notificationChannel.id
        } else {
            return channelId
        }
    }
}
