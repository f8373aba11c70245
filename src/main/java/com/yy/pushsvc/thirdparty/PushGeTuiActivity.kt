/*
 * Handles a tap on a GeTui notification. The activity reads GeTui extras from its intent, rebuilds
 * the notification payload, dispatches a NotificationClicked event and reports the click back to
 * GeTui. onCreate and onNewIntent both lead into parseIntent. onStart makes the window visible and
 * schedules finish, so the activity closes soon after it starts. Errors from parsing and
 * dispatching are logged rather than thrown.
 */
package com.yy.pushsvc.thirdparty

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.igexin.sdk.PushManager
import com.yy.pushsvc.core.log.PushLog
import com.yy.pushsvc.model.NotificationDispatcher
import com.yy.pushsvc.model.TokenStore
import com.yy.pushsvc.services.report.PushReporter
import com.yy.pushsvc.util.StringUtil
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.UUID
import org.json.JSONObject

class PushGeTuiActivity : Activity() {

    private fun exit() {
        // Posts finish on the main looper with a 100 ms delay. onStart reaches this on every path,
        // including the path where logging itself fails.
        Handler(Looper.getMainLooper()).postDelayed({ finish() }, 100)
    }

    private fun parseIntent(intent: Intent) {
        try {
            val context = applicationContext
            // Missing extras become empty strings. An empty payload decodes to no bytes, and
            // JSONObject then throws. That is caught below, so data stays an empty object.
            var payload = intent.getStringExtra("payload")
            if (payload == null) {
                payload = ""
            }

            var taskId = intent.getStringExtra("gttask")
            if (taskId == null) {
                taskId = ""
            }

            // action stays nullable. A null action skips the feedback report at the end.
            val action = intent.getStringExtra("gtaction")

            var messageId = ""
            try {
                val cid = PushManager.getInstance().getClientid(context)
                val uuid = UUID.randomUUID().toString()
                // The id is the task id, then the client id, then the 32 hex characters of a
                // random UUID with its dashes removed. The id differs on every call, even for the
                // same task.
                val id = taskId + cid + uuid.replace("-", "")
                val messageDigest = MessageDigest.getInstance("MD5")
                val bytes = messageDigest.digest(id.toByteArray(StandardCharsets.UTF_8))
                // Signum 1 reads the 16 digest bytes as an unsigned number. toString(16) drops
                // leading zeros, so messageId has at most 32 hex digits. If hashing fails,
                // messageId stays "".
                val bigInteger = BigInteger(1, bytes)
                messageId = bigInteger.toString(16)
            } catch (e: Exception) {
                PushLog.inst().log("PushGeTuiActivity- generate messageId error: $e")
            }

            val data = JSONObject()
            try {
                // The payload is Base64-decoded as UTF-8 JSON, then enriched with taskid,
                // messageid and channelType. msgid and pushid are copied to the top level of data,
                // defaulting to 0 when absent.
                val decodePayloadString = String(Base64.decode(payload, 0), Charsets.UTF_8)
                val json = JSONObject(decodePayloadString)
                json.put("taskid", taskId)
                json.put("messageid", messageId)
                json.put("channelType", "GeTui")
                val msgId = json.optLong("msgid", 0)
                val pushId = json.optLong("pushid", 0)
                PushLog.inst()
                        .log("PushGeTuiActivity- decodePayload: $decodePayloadString, msgid: $msgId")
                data.put("payload", json.toString())
                data.put("msgid", msgId)
                data.put("pushid", pushId)
            } catch (e: Exception) {
                PushLog.inst().log("PushGeTuiActivity- json error: $e")
            }

            TokenStore.getInstance().init(context)
            PushLog.inst().log("PushGeTuiActivity- 分发点击通知事件")
            // Dispatch happens even when decoding failed, in which case data is an empty JSON
            // object.
            NotificationDispatcher.dispatchNotification(
                    context, "NotificationClicked",
                    "GeTui", data
            )

            PushLog.inst().log("PushGeTuiActivity- 尝试上报离线厂商点击事件, gtaction: $action, taskId: $taskId, messageId: $messageId")

            // action must parse as an int. A non-numeric value throws NumberFormatException, which
            // the outer catch logs after the click has already been dispatched.
            if (action != null) {
                val ret = PushManager.getInstance().sendFeedbackMessage(
                        context,
                        taskId,
                        messageId,
                        Integer.parseInt(action)
                )
                PushLog.inst().log("PushGeTuiActivity- 上报个推点击事件, 上报结果：$ret")
            }

        } catch (throwable: Throwable) {
            PushLog.inst().log("PushGeTuiActivity- parseIntent catch error:" + StringUtil.exception2String(throwable))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            PushLog.inst().log("PushGeTuiActivity.onCreate:Start")
            // The reporter is initialized before parseIntent runs, so it is ready when the click
            // is handled.
            PushReporter.getInstance().init(applicationContext)
            val intent = intent
            parseIntent(intent)
        } catch (e: Throwable) {
            PushLog.inst()
                    .log("PushGeTuiActivity.onCreate, exception:" + StringUtil.exception2String(e))
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The newest intent replaces the stored one, so a later getIntent sees it. A null intent
        // is stored but not parsed.
        setIntent(intent)
        if (null == intent) {
            return
        }

        parseIntent(intent)
    }

    override fun onStart() {
        // If super.onStart throws, the error is logged and exit is still scheduled. If logging
        // also throws, exit is scheduled before that error is rethrown.
        try {
            super.onStart()
            setVisible(true)
        } catch (throwable: Throwable) {
            try {
                PushLog.inst().log(
                        "PushGeTuiActivity.onStart, exception: " + StringUtil.exception2String(
                                throwable
                        )
                )
            } catch (e: Throwable) {
                exit()
                throw e
            }
        }

        exit()
    }

    companion object {

        private val TAG = "PushGeTuiActivity"
    }
}
