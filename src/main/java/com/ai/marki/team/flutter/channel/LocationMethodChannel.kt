/*
 * Exposes location features to Flutter over the method channel "com.ai.marki/location" and pushes
 * location selections back to Dart. setBinaryMessenger creates the channel and routes every
 * incoming call through the companion handleMethodCall, which picks a private method by its name.
 * Those methods look up LocationService through Axis, usually need TopActivityManager's top
 * activity, and answer through the call's Result, sending structured data as JSON. The constructor
 * subscribes the instance to Sly, so a SelectLocationEvent reaches onSelectLocationEvent and is
 * forwarded to Dart with invokeMethod on the stored channel.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.MapInfo
import com.ai.marki.location.api.event.SelectLocationEvent
import com.ai.marki.location.api.event.TeamLocationChangeEvent
import com.ai.marki.team.flutter.IFlutterChannel

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

class LocationMethodChannel : IFlutterChannel {
    /**
     * Null until setBinaryMessenger runs; before that, onSelectLocationEvent drops events because
     * of the safe call.
     */
    private var channel: MethodChannel? = null

    companion object {
        private const val TAG = "LocationMethodChannel"

        const val METHOD_NAME_START_MAP_APP = "startMapApp"
        const val METHOD_NAME_HAS_LOCATION_PERMISSION = "hasLocationPermission"
        const val METHOD_NAME_GET_MAP_INFO_LIST = "getMapInfoList"
        const val METHOD_NAME_OPEN_EXTERNAL_MAP_WEB = "openExternalMapWeb"
        const val METHOD_NAME_OPEN_TO_LOCATION_PAGE = "toLocationPage"
        const val METHOD_NAME_TEAM_LOCATION_CHANGE = "noticeTeamLocationChange"
        const val METHOD_NAME_GET_LOCATION_INFO = "getLocationInfo"
        const val METHOD_NAME_CALLBACK_SELECT_LOCATION = "noticeSelectLocation"

        /**
         * Takes the instance explicitly. toLocationPage and noticeTeamLocationChange reply null
         * right after acting, while the other branches leave the reply to their handler.
         */
        fun handleMethodCall(
            locationChannel: LocationMethodChannel,
            call: MethodCall,
            result: MethodChannel.Result
        ) {
            when (call.method) {
                METHOD_NAME_START_MAP_APP -> {
                    locationChannel.startMapApp(call.arguments, result)
                }
                METHOD_NAME_HAS_LOCATION_PERMISSION -> {
                    locationChannel.hasLocationPermission(call.arguments, result)
                }
                METHOD_NAME_GET_MAP_INFO_LIST -> {
                    locationChannel.getMapInfoList(call.arguments, result)
                }
                METHOD_NAME_OPEN_EXTERNAL_MAP_WEB -> {
                    locationChannel.openExternalMapWeb(call.arguments, result)
                }
                METHOD_NAME_OPEN_TO_LOCATION_PAGE -> {
                    locationChannel.openLocationPage()
                    result.success(null)
                }
                METHOD_NAME_TEAM_LOCATION_CHANGE -> {
                    locationChannel.postTeamLocationChange()
                    result.success(null)
                }
                METHOD_NAME_GET_LOCATION_INFO -> {
                    // The argument must be a Boolean; null or any other type makes this cast
                    // throw.
                    locationChannel.getLocationInfo(call.arguments as Boolean,result)
                }
            }
        }
    }

    init {
        // Registering in the constructor lets Sly deliver SelectLocationEvent to
        // onSelectLocationEvent.
        Sly.subscribe(this)
    }

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        channel = MethodChannel(
            binaryMessenger,
            "com.ai.marki/location"
        ).also {
            // Calling setBinaryMessenger again creates a new channel and replaces the stored one,
            // so later events go only to the newest messenger.
            it.setMethodCallHandler { call, result ->
                handleMethodCall(this, call, result)
            }
        }
    }

    private fun startMapApp(arguments: Any?, result: MethodChannel.Result) {
        // Needs latitude and longitude as Double and mapType as Int, or the hard casts throw.
        // Title and content may be missing or not Strings, and then become null.
        val position = arguments as Map<String, Any?>
        val latitude = position["latitude"] as Double
        val longitude = position["longitude"] as Double
        KLog.i(
            TAG,
            "startMapApp position : $latitude, $longitude  ${position["mapType"] as Int},${position["title"] as? String}, ${position["content"] as? String}"
        )
        // Replies with the service's return value, or null when there is no top activity or no
        // LocationService.
        TopActivityManager.topActivity?.let { activity ->
            result.success(
                Axis.getService(LocationService::class.java)?.startMapApp(
                    activity, position["latitude"] as Double, position["longitude"] as Double,
                    position["mapType"] as Int, position["title"] as? String, position["content"] as? String
                )
            )
        } ?: result.success(null)
    }

    private fun hasLocationPermission(arguments: Any?, result: MethodChannel.Result) {
        // A null or non-Boolean argument falls back to true.
        val jumpSettingPage = arguments as? Boolean ?: true
        TopActivityManager.topActivity?.let { activity ->
            Axis.getService(LocationService::class.java)?.let {
                result.success(it.hasLocationPermission(activity, jumpSettingPage))
            }
        }

    }

    private fun getMapInfoList(arguments: Any?, result: MethodChannel.Result) {
        val position = arguments as Map<String, Any?>
        val latitude = position["latitude"] as Double
        val longitude = position["longitude"] as Double
        // When no LocationService is found, an empty list is serialized instead, so Dart receives
        // that rather than null.
        TopActivityManager.topActivity?.let { activity ->
            val mapInfoList = Axis.getService(LocationService::class.java)
                ?.getMapInfoList(activity, latitude, longitude)
                ?: ArrayList<MapInfo>()
            result.success(ObjectConvertUtils.toJsonString(mapInfoList))
        }
    }

    private fun openExternalMapWeb(arguments: Any?, result: MethodChannel.Result){
        val position = arguments as Map<String, Any?>
        val latitude = position["latitude"] as Double
        val longitude = position["longitude"] as Double
        val title = position["title"] as? String
        val content = position["content"] as? String
        // Falls back to false when Axis returns no LocationService.
        result.success(
            Axis.getService(LocationService::class.java)?.openExternalMapWeb(latitude, longitude,title,content) ?: false
        )
    }

    private fun openLocationPage() {
        // Sends no reply itself; handleMethodCall answers null afterwards, whether or not a top
        // activity or service exists.
        TopActivityManager.topActivity?.let { activity ->
            Axis.getService(LocationService::class.java)
                ?.toHookLocation(activity)
        }
    }

    @MessageBinding
    fun onSelectLocationEvent(event: SelectLocationEvent) {
        // event.location is passed to Dart unchanged, so it must be a value the channel's codec
        // can encode.
        channel?.invokeMethod(METHOD_NAME_CALLBACK_SELECT_LOCATION, event.location)
    }

    private fun postTeamLocationChange() {
        Sly.postMessage(TeamLocationChangeEvent())
    }

    /**
     * With isNew true it asks for a fresh fix first and falls back to the cached position. With
     * false it tries the cache first and locates only on a miss. Both pass 3000 to locate, and
     * failures reply error code -99.
     */
    private fun getLocationInfo(isNew: Boolean,result: MethodChannel.Result) {
        // Replies with the -99 error before any service lookup when no activity is on top.
        TopActivityManager.topActivity ?: return result.error("-99","location error",null)
        if (isNew) {
            //请求新位置，失败时退回缓存位置
            Axis.getService(LocationService::class.java)
                ?.locate(3000) {
                    if (it.isSuccess()) {
                        result.success(ObjectConvertUtils.toJson(it.location))
                    } else {
                        // Example: locate fails and recent(false) returns a coordinate that passes
                        // isVailCoordinate, so Dart gets that coordinate as JSON. If the
                        // coordinate is null or fails the check, Dart gets -99.
                        Axis.getService(LocationService::class.java)
                            ?.recent(false)
                            ?.takeIf { coordinate -> coordinate.isVailCoordinate() }
                            ?.let { coordinate -> result.success(ObjectConvertUtils.toJson(coordinate)) }
                            ?: result.error("-99","location error",null)
                    }
                }
        } else {
            //先获取缓存 没有再请求新位置
            Axis.getService(LocationService::class.java)
                ?.recent(false)
                ?.takeIf {
                    it.isVailCoordinate()
                }?.let {
                    result.success(ObjectConvertUtils.toJson(it))
                }
                ?: run {
                    // Reached when the service is absent, recent returns null, or the cached
                    // coordinate fails isVailCoordinate.
                    Axis.getService(LocationService::class.java)
                        ?.locate(3000) {
                            if (it.isSuccess()) {
                                result.success(ObjectConvertUtils.toJson(it.location))
                            } else {
                                result.error("-99","location error",null)
                            }
                        }
                }
        }
    }
}
