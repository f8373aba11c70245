/*
 * Handles Honor push callbacks. Non-empty pass-through payloads go to NotificationDispatcher under
 * the "honor" channel name. On a new token, the service records the registration result,
 * dispatches and uploads the raw token, and hands a "honor:"-prefixed token to the app's token
 * callback if one is registered. A null or empty token, or any throwable along the way, is
 * recorded as a failed registration with code "401".
 */
package com.yy.pushsvc.thirdparty

import android.text.TextUtils
import android.util.Log

import com.hihonor.push.sdk.HonorMessageService
import com.hihonor.push.sdk.HonorPushDataMsg
import com.yy.pushsvc.bridge.YYPushCallBackManager
import com.yy.pushsvc.core.log.PushLog
import com.yy.pushsvc.model.NotificationDispatcher
import com.yy.pushsvc.model.TokenRegisterState
import com.yy.pushsvc.model.TokenStore
import com.yy.pushsvc.services.report.YYPushDeviceInfoHttp

/**
 * 荣耀，透传
 */
class PushHonorMsgService : HonorMessageService() {
    // 日志tag
    private val tag = "PushHonorMsgService"

    override fun onMessageReceived(data: HonorPushDataMsg?) {
        // A null message is logged and then dropped without being dispatched.
        super.onMessageReceived(data)
        if (data == null) {
            Log.e(tag, "received message entity is null")
            return
        }
        val string = data.data

        // 分发，得到消息
        if (TextUtils.isEmpty(string)) return
        // Empty or null payloads were already returned from silently, so only non-empty text
        // reaches the dispatcher.
        NotificationDispatcher.dispacthMsg(applicationContext, "honor", string)
    }

    /**
     * token 取消息处理
     */
    override fun onNewToken(token: String?) {
        super.onNewToken(token)
        try {

            // Missing or empty tokens are recorded as failures and return before any dispatch,
            // upload or callback.
            if (token == null || token.isEmpty()) {
                TokenRegisterState.getInstance().addRegisterTokenState("honor", false, "401", "onToken is null")
                (PushLog.inst()).log("$tag onToken is null")
                return
            }
            // Success is recorded before the later steps, so if one of them throws, the catch
            // block adds a second, failed state.
            TokenRegisterState.getInstance().addRegisterTokenState("honor", true, null, null)

            // 派发token
            TokenStore.getInstance().dispatchToken(applicationContext, "honor", token)

            // 上传 token
            YYPushDeviceInfoHttp.getInstance().addToken("honor", token)
            // The token "abc" becomes "honor:abc"; only the app callback receives this prefixed
            // form, while the store and upload get the raw token.
            var token1 = "honor" + ":" + token
            (PushLog.inst()).log(tag, "fetch token: $token")

            // callback to appsdk
            val callBack = YYPushCallBackManager.getInstance().pushTokenCallBack
            // With no callback registered, the token is still stored and uploaded.
            if (callBack != null) {
                (PushLog.inst()).log(tag + " onToken, call IYYPushTokenCallback.onSuccess, token = " + token1)
                callBack.onSuccess(token1)
            }
        } catch (ex: Throwable) {
            TokenRegisterState.getInstance().addRegisterTokenState("honor", false, "401", ex.message)
            (PushLog.inst()).log(tag + " onToken error: " + Log.getStackTraceString(ex))
        }
    }
}
