/*
 * Bridges watermark package downloads and nearby-customer lookups between native services and a
 * Flutter method channel. Once setBinaryMessenger registers the channel, each Flutter call goes to
 * the companion's onMethodCall. That function casts the arguments, looks up WatermarkService,
 * UserService or LocationService through Axis, and answers through the MethodChannel.Result,
 * mostly from coroutines launched on AppCoroutineScope. In the other direction, the instance
 * subscribes to Sly when it is built and forwards each WatermarkPackageDownloadEvent to Flutter as
 * "noticePackageDownloadStatusChange". Events that arrive before setBinaryMessenger runs go
 * nowhere, because methodChannel is still null.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.location.api.LocationService
import com.ai.marki.protobuf.LocationInf
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.user.api.UserService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.event.WatermarkPackageDownloadEvent
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class VmPackageChannel : IFlutterChannel {

    /**
     * Subscribing here is what lets Sly deliver download events to
     * onWatermarkPackageDownloadEvent; the binder class holds this instance only through a weak
     * reference.
     */
    init {
        Sly.subscribe(this)
    }

    /**
     * Null until setBinaryMessenger runs, and replaced each time it runs again; only the outgoing
     * notification path reads it.
     */
    private var methodChannel: MethodChannel? = null


    /**
     * Flattens an event into the map Flutter receives, for example what=2, key "abc", url "u"
     * becomes {"what": 2, "watermarkKey": "abc", "url": "u"}.
     */
    private fun notifyPackageDownloadStatus(
        what: Int,
        watermarkKey: String,
        url: String,
    ) {
        methodChannel?.invokeMethod(
            "noticePackageDownloadStatusChange",
            mapOf<String, Any>(
                "what" to what,
                "watermarkKey" to watermarkKey,
                "url" to url
            )
        )
    }

    @MessageBinding
    fun onWatermarkPackageDownloadEvent(event: WatermarkPackageDownloadEvent) {
        // Sends the message's what code and the raw key string, not the key object itself.
        notifyPackageDownloadStatus(event.message.what, event.key.key, event.url)
    }

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        // The channel name must match the one the Dart side opens, or no calls reach onMethodCall.
        methodChannel = MethodChannel(binaryMessenger, "com.ai.marki/vmPackageChannel")
        methodChannel?.setMethodCallHandler { call, result -> onMethodCall(call, result) }
    }


    companion object {
        private const val TAG = "VmPackageChannel"

        /**
         * Each branch casts call.arguments to the shape that method expects, so a mismatched
         * argument type throws ClassCastException on the calling thread before any coroutine
         * starts.
         */
        private fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
            when (call.method) {
                "getPackageDownloadStatus" -> {
                    val watermarkStr = call.arguments as String
                    AppCoroutineScope.launch {
                        // A missing service or a null status object both resolve to status 0.
                        val packageStatus = Axis.getService(WatermarkService::class.java)
                            ?.getPackageDownloadStatus(watermarkStr)?.status ?: 0

                        result.success(packageStatus)
                    }
                }

                "downloadPackage" -> {
                    // Expects a map with "watermark" and "keyKind"; KeyKind.valueOf runs inside
                    // the coroutine and throws IllegalArgumentException for a name that is not an
                    // enum constant.
                    val watermarkJson = call.arguments as Map<*, *>
                    val watermarkStr = watermarkJson["watermark"] as String
                    val keyType = watermarkJson["keyKind"] as String
                    AppCoroutineScope.launch {
                        Axis.getService(WatermarkService::class.java)
                            ?.downloadPackage(watermarkStr, KeyKind.valueOf(keyType))
                        // The null reply is sent once downloadPackage returns, and also when the
                        // service is unavailable.
                        result.success(null)
                    }
                }

                "downloadPackageByWMCell" -> {
                    val arguments = call.arguments as Map<*, *>
                    // The "WMCell" string is passed to the service unchanged.
                    val watermarkIds = arguments["WMCell"] as String
                    AppCoroutineScope.launch {
                        Axis.getService(WatermarkService::class.java)
                            ?.downloadPackageByWMCell(watermarkIds)
                        result.success(null)
                    }
                }

                "getPackageDownloadListStatus" -> {
                    TaggedLog.info(TAG, "Getting all team marks start")
                    // Statuses are read on the calling thread before the coroutine starts; only
                    // the reply is launched. For ["a", "b"] the reply is {"a": statusA, "b":
                    // statusB}. Duplicate names collapse into one key, and an unavailable service
                    // yields an empty map.
                    val watermarkList = (call.arguments as List<String>)
                    val watermarkService = Axis.getService(WatermarkService::class.java)
                    val statusMap = mutableMapOf<String, Int>()

                    if (watermarkService != null) {
                        watermarkList.forEach { wm ->
                            statusMap[wm] = watermarkService.getPackageDownloadStatus(wm).status
                        }
                    }
                    AppCoroutineScope.launch {
                        TaggedLog.info(TAG, "Getting all team marks result")
                        result.success(statusMap)
                    }
                }

                "getAroundCustList" -> {
                    AppCoroutineScope.launch {
                        // Counts as logged out when UserService cannot be obtained.
                        val isLogin =
                            Axis.getService(UserService::class.java)?.isLogin() ?: false
                        // recent(false) supplies the cached location; locateWithRecent is only
                        // asked when that result is null or fails isVail().
                        val location = Axis.getService(LocationService::class.java)
                            ?.recent(false)
                        // Fall back to a fresh location when the cached one is missing or invalid
                        val recentLocation = if (location == null || !location.isVail()) {
                            TaggedLog.error(
                                TAG,
                                "getAroundCustList recentLocation isNotVail"
                            )
                            Axis.getService(LocationService::class.java)
                                ?.locateWithRecent()
                        } else {
                            location
                        }
                        TaggedLog.info(
                            TAG,
                            "location=$recentLocation isLogin=$isLogin"
                        )
                        // With no usable location, or when the user is not logged in, a null
                        // success is sent for this call.
                        recentLocation?.let {
                            if (isLogin) {
                                val locationInfReq =
                                    LocationInf.newBuilder().run {
                                        dLat = it.latitude
                                        dLng = it.longitude
                                        sLocationName = it.address
                                        build()
                                    }
                                try {
                                    val custListResp =
                                        Axis.getService(LocationService::class.java)
                                            ?.getAroundCustList(locationInfReq)
                                            ?: throw Exception("get aroundCustList fail")
                                    // The response is sent as serialized protobuf bytes, so the
                                    // Dart side must parse the same message type.
                                    result.success(custListResp.toByteArray())
                                } catch (e: Exception) {
                                    // Any failure, including a missing service converted into the
                                    // thrown exception, is reported as a null success rather than
                                    // as an error.
                                    result.success(null)
                                }
                            } else {
                                result.success(null)
                            }
                        } ?: result.success(null)
                    }
                }

                "downloadPackagesIfNeed" -> {
                    val watermarkJson = call.arguments as Map<*, *>
                    val watermarkStr = watermarkJson["watermarks"] as String
                    val keyType = watermarkJson["keyKind"] as String
                    // The download runs on Dispatchers.IO, and the reply is then switched to the
                    // main dispatcher.
                    AppCoroutineScope.launch(Dispatchers.IO) {
                        Axis.getService(WatermarkService::class.java)
                            ?.downloadPackageIfNeed(watermarkStr, KeyKind.valueOf(keyType))
                        // Reply on the main thread
                        withContext(Dispatchers.Main) {
                            result.success(null)

                        }
                    }
                }

                "downloadThemePackage" -> {
                    val arguments = call.arguments as Map<*, *>
                    val service = Axis.getService(WatermarkService::class.java)
                    if (service != null) {
                        val themUrl = arguments["themeUrl"] as String
                        // The true reply comes from the download callback, not from
                        // downloadThemePackage returning.
                        service.downloadThemePackage(themUrl) {
                            result.success(true)
                        }
                    }
                }
            }
        }
    }
}
