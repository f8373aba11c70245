/*
 * Connects native code and Flutter over a device-management method channel in both directions.
 * When Flutter calls "openScanDeviceCode", the scan camera opens on the current top activity. In
 * the other direction, native code asks Flutter to check a scanned code or to open an inspection
 * device detail page. `setBinaryMessenger` must run before `checkScanCodeResult` or
 * `openInspectionDeviceDetail`, because both use the lateinit `channel`. `checkScanCodeResult`
 * suspends until Flutter answers through `CheckScanCodeCallback`, which maps errors and missing
 * handlers to false.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.team.flutter.IFlutterChannel
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import tv.athena.core.axis.Axis

class DeviceManagementChannel : IFlutterChannel {
    /**
     * Assigned only in `setBinaryMessenger`. Reading it before that throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var channel: MethodChannel

    companion object {
        private const val TAG = "DeviceManagementChannel"
        const val CHANNEL_NAME = "com.ai.marki/deviceManagementChannel"

        const val METHOD_OPEN_SCAN_DEVICE_CODE = "openScanDeviceCode"
        const val ARGUMENT_TEAM_ID = "teamId"

        const val METHOD_CHECK_SCAN_CODE_RESULT = "checkScanCodeResult"
        const val ARGUMENT_SCAN_RESULT_CODE = "scanResultCode"

        const val METHOD_TO_INSPECTION_DEVICE_DETAIL = "toInspectionDeviceDetail"
    }

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        channel = MethodChannel(binaryMessenger, CHANNEL_NAME).apply {
            setMethodCallHandler { call, result ->
                handleMethodCall(call, result)
            }
        }
    }

    private fun handleMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Only "openScanDeviceCode" is handled. Any other method name reaches the empty branch,
        // and nothing is sent back on `result`.
        when (call.method) {
            METHOD_OPEN_SCAN_DEVICE_CODE -> {
                // A missing teamId becomes "". `toLong()` then throws `NumberFormatException`,
                // which `openScanDeviceCode` catches and reports as error "-1".
                openScanDeviceCode(
                    (call.argument<String>(ARGUMENT_TEAM_ID) ?: ""), result
                )
            }

            else -> {}
        }
    }

    private fun openScanDeviceCode(teamId: String, result: MethodChannel.Result) {
        try {
            val topActivity = TopActivityManager.topActivity
            // With no top activity, nothing opens, yet `success(true)` is still sent.
            if (topActivity != null) {
                // If no `Camera2Service` is registered, the safe call skips the scan and success
                // is still reported.
                Axis.getService(Camera2Service::class.java)?.startScanCamera(topActivity, teamId.toLong())
            }
            result.success(true)
        } catch (e: Exception) {
            result.error("-1", "openScanDeviceCode Exception:${e.message}", null)
        }
    }

    /**
     * The coroutine stays suspended until Flutter answers. `CheckScanCodeCallback` resumes it
     * once, from whichever of its three methods is called.
     */
    suspend fun checkScanCodeResult(teamId: Long, scanResultCode: String): Boolean =
        suspendCoroutine { continuation ->
            val params: HashMap<String, String> = hashMapOf()
            // Both values go to Flutter as strings, so teamId 42 is sent as "42".
            params[ARGUMENT_TEAM_ID] = teamId.toString()
            params[ARGUMENT_SCAN_RESULT_CODE] = scanResultCode
            channel.invokeMethod(
                METHOD_CHECK_SCAN_CODE_RESULT,
                params,
                CheckScanCodeCallback(continuation)
            )
        }

    fun openInspectionDeviceDetail(teamId: Long, scanResultCode: String) {
        val params: HashMap<String, String> = hashMapOf()
        params[ARGUMENT_TEAM_ID] = teamId.toString()
        params[ARGUMENT_SCAN_RESULT_CODE] = scanResultCode
        channel.invokeMethod(
            METHOD_TO_INSPECTION_DEVICE_DETAIL,
            params,
            InspectionDetailCallback()
        )
    }

    /**
     * Turns a Flutter reply into a Boolean for the suspended caller. Only a success reply can
     * yield true.
     */
    class CheckScanCodeCallback(private val continuation: Continuation<Boolean>) : MethodChannel.Result {
        override fun success(result: Any?) {
            TaggedLog.i(TAG, "checkScanCodeResult: success $result")
            // The reply must be a Boolean, or the cast throws before the coroutine resumes.
            continuation.resume(result as Boolean)
        }

        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            TaggedLog.e(TAG, "checkScanCodeResult onError: $errorCode, $errorMessage, $errorDetails")
            continuation.resume(false)
        }

        override fun notImplemented() {
            TaggedLog.e(TAG, "checkScanCodeResult notImplemented")
            continuation.resume(false)
        }
    }

    /**
     * Replies from the inspection detail call are only logged, since `openInspectionDeviceDetail`
     * returns nothing and does not wait.
     */
    class InspectionDetailCallback() : MethodChannel.Result {
        override fun success(result: Any?) {
            TaggedLog.i(TAG, "toInspectionDeviceDetail: success $result")
        }

        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            TaggedLog.e(TAG, "toInspectionDeviceDetail onError: $errorDetails")
        }

        override fun notImplemented() {
            TaggedLog.e(TAG, "toInspectionDeviceDetail notImplemented")
        }
    }
}
