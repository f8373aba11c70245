/*
 * Exposes the "com.belviren.plugin/pay" method channel to Flutter with two calls, "init" and
 * "pay", and sends native log lines back on the same channel. "init" registers WeChat with the app
 * id and secret and installs an Alipay listener that forwards results into PayActivity.sendResult.
 * "pay" reads the order map, launches PayActivity and answers the Flutter call only when the
 * returned LiveData emits. The channel sits in the companion so that PayActivity can log through
 * the static logInfo and logError.
 */
package com.belviren.pay_plugin

import android.content.Context
import androidx.lifecycle.Observer
import com.belviren.pay_plugin.ali.listener.PayListener
import com.belviren.pay_plugin.bean.LogType
import com.belviren.pay_plugin.wechat.WechatSdk
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import pay.AliPayManager

class PayPlugin : FlutterPlugin, MethodChannel.MethodCallHandler {

    private var appContext: Context? = null

    /**
     * The listener needs appContext; results that arrive after detachment are dropped.
     */
    private fun initAliPay() {
        logInfo("PayPlugin", "初始化 ali pay")
        AliPayManager.setPayListener(object : PayListener {
            override fun success(orderId: String?, money: Double, code: String, msg: String) {
                appContext?.let { PayActivity.sendResult(it, true, code, msg) }
            }

            override fun fail(code: String, msg: String) {
                appContext?.let { PayActivity.sendResult(it, false, code, msg) }
            }
        })
    }

    private fun initWechatPay(call: MethodCall) {
        logInfo("PayPlugin", "初始化 wechat pay")
        val map = call.arguments as Map<*, *>

        val wechatId = map["wechatId"]?.toString()
        val wechatSecret = map["wechatSecret"]?.toString()
        val context = appContext
        // Missing WeChat credentials only log and return, so initAliPay still runs; a thrown
        // exception skips it instead.
        if (context == null || wechatId.isNullOrEmpty() || wechatSecret.isNullOrEmpty()) {
            logError(
                "PayPlugin",
                "初始化失败，context 是否为 null？${context == null}\nwechatId: $wechatId\nwechatSecret: ${if (wechatSecret.isNullOrEmpty()) wechatSecret else "***"}"
            )
            return
        }
        WechatSdk.register(context, wechatId, wechatSecret)
    }

    /**
     * Answers false right away on missing arguments; otherwise the reply is deferred until
     * PayActivity posts its result map.
     */
    private fun pay(call: MethodCall, result: MethodChannel.Result) {
        val map = call.arguments as Map<*, *>
        val payType = map["pay_type"]?.toString();
        val orderId = map["order_id"]?.toString();

        val context = appContext
        if (payType.isNullOrEmpty() || context == null || orderId.isNullOrEmpty()) {
            result.success(false)
            return
        }
        // Only a value whose string form is "true" (case-insensitive) enables subscription;
        // anything else, or absence, means false.
        val isSubscribe =
            if (map["is_subscribe"] == null) false else map["is_subscribe"]?.toString()?.toBoolean()
                ?: false
        val partnerId = map["partner_id"]?.toString()
        val nonceStr = map["nonce_str"]?.toString()
        val timeStamp = map["timestamp"]?.toString()
        val sign = map["sign"]?.toString()
        val extData = map["extData"]?.toString()


        val data = PayActivity.pay(
            context,
            payType.toInt(),
            orderId,
            isSubscribe,
            partnerId,
            nonceStr,
            timeStamp,
            sign,
            extData
        )

        // observeForever 获取回调的结果
        data.observeForever(object : Observer<Map<String, Any>> {
            override fun onChanged(t: Map<String, Any>) {
                // Removing itself first ensures result.success is called only once, since a
                // Flutter Result must not be replied to twice.
                data.removeObserver(this)
                result.success(t)
            }
        })

    }

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        appContext = flutterPluginBinding.applicationContext
        // Stored in the companion, so log calls from any class reach the most recently attached
        // engine.
        channel =
            MethodChannel(flutterPluginBinding.binaryMessenger, "com.belviren.plugin/pay")
        channel?.setMethodCallHandler(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        appContext = null
        channel?.setMethodCallHandler(null)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "init" -> {
                try {
                    initWechatPay(call)
                    initAliPay()
                } catch (e: Exception) {
                    logError("PayPlugin", "$e")
                }
                // Replies true even when initialization failed; failures surface only through the
                // log channel.
                result.success(true)
            }

            "pay" -> {
                pay(call, result)
            }

            else -> {
                result.notImplemented()
            }
        }
    }

    companion object {
        private var channel: MethodChannel? = null

        /**
         * The type is sent as the LogType ordinal in string form, for example "0" for the first
         * enum entry.
         */
        private fun buildLogMap(type: Int, tag: String, msg: String): Map<String, Any> {
            return mapOf(
                "log" to type.toString(),
                "tag" to tag,
                "msg" to msg,
            )
        }

        /**
         * Fire-and-forget: without an attached channel, or with no reply expected, nothing is
         * returned.
         */
        fun logError(tag: String, msg: String) {
            channel?.invokeMethod("log", buildLogMap(LogType.ERROR.ordinal, tag, msg), null)
        }

        fun logInfo(tag: String, msg: String) {
            channel?.invokeMethod("log", buildLogMap(LogType.INFO.ordinal, tag, msg), null)
        }
    }

}
