/*
 * Connects the Flutter method channel "com.ai.marki/aiModel" to native AI model and purchase
 * handling in both directions. setBinaryMessenger must run first, because it creates the channel
 * and routes each Dart call by method name to one of three handlers. Both model handlers use Gson
 * to parse the liveAICfg JSON argument into LiveAICfg and take its model. They pass that model to
 * LiveAIService, which they look up through Axis on an IO coroutine. The purchase handler posts a
 * PurchaseSucceedEvent through Sly. In the other direction, queryAILeftTimes asks Dart for a map
 * and suspends until QueryLeftTimesCallback resumes it.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.common.api.event.PurchaseSucceedEvent
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.live_ai.api.LiveAIService
import com.ai.marki.team.flutter.IFlutterChannel
import com.dralavo.log.TaggedLog
import com.google.gson.Gson
import com.galvolia.prirolia.jni.LiveAICfg
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * AI 模型相关接口
 */
internal class AIModelChannel : IFlutterChannel {

    companion object {
        private const val TAG = "AIModelChannel"
        /**
         * This name must match the channel name on the Dart side, or no calls are delivered in
         * either direction.
         */
        private const val DH_MODEL_CHANNEL_NAME = "com.ai.marki/aiModel"

        private const val RESULT_ERROR_EMPTY_LIVE_AI_CONFIG = "1001"
        private const val RESULT_ERROR_EMPTY_TYPE = "1001"
        private const val RESULT_ERROR_EMPTY_MODEL = "1002"
        private const val RESULT_ERROR_PARSE_LIVE_AI_CONFIG = "1003"
        private const val RESULT_ERROR_HANDLE_PURCHASE_SUCCEED = "1004"
    }

    /**
     * Stays null until setBinaryMessenger runs. queryAILeftTimes reaches it only through a safe
     * call.
     */
    private var methodChannel: MethodChannel? = null

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        methodChannel = MethodChannel(binaryMessenger, DH_MODEL_CHANNEL_NAME).apply {
            setMethodCallHandler { methodCall, result ->
                when (methodCall.method) {
                    // 是否已下载模型
                    "isModelDownloaded" -> {
                        handleIsModelDownloaded(methodCall, result)
                    }

                    // 开始下载模型
                    "startDownloadModel" -> {
                        handleStartDownloadModel(methodCall, result)
                    }

                    "notifyPurchaseSucceed" -> {
                        handleNotifyPurchaseSucceed(methodCall, result)
                    }
                }
            }
        }
    }

    /**
     * 通知购买成功
     */
    private fun handleNotifyPurchaseSucceed(methodCall: MethodCall, result: MethodChannel.Result) {
        // argument returns null when the key is absent or its value is null. The run block then
        // replies with an error and returns from the handler, so result is answered only once.
        val type: Int = methodCall.argument("type") ?: run {
            TaggedLog.error(TAG, "notifyPurchaseSucceed type is null")
            result.error(RESULT_ERROR_EMPTY_TYPE, "type is null", null)
            return
        }
        // Any exception from posting is caught and turned into error 1004, so Dart still gets a
        // reply.
        try {
            Sly.postMessage(PurchaseSucceedEvent(type))
            result.success(null)
        } catch (e: Exception) {
            TaggedLog.error(TAG, "notifyPurchaseSucceed error: ${e.message}")
            result.error(RESULT_ERROR_HANDLE_PURCHASE_SUCCEED, "handle purchase succeed error", null)
        }
    }

    /**
     * 开始下载模型
     */
    private fun handleStartDownloadModel(methodCall: MethodCall, result: MethodChannel.Result) {
        val liveAICfg: String? = methodCall.argument("liveAICfg")
        if (liveAICfg.isNullOrEmpty()) {
            TaggedLog.error(TAG, "AIModelChannel startLoadModel liveAICfg is empty")
            result.error(RESULT_ERROR_EMPTY_LIVE_AI_CONFIG, "liveAICfg is empty", null)
            return
        }
        try {
            // Gson throws on malformed JSON. The JSON text "null" yields a null object, and
            // reading its model throws. Both cases end in the catch below with code 1003.
            val model = Gson().fromJson(liveAICfg, LiveAICfg::class.java).model
            if (model.isNullOrEmpty()) {
                TaggedLog.error(TAG, "AIModelChannel startLoadModel model is empty")
                result.error(RESULT_ERROR_EMPTY_MODEL, "model is empty", null)
                return
            }
            // The download runs on IO in the app-wide scope and is not awaited, so the success
            // reply below means only that it was started. If no LiveAIService is registered,
            // nothing is downloaded and no error is sent.
            AppCoroutineScope.launch(Dispatchers.IO) {
                val liveAIService = Axis.getService(LiveAIService::class.java)
                liveAIService?.downloadModel(model)
            }
            result.success(null)
        } catch (e: Exception) {
            TaggedLog.error(TAG, "AIModelChannel startLoadModel error:${e.message}")
            result.error(RESULT_ERROR_PARSE_LIVE_AI_CONFIG, "parse liveAICfg error", null)
        }
    }

    /**
     * 是否已下载模型
     */
    private fun handleIsModelDownloaded(methodCall: MethodCall, result: MethodChannel.Result) {
        // 获取 liveAICfg
        val liveAICfg = methodCall.argument<String>("liveAICfg")
        if (liveAICfg.isNullOrEmpty()) {
            TaggedLog.error(TAG, "AIModelChannel isModelDownloaded liveAICfg is empty")
            result.error(RESULT_ERROR_EMPTY_LIVE_AI_CONFIG, "liveAICfg is empty", null)
            return
        }
        try {
            val model = Gson().fromJson(liveAICfg, LiveAICfg::class.java).model
            if (model.isNullOrEmpty()) {
                TaggedLog.error(TAG, "AIModelChannel isModelDownloaded model is empty")
                result.error(RESULT_ERROR_EMPTY_MODEL, "model is empty", null)
                return
            }
            // Unlike startDownloadModel, the reply waits for the check to finish. A missing
            // service counts as not downloaded.
            AppCoroutineScope.launch(Dispatchers.IO) {
                val liveAIService = Axis.getService(LiveAIService::class.java)
                val isDownloaded = liveAIService?.isModelDownloaded(model) ?: false
                // Flutter requires Result replies on the platform main thread, so the answer from
                // the IO coroutine switches back to Main first.
                withContext(Dispatchers.Main) {
                    result.success(isDownloaded)
                }
            }
        } catch (e: Exception) {
            // 解析 liveAICfg 出现异常
            TaggedLog.error(TAG, "AIModelChannel isModelDownloaded error:${e.message}")
            // This catch covers only the parse and the launch. Code inside the coroutine runs
            // later, outside this try.
            result.error(RESULT_ERROR_PARSE_LIVE_AI_CONFIG, "parse liveAICfg error", null)
        }
    }

    /**
     * Requires setBinaryMessenger to have run, because with a null channel the call is skipped and
     * the continuation is never resumed. invokeMethod must run on the main thread, so call this
     * from a coroutine on Main.
     */
    suspend fun queryAILeftTimes(): Map<String, Any> = suspendCoroutine { continuation ->
        methodChannel?.invokeMethod("queryAILeftTimes", null, QueryLeftTimesCallback(continuation))
    }

    /**
     * Each of its three paths resumes the continuation with a map, so the caller gets a value and
     * never an exception from the Dart side.
     */
    private class QueryLeftTimesCallback(private val continuation: Continuation<Map<String, Any>>) : MethodChannel.Result {

        override fun success(result: Any?) {
            TaggedLog.info(TAG, "queryAILeftTimes: success $result")
            when (result) {
                is Map<*, *> -> {
                    // Keys and values are not checked. For example, a Dart reply {"count": 3}
                    // arrives under the standard codec as a map holding "count" mapped to an
                    // Integer 3.
                    @Suppress("UNCHECKED_CAST") // 这里只使用 Map<String, Any> 格式的结果
                    continuation.resume(result as Map<String, Any>)
                }

                else -> {
                    // A null or non-map reply becomes an empty map, the same value the failure
                    // paths return.
                    continuation.resume(emptyMap())
                }
            }
        }

        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            TaggedLog.error(TAG, "queryAILeftTimes onError: $errorCode, $errorMessage, $errorDetails")
            continuation.resume(emptyMap())
        }

        override fun notImplemented() {
            TaggedLog.error(TAG, "queryAILeftTimes notImplemented")
            continuation.resume(emptyMap())
        }
    }

}
