/*
 * Bridges the Flutter method channel "com.ai.marki/photoEvidence" to native lookups. Incoming
 * calls are dispatched by method name to handlers that run on the app-wide coroutine scope and
 * reply on the main thread. One handler returns a remote config string and the other returns the
 * camera service's online-evidence flag. The native side can also call into Flutter to open the
 * evidence list, and it only logs the reply. setBinaryMessenger must run before
 * requestEvidenceList, because the channel is lateinit and is only assigned there.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.camera2.api.CameraService
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.team.flutter.IFlutterChannel
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

class PhotoEvidenceChannel : IFlutterChannel {

    companion object {

    }

    lateinit var channel: MethodChannel

    /**
     * Method names other than these two match no branch and get no reply through result.
     */
    private val onMethodCall = MethodChannel.MethodCallHandler { call, result ->
        when (call.method) {
            "isOnlinePhotographicEvidence" -> {
                isOnlinePhotographicEvidence(call, result)
            }
            "getNotaryOfficeVerificationWebsite" -> {
                getNotaryOfficeVerificationWebsite(call, result)
            }
        }
    }

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        // Building the channel and attaching the handler together means any later call on this
        // channel reaches onMethodCall.
        channel = MethodChannel(binaryMessenger, "com.ai.marki/photoEvidence").apply {
            setMethodCallHandler(onMethodCall)
        }
    }

    fun getNotaryOfficeVerificationWebsite(call: MethodCall, result: MethodChannel.Result) {
        AppCoroutineScope.appScope.launch(Dispatchers.Main) {
            try {
                // The config lookup suspends. Both the fallback and the catch branch use the same
                // URL, so Flutter always receives a string.
                val websiteUrl = AppConfigCenter.getStringAsync(
                    "notary_office_verification_website",
                    "https://www.southnotary.cn/#/verification?type=1"
                )
                TaggedLog.i("PhotoEvidenceChannel", "getNotaryOfficeVerificationWebsite=$websiteUrl")
                result.success(websiteUrl)
            } catch (e: Exception) {
                TaggedLog.exception("PhotoEvidenceChannel", e, "getNotaryOfficeVerificationWebsite Exception=" + e.message)
                result.success("https://www.southnotary.cn/#/verification?type=1")
            }
        }
    }

    fun isOnlinePhotographicEvidence(call: MethodCall, result: MethodChannel.Result) {
        AppCoroutineScope.appScope.launch(Dispatchers.Main) {
            // The service lookup and query run on IO. A missing CameraService yields false instead
            // of an error.
            val isOnlinePhotographicEvidence = withContext(Dispatchers.IO) {
                val service = Axis.getService(CameraService::class.java)
                service?.isOnlinePhotographicEvidence() ?: false
            }
            result.success(isOnlinePhotographicEvidence)
        }
    }

    fun requestEvidenceList() {
        // Sends no arguments. Success, error and notImplemented replies are only logged by
        // EvidenceListResult.
        channel.invokeMethod("toEvidenceList", null, EvidenceListResult())
    }

    class EvidenceListResult : MethodChannel.Result {
        override fun notImplemented() {
            TaggedLog.e("PhotoEvidenceChannel", "toEvidenceList notImplemented")
        }

        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            TaggedLog.e("PhotoEvidenceChannel", "toEvidenceList error: $errorCode, $errorMessage, $errorDetails")
        }

        override fun success(result: Any?) {
            TaggedLog.i("PhotoEvidenceChannel", "toEvidenceList success: $result")
        }
    }
}
