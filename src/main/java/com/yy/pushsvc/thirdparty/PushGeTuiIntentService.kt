/*
 * Receives GeTui SDK callbacks. A new client id is passed to the token store, the device-info
 * reporter and the register-state tracker, and also to the app's token callback when one is set.
 * Passthrough messages are enriched with GeTui identifiers and dispatched. The notification
 * arrival and click callbacks only log. The pid, online-state and command callbacks do nothing.
 */
package com.yy.pushsvc.thirdparty

import android.content.Context
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.yy.pushsvc.bridge.YYPushCallBackManager
import com.yy.pushsvc.core.log.PushLog
import com.yy.pushsvc.model.NotificationDispatcher
import com.yy.pushsvc.model.TokenRegisterState
import com.yy.pushsvc.model.TokenStore
import com.yy.pushsvc.services.report.YYPushDeviceInfoHttp
import org.json.JSONException
import org.json.JSONObject

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * 支持如下方法：<br> 	1、 **onReceiveMessageData** 处理透传消息<br> 	2、 **onReceiveClientId** 接收 cid <br>
 */

class PushGeTuiIntentService : GTIntentService() {

    private val TAG = "GeTuiIntentService"

    override fun onReceiveServicePid(context: Context, pid: Int) {}

    /**
     * 个推的ClientId更新时调用, 分发 token 并回调 token 监听
     *
     * @param context 上下文
     * @param clientid ClientId
     */
    override fun onReceiveClientId(context: Context, clientid: String) {
        PushLog.inst().log("$TAG, onReceiveClientId: clientId = $clientid")
        // The other receivers get the bare client id under the "GeTui" channel name. The state
        // call records a successful registration with both remaining arguments null.
        TokenStore.getInstance().dispatchToken(context, "GeTui", clientid)
        YYPushDeviceInfoHttp.getInstance().addToken("GeTui", clientid)
        TokenRegisterState.getInstance().addRegisterTokenState("GeTui", true, null, null)

        // Only the callback gets the prefixed form. For example, client id "abc" becomes
        // "getui:abc".
        val token = "getui:$clientid"
        // A token callback may not be registered, so it is checked before use. In that case the
        // token is only stored and reported.
        if (YYPushCallBackManager.getInstance().pushTokenCallBack != null) {
            PushLog.inst().log("$TAG.onToken, call IYYPushTokenCallback.onSuccess, token = $token")
            YYPushCallBackManager.getInstance().pushTokenCallBack.onSuccess(token)
        }

    }

    /**
     * 当前 SDK 在线状态的回调
     *
     * @param context 上下文
     * @param online 是否在线
     */
    override fun onReceiveOnlineState(context: Context, online: Boolean) {}

    override fun onReceiveCommandResult(context: Context, cmdMessage: GTCmdMessage) {
    }

    /**
     * 通知消息到达回调
     *
     * @param context 上下文
     * @param msg 个推通知消息
     */
    override fun onNotificationMessageArrived(context: Context, msg: GTNotificationMessage) {
        PushLog.inst().log(
                """
    $TAG.onNotificationMessageArrived message:
    payload: ${msg.payload}
    content: ${msg.content}
    intentUri: ${msg.intentUri}
    """.trimIndent()
        )
    }

    /**
     * 通知栏消息点击回调
     *
     * @param context 上下文
     * @param msg GTNotificationMessage 消息实体类
     */
    override fun onNotificationMessageClicked(context: Context, msg: GTNotificationMessage) {
        // Logs the click only and dispatches nothing from this callback.
        PushLog.inst().log(
                """
    $TAG.onNotificationMessageClicked message:
    payload: ${msg.payload}
    content: ${msg.content}
    intentUri: ${msg.intentUri}
    """.trimIndent()
        )
    }

    /*
     * 收到透传消息调用
     *
     * @param context
     * 上下文
     * @param msg
     * 个推透传消息的实体类
     */
    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {
        try {
            val payload = msg.payload
            // The bytes must decode to a JSON object that holds a "payload" object. Otherwise a
            // JSONException is thrown, caught and printed, and nothing is dispatched.
            val msgInfo = String(payload, Charsets.UTF_8)
            PushLog.inst().log(TAG + ".onReceiveMessageData: msg = " + msgInfo + "，msgId: " + msg.messageId)
            val jsonObject = JSONObject(msgInfo)
            // json is the nested object inside jsonObject, so the fields put into it below appear
            // in jsonObject.toString() when it is dispatched.
            val json = jsonObject.getJSONObject("payload")
            val taskId = msg.taskId
            val messageId = msg.messageId
            json.put("taskid", taskId)
            json.put("messageid", messageId)
            json.put("channelType", "GeTui")
            PushLog.inst().log("$TAG.onReceiveMessageData receive custom message")
            NotificationDispatcher.dispacthMsg(context, "GeTui", jsonObject.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }
}
