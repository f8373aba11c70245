/*
 * Connects a Flutter method channel to the camera service for puzzle capture. handleMethodCall
 * routes each incoming call by name. Size, row-count, header and VIP queries are answered from
 * Camera2Service, or with 0 or false when that service is not registered. Progress and result
 * callbacks are reposted as Sly events, and the config query is read on IO and answered on Main.
 * sendSimplePuzzle goes the other way and asks Flutter to build a puzzle, so setBinaryMessenger
 * must run before it.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.team.flutter.api.event.OnPuzzleCaptureProgressEvent
import com.ai.marki.team.flutter.api.event.OnPuzzleCaptureResultEvent
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.common.ScreenUtils2

class PuzzleMethodChannel : IFlutterChannel {

    /**
     * Assigned only in setBinaryMessenger, and reading it before then throws
     * UninitializedPropertyAccessException, which matters for sendSimplePuzzle.
     */
    lateinit var channel: MethodChannel

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        channel = MethodChannel(binaryMessenger, CHANNEL_NAME)
        channel.setMethodCallHandler { call: MethodCall, result: MethodChannel.Result ->
            handleMethodCall(call, result)
        }
    }

    private fun getPuzzleConfig(call: MethodCall, result: MethodChannel.Result) {
        // Load the config off the main thread, reply on the main thread
        AppCoroutineScope.launch(Dispatchers.IO) {
            // The stored config string goes back to Flutter unparsed, and the second argument is
            // the default AppConfigCenter uses for a missing key.
            val config: String = AppConfigCenter.getStringAsync("puzzle_config", "")
            TaggedLog.info("PuzzleMethodChannel", "getPuzzleConfig: config=$config")
            // A MethodChannel.Result must be answered on the platform main thread, so the reply
            // switches back from IO before calling success.
            withContext(Dispatchers.Main) {
                result.success(config)
            }
        }
    }

    private fun handleMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "maxPuzzleCapturePictureSize" -> {
                // The safe cast turns a missing or non-Int argument into null, which is passed on
                // to the service as a null limit.
                val limit: Int? = call.arguments as? Int
                result.success(
                    Axis.getService(Camera2Service::class.java)?.maxPuzzleCapturePictureSize(
                        limit
                    ) ?: 0
                )
            }
            "puzzleCaptureRowCount" -> {
                val limit: Int? = call.arguments as? Int
                result.success(
                    Axis.getService(Camera2Service::class.java)?.puzzleCaptureRowCount(
                        limit
                    ) ?: 0
                )
            }
            "hasPuzzleCaptureHeader" -> {
                // Same pattern as the Int queries: a non-Boolean argument becomes null, and a
                // missing service answers false.
                val limit: Boolean? = call.arguments as? Boolean
                result.success(
                    Axis.getService(Camera2Service::class.java)?.hasPuzzleCaptureHeader(
                        limit
                    ) ?: false
                )
            }
            "isPuzzleCaptureCacheVip" -> {
                replyPuzzleCaptureCacheVip(call, result)
            }
            "onSimplePuzzleResult" -> {
                // Comparing with true turns a missing, null or non-true "success" into false
                // instead of failing on a null Boolean.
                val success: Boolean = true == call.argument<Boolean?>("success")
                val msg: String = call.argument<String?>("msg") ?: ""
                val resultPath: String = call.argument<String?>("resultPath") ?: ""
                val key: String = call.argument<String?>("key") ?: ""
                // The key is forwarded unchanged so subscribers to the event can tell which
                // capture the result belongs to.
                Sly.postMessage(OnPuzzleCaptureResultEvent(success, msg, resultPath, key))
                result.success(true)
            }
            "onSimplePuzzleProgress" -> {
                // A missing progress value is reported as 0, and a missing key as an empty string.
                val progress: Int = call.argument<Int?>("progress") ?: 0
                val key: String = call.argument<String?>("key") ?: ""
                Sly.postMessage(OnPuzzleCaptureProgressEvent(progress, key))
                result.success(true)
            }
            "getPuzzleConfig" -> {
                getPuzzleConfig(call, result)
            }
        }
    }

    private fun replyPuzzleCaptureCacheVip(call: MethodCall, result: MethodChannel.Result) {
        // The "== true" check maps both a missing service and a false answer to false.
        result.success(
            Axis.getService(Camera2Service::class.java)?.isPuzzleCaptureCacheVip() == true
        )
    }

    /**
     * Each image map is forwarded as given inside the args map. If Camera2Service is missing, the
     * method logs an error and returns without calling Flutter.
     */
    fun sendSimplePuzzle(resultPath: String, key: String, images: List<Map<String, Any?>>) {
        val args: MutableMap<String, Any?> = mutableMapOf<String, Any?>()
        val camera2Service: Camera2Service? = Axis.getService(Camera2Service::class.java)
        if (camera2Service == null) {
            TaggedLog.error(
                "PuzzleMethodChannel",
                "无法生成拼图， camera service 获取失败"
            )
            return
        }
        // For example, a 1080 px wide screen with screenDp 3.0 is 360 dp wide on the Flutter side.
        args["screenW"] = ScreenUtils2.getScreenWidth()
        args["screenDp"] = android.content.res.Resources.getSystem().displayMetrics.density
        args["hasTitle"] = camera2Service.hasPuzzleCaptureHeader()
        // The service's row count is sent under the key "column". Here it is queried without a
        // limit, unlike the Flutter-driven queries above.
        args["column"] = camera2Service.puzzleCaptureRowCount()
        args["titleType"] = 1
        args["resultPath"] = resultPath
        args["key"] = key
        args["images"] = images
        // Sent without a result callback, so any reply from Flutter is not observed here.
        channel.invokeMethod("simplePuzzle", args)
    }

    companion object {
        const val CHANNEL_NAME = "com.ai.marki/puzzleChannel"
    }
}
