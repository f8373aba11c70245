/*
 * Pushes WeChat bind and unbind changes and user-info refresh requests from native code to Dart.
 * Unlike the other channels, this one installs no handler and only sends. Each outgoing call gets
 * its own result callback, which only logs Dart's answer: success, error or not implemented.
 */
package com.ai.marki.team.flutter.channel

import com.dralavo.log.TaggedLog
import com.ai.marki.team.flutter.IFlutterChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

import java.util.HashMap

class ThirdLoginFlutterChannel : IFlutterChannel {

    companion object {
        private const val THIRD_LOGIN_MESSENGER_NAME = "com.ai.marki/thirdLgnChannel"
        private const val THIRD_LOGIN_TAG = "ThirdLgnMethodChannel"

        private const val BIND_WE_CHAT_STATE_ACTION = "changeBindWeChatState"
        private const val UNBIND_WE_CHAT_STATE_ACTION = "changeUnbindWeChatState"
        private const val REFRESH_USER_INFO_ACTION = "refreshUserInfo"
    }

    /**
     * Reading this before setBinaryMessenger throws UninitializedPropertyAccessException. Later
     * setBinaryMessenger calls replace it, so sends always go to the most recently bound
     * messenger.
     */
    lateinit var channel: MethodChannel

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        channel = MethodChannel(binaryMessenger, THIRD_LOGIN_MESSENGER_NAME)
    }

    /**
     * Packs code and desc into one map so that both travel as a single argument, keyed by those
     * names.
     */
    fun notifyBindWeChatState(code: Int, desc: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["code"] = code
        map["desc"] = desc
        channel.invokeMethod(BIND_WE_CHAT_STATE_ACTION, map, BindWeChatResultCallback())
    }

    /**
     * The method string is sent unchanged under the key method.
     */
    fun notifyUnbindWeChatState(method: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["method"] = method
        channel.invokeMethod(UNBIND_WE_CHAT_STATE_ACTION, map, UnbindWeChatResultCallback())
    }

    fun refreshUserInfo() {
        // Sends null arguments, because the request carries no data and only Dart's reply is
        // logged.
        channel.invokeMethod(REFRESH_USER_INFO_ACTION, null, RefreshUserInfoResultCallback())
    }

    /**
     * The three callback classes differ only in the action name they log. On error, only
     * errorDetails is logged, not errorCode or errorMessage.
     */
    class BindWeChatResultCallback : MethodChannel.Result {
        override fun success(result: Any?) {
            TaggedLog.i(THIRD_LOGIN_TAG, "$BIND_WE_CHAT_STATE_ACTION: $result")
        }

        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            TaggedLog.e(THIRD_LOGIN_TAG, "$BIND_WE_CHAT_STATE_ACTION onError: $errorDetails")
        }

        override fun notImplemented() {
            TaggedLog.e(THIRD_LOGIN_TAG, "$BIND_WE_CHAT_STATE_ACTION notImplemented")
        }
    }

    class UnbindWeChatResultCallback : MethodChannel.Result {
        override fun success(result: Any?) {
            TaggedLog.i(THIRD_LOGIN_TAG, "$UNBIND_WE_CHAT_STATE_ACTION: $result")
        }

        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            TaggedLog.e(THIRD_LOGIN_TAG, "$UNBIND_WE_CHAT_STATE_ACTION onError: $errorDetails")
        }

        override fun notImplemented() {
            TaggedLog.e(THIRD_LOGIN_TAG, "$UNBIND_WE_CHAT_STATE_ACTION notImplemented")
        }
    }

    class RefreshUserInfoResultCallback : MethodChannel.Result {
        override fun success(result: Any?) {
            TaggedLog.i(THIRD_LOGIN_TAG, "$REFRESH_USER_INFO_ACTION: $result")
        }

        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            TaggedLog.e(THIRD_LOGIN_TAG, "$REFRESH_USER_INFO_ACTION onError: $errorDetails")
        }

        override fun notImplemented() {
            TaggedLog.e(THIRD_LOGIN_TAG, "$REFRESH_USER_INFO_ACTION notImplemented")
        }
    }
}
