/*
 * Connects a Flutter method channel to the NFC post service and the image-processing service, so
 * Flutter can retry, cancel and inspect pending clock-in posts. Incoming calls are routed by
 * method name to private handlers. Each handler looks up its service through Axis and replies on
 * the MethodChannel.Result. The constructor subscribes the instance to Sly, so every
 * PostNFCRecordUpdateEvent triggers a fresh status query that is pushed to Flutter as
 * "updateStatus". Both replies and pushes carry a JSON map with "ingList" and "failedList" keys.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.imgaiprocess.api.ImgProcessService
import com.ai.marki.nfc.api.NFCService
import com.ai.marki.nfc.api.event.PostNFCRecordDetailStatusListener
import com.ai.marki.nfc.api.event.PostNFCRecordUpdateEvent
import com.ai.marki.team.flutter.IFlutterChannel
import com.dralavo.log.TaggedLog
import nfcpost.PostDetailStatus
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.launch
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class InspectionReClockInChannel : IFlutterChannel {
    companion object {
        private const val TAG = "InspectionReClockInChannel"
    }

    init {
        Sly.subscribe(this)
    }

    /**
     * Stays null until setBinaryMessenger runs, so status pushes made before then are dropped.
     */
    private var channel: MethodChannel? = null

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        channel = MethodChannel(binaryMessenger, "com.ai.marki/inspectionReClockIn")
        // Method names outside these four reach the empty else branch and get no reply.
        channel?.setMethodCallHandler { call, result ->
            when (call.method) {
                "retryClockIn" -> {
                    retryClockIn(result)
                }
                "cancelClockIn" -> {
                    cancelClockIn(result)
                }
                "clockInStatus" -> {
                    clockInStatus(result)
                }
                "getCacheNameBySn" -> {
                    getCacheNameBySn(call, result)
                }

                else -> {

                }
            }
        }

    }

    private fun cancelClockIn(result: MethodChannel.Result) {
        val imgNFCService = Axis.getService(NFCService::class.java)
        if (imgNFCService != null) {
            imgNFCService.cancelAllTask()

        }
        // Replies null whether or not the NFC service was found.
        result.success(null)
    }

    private fun clockInStatus(result: MethodChannel.Result) {
        val imgNFCService = Axis.getService(NFCService::class.java)
        if (imgNFCService != null) {
            imgNFCService.getPostDetailStatus(object : PostNFCRecordDetailStatusListener {
                override fun onPostRecordStatusCallback(postDetailStatusList: PostDetailStatus) {
                    val ingList = postDetailStatusList.ingList
                    val failedList = postDetailStatusList.failedList
                    // Wraps both lists in a map, so the JSON has a "ingList" key and a
                    // "failedList" key.
                    val statusLists = mapOf("ingList" to ingList, "failedList" to failedList )
                    TaggedLog.i(TAG, "clockInStatus : ingList:${ingList.size}, failedList:${failedList.size}")
                    AppCoroutineScope.appScope.launch {
                        result.success(ObjectConvertUtils.toJson(statusLists))
                    }
                }

            })
        }
    }

    private fun getCacheNameBySn(call: MethodCall, result: MethodChannel.Result) {

        AppCoroutineScope.appScope.launch {
            // Uses the stringified argument as the serial number. When the service is absent, or
            // has no cached name, the serial itself is returned, so "A1" comes back as "A1".
            val sn = call.arguments.toString()
            val service = Axis.getService(ImgProcessService::class.java)
            if (service == null) {
                result.success(sn)
            } else {
                val cacheNameBySn = service.getCaChePointNameBySn(sn)
                result.success(cacheNameBySn ?: sn)
            }
        }
    }
    private fun retryClockIn(result: MethodChannel.Result) {
        val imgNFCService = Axis.getService(NFCService::class.java)
        if (imgNFCService != null) {
            imgNFCService.retryPost()
        }
        // Like cancelClockIn, this replies null whether or not the service exists.
        result.success(null)
    }

    /**
     * Ignores the event's contents and asks the service for the complete current status instead.
     */
    @MessageBinding
    fun onPostNFCRecordUpdateEvent(event: PostNFCRecordUpdateEvent) {
        val imgNFCService = Axis.getService(NFCService::class.java)
        if (imgNFCService != null) {
            imgNFCService.getPostDetailStatus(object : PostNFCRecordDetailStatusListener {
                override fun onPostRecordStatusCallback(postDetailStatusList: PostDetailStatus) {
                    AppCoroutineScope.appScope.launch {
                        sendStatus(postDetailStatusList)
                    }
                }
            })
        }
    }


    private fun sendStatus(status: PostDetailStatus) {
        val ingList = status.ingList
        val failedList = status.failedList
        val result = mapOf("ingList" to ingList, "failedList" to failedList )
        // Sends the same JSON shape that clockInStatus returns, so Flutter can parse the pushed
        // update and the polled reply in the same way.
        channel?.invokeMethod("updateStatus", ObjectConvertUtils.toJson(result))
    }
}
