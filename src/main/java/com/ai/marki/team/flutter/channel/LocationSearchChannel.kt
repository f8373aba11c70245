/*
 * Bridges a Flutter method channel named "com.ai.marki/locationSearchChannel" to the native
 * location and search services, which are looked up through Axis on each call. Calls from Dart are
 * dispatched by method name inside setBinaryMessenger. Most of them hand their arguments to
 * SearchLocationService or LocationService and reply through the MethodChannel.Result; some
 * instead launch handler objects on the app coroutine scope. In the other direction, the class
 * pushes "observeLocation" and "resetPriorSortList" calls to Dart through the same stored channel.
 * One lazily created location observer is attached or detached as Sly events arrive, gated by
 * canStartLocating and the shared isForeground flag, so setBinaryMessenger must run before
 * outbound calls can reach Dart and init must run before any event is received.
 */
package com.ai.marki.team.flutter.channel

import android.Manifest
import android.app.Activity
import android.view.Gravity
import androidx.lifecycle.Observer
import com.ai.marki.common.R
import com.ai.marki.common.event.AppState
import com.ai.marki.common.event.AppStateChangeEvent
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.LocationPermissionUtil
import com.ai.marki.common.util.MoshiUtil
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.common.util.toJson
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.SearchLocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.location.api.bean.LocationFrom
import com.ai.marki.location.api.bean.LocationResult
import com.ai.marki.services.api.bean.TeamBroadcastMarkListChange
import com.ai.marki.team.flutter.FlutterFactory
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.team.flutter.api.WorkerRecordService
import com.ai.marki.team.flutter.bean.ReqResetPriorSortListEvent
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.user.api.event.UpdateIndustryEvent
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import pub.devrel.easypermissions.EasyPermissions
import session.UserSession
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

/**
 * @description 定位搜索 Flutter 通道
 */
class LocationSearchChannel : IFlutterChannel{

    /**
     * Assigned only in setBinaryMessenger and null before that, so each outbound invokeMethod uses
     * a safe call and does nothing until the messenger is attached.
     */
    private var methodChannel: MethodChannel? = null
    /**
     * Built once and reused, so observeForever and removeObserver always receive the same
     * instance; an Observer built anew for each call could not be removed by a later
     * removeObserver. Null results are dropped before dealLocationResult is reached.
     */
    private val observer: Observer<LocationResult?> by lazy {
        Observer<LocationResult?> {
            dealLocationResult(it ?: return@Observer)
        }
    }

    /**
     * Starts true so that init can start observing before any AppStateChangeEvent has arrived;
     * only onAppStatusChangeEvent changes it, and canStartLocating reads it.
     */
    private var isForeground: Boolean = true

    /**
     * dealResetPriorSortList reaches Dart through this; the value is null until setBinaryMessenger
     * has run.
     */
    fun getChannel(): MethodChannel? {
        return methodChannel
    }

    /**
     * Each call.arguments cast in the handler below is unchecked, so Dart must send exactly the
     * types the matching branch expects, or the cast throws inside the handler.
     */
    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        methodChannel =
            MethodChannel(binaryMessenger, "com.ai.marki/locationSearchChannel")
        methodChannel?.setMethodCallHandler { call, result ->
            when (call.method) {
                "locate" -> { // 开始定位
                    // The reply is left to LocateWithRecentHandler, which receives result and runs
                    // in a coroutine on the app-wide scope instead of on the calling thread.
                    AppCoroutineScope.appScope.launch {
                        LocateWithRecentHandler(result).run()
                    }
                }
                "search" -> { // 地址搜索
                    // Every key is read with a non-null cast, so Dart must send all eight keys
                    // with these exact types (String, Int or Boolean); a missing key or a wrong
                    // type makes the cast throw before the search starts.
                    val map: Map<String, Any> = call.arguments as Map<String, Any>
                    val keyword = map["keyword"] as String
                    val poiType = map["poiType"] as Int
                    val pageToken = map["pageToken"] as String
                    val teamLocType = map["teamLocType"] as Int
                    val fixedPoiType = map["firstPoiTypes"] as String
                    val maxDistance = map["maxDistance"] as Int
                    val useRecent = map["useRecentLoc"] as Boolean
                    val fromWMEdit = map["fromWMEdit"] as Boolean
                    // The callback forwards the service's JSON string to Dart unchanged, and it
                    // runs only when the service is registered.
                    val service = Axis.getService(SearchLocationService::class.java)
                    service?.search(
                        keyword,
                        poiType,
                        pageToken,
                        teamLocType,
                        fixedPoiType,
                        maxDistance,
                        useRecent,
                        fromWMEdit
                    ) { json ->
                        result.success(json)
                    }
                }
                "getPoiList" -> {
                    val service = Axis.getService(SearchLocationService::class.java)
                    service?.getPoiList { json ->
                        result.success(json)
                    }
                }
                "correctLocation" -> {
                    val service = Axis.getService(SearchLocationService::class.java)
                    // The callback carries no value, so success(null) only tells Dart that the
                    // correction has finished.
                    service?.correctLocation {
                        result.success(null)
                    }
                }
                "notifyPoiTypesChange" -> { // 兴趣点变化通知
                    // The safe cast turns a missing or non-list argument into an empty list, so
                    // the service always receives a list; the reply is sent at once, without
                    // waiting for the service.
                    val arguments = call.arguments as? List<String>
                    val poiTypes = arguments ?: emptyList()
                    val service = Axis.getService(SearchLocationService::class.java)
                    service?.notifyPoiTypesChange(poiTypes)
                    result.success(null)
                }
                "setSearchLocation" -> { // 切换定位点
                    // The reply is left to SetSearchLocationHandler, launched on the app scope in
                    // the same way as "locate".
                    AppCoroutineScope.appScope.launch {
                        SetSearchLocationHandler(call, result).run()
                    }
                }
                "dispose" -> {
                    val service = Axis.getService(SearchLocationService::class.java)
                    service?.deInit()
                }
                "getRegionList" -> { // 返回区划列表
                    val service = Axis.getService(SearchLocationService::class.java)
                    // The Boolean argument goes straight to the service, and the callback sends
                    // back the region list it produces.
                    service?.getRegionList(call.arguments as Boolean) { list ->
                        result.success(list)
                    }
                }
                "getRegionName" -> { // 查询定位区划
                    val service = Axis.getService(SearchLocationService::class.java)
                    service?.getRegionName(call.arguments as Boolean) { regionName ->
                        result.success(regionName)
                    }
                }
                "setRegionLevel" -> { // 设置区划级别
                    val service = Axis.getService(SearchLocationService::class.java)
                    // The String argument is handed to the service as the region level.
                    service?.setRegionLevel(call.arguments as String)
                }
                "getAdjustLocationList" -> { // 返回修正列表
                    val service = Axis.getService(SearchLocationService::class.java)
                    service?.getAdjustLocationList { json ->
                        result.success(json)
                    }
                }
                "isOftenUsedPlace" -> {
                    val service = Axis.getService(SearchLocationService::class.java)
                    // The check runs on the calling thread, and only the reply is posted to the
                    // main dispatcher; when the service is missing, Dart receives null.
                    val success = service?.isOftenUsedPlace(call.arguments as String)
                    AppCoroutineScope.appScope.launch(Dispatchers.Main) {
                        result.success(success)
                    }
                }
                "addOftenUsedLocation" -> {
                    val locationJson = call.arguments as String
                    // Moshi returns null for JSON it cannot map, and a default Location takes its
                    // place, so the service call still goes ahead.
                    val location = MoshiUtil.fromJson(locationJson, Location::class.java) ?: Location()
                    val service = Axis.getService(SearchLocationService::class.java)
                    // Replying is delegated to LocationResultReply, which wraps result and is
                    // handed to the service together with the location.
                    service?.addOftenUsedLocation(location, LocationResultReply(result))
                }
                "cancelOftenUsedLocation" -> {
                    val locationJson = call.arguments as String
                    val location = MoshiUtil.fromJson(locationJson, Location::class.java) ?: Location()
                    val service = Axis.getService(SearchLocationService::class.java)
                    // The service reports a Boolean: false becomes a Flutter error with code
                    // "fail" and empty details, and true becomes success(null).
                    service?.cancelOftenUsedLocation(location) { success ->
                        if (!success) {
                            result.error("fail", "cancelOftenUsedLocation failed", "")
                        } else {
                            result.success(null)
                        }
                    }
                }
                "isOftenUsedPlaces" -> {
                    val locations = call.arguments as List<String>
                    val service = Axis.getService(SearchLocationService::class.java)
                    // When the service is absent, the labelled return leaves the whole handler
                    // lambda; otherwise the list is computed here and only the reply is posted to
                    // the main dispatcher.
                    val locationList = service?.isOftenUsedPlaces(locations) ?: return@setMethodCallHandler
                    AppCoroutineScope.appScope.launch(Dispatchers.Main) {
                        result.success(locationList)
                    }
                }
                "getOftenUsedPlacesCount" -> {
                    getOftenUsedPlacesCount(call, result)
                }
                "adjustCurrLocation" -> {
                    // This uses the same fallback to a default Location when the JSON cannot be
                    // mapped.
                    val locationJson = call.arguments as String
                    val location = MoshiUtil.fromJson(locationJson, Location::class.java) ?: Location()
                    TaggedLog.info("LocationCheck", "adjustLocation ${locationJson}")
                    val service = Axis.getService(SearchLocationService::class.java)
                    // The location is selected with an empty type name, and success(null) follows
                    // at once, without waiting for the service.
                    service?.selectLocation(location,"")
                    result.success(null)
                }
                "clearSearchLocation" -> {
                    val service = Axis.getService(SearchLocationService::class.java)
                    service?.clearSearchLocation()
                }
                "selectLocation" -> {
                    val locationJson = call.arguments as String
                    val location = MoshiUtil.fromJson(locationJson, Location::class.java) ?: Location()
                    // The same JSON string is read twice: Moshi builds the Location, and
                    // JSONObject reads the extra keys poiTypeName, fromWmEdit and mapType, with
                    // defaults of "", false and "". A string that is not a JSON object makes the
                    // JSONObject constructor throw.
                    val jsonInfo = JSONObject(locationJson)
                    val typeName = jsonInfo.optString("poiTypeName", "")
                    val fromWmEdit = jsonInfo.optBoolean("fromWmEdit", false)
                    val mapType = jsonInfo.optString("mapType", "")
                    // The map provider name is turned into a LocationFrom value, and any other
                    // string, including the empty default, falls back to BAIDU. For example,
                    // "gaode" gives GAODE.value, "tecent" gives TENCENT.value and "" gives
                    // BAIDU.value.
                    location.locationFrom = when (mapType) {
                        "baidu" -> LocationFrom.BAIDU.value
                        "gaode" -> LocationFrom.GAODE.value
                        "tecent" -> LocationFrom.TENCENT.value
                        else -> LocationFrom.BAIDU.value
                    }
                    TaggedLog.info(
                        "LocationSearchChannel",
                        "selectLocation=${locationJson},poiTypeName=${typeName},fromWmEdit=${fromWmEdit},mapType=$mapType"
                    )
                    val service = Axis.getService(SearchLocationService::class.java)
                    // The parsed type name and flag are passed on together with the location whose
                    // locationFrom was set above.
                    service?.selectLocation(location, typeName, fromWmEdit)
                }
                "setLocationAccurate" -> {
                    AppCoroutineScope.appScope.launch {
                        // The reply is left to SetLocationAccurateHandler, launched on the app
                        // scope.
                        SetLocationAccurateHandler(call, result).run()
                    }
                }
                "setScene" -> {
                    AppCoroutineScope.appScope.launch {
                        // The reply is left to SetSceneHandler, launched on the app scope.
                        SetSceneHandler(call, result).run()
                    }
                }
                "resetLocationSceneToCurr" -> {
                    resetLocationSceneToCurr(call, result)
                }
                "getCurrLocationClient" -> {
                    getCurrLocationClient(result)
                }
                "getEnableLocationClients" -> {
                    getEnableLocationClients(result)
                }
                "locateOnce" -> {
                    AppCoroutineScope.appScope.launch {
                        // The reply is left to LocateOnceHandler, launched on the app scope.
                        LocateOnceHandler(result).run()
                    }
                }
                "recent" -> {
                    val locationService = Axis.getService(LocationService::class.java)
                    // The location is serialized to a JSON string for Dart, and Dart receives null
                    // when either the service or a recent location is missing.
                    val location = locationService?.recent(false)
                    val locationJson = if (location != null) {
                        toJson(location)
                    } else {
                        null
                    }
                    result.success(locationJson)
                }
                "reqResetPriorSortList" -> {
                    // This is a round trip through Sly: onReqResetPriorSortList receives the event
                    // and calls "resetPriorSortList" back on Dart with force false.
                    Sly.postMessage(ReqResetPriorSortListEvent(false))
                }
                "getLocationSearchPanelConfig" -> {
                    getLocationSearchPanelConfig(call, result)
                }
                "openGPSSetting" -> {
                    openGpsSettingPage(result)
                }
                "openWifiSetting" -> {
                    openWifiSettingPage(result)
                }
                "openCellNetworkSetting" -> {
                    openCellNetworkSettingPage(result)
                }
                "openFineLocation" -> {
                    requestFineLocation(result)
                }
                "hasLocationPermission" -> {
                    hasLocationPermission(result)
                }
                "hasSimCard" -> {
                    hasSimCard(result)
                }
                "isGpsOpened" -> {
                    isGpsOpened(result)
                }
                "isFineLocation" -> {
                    isFineLocation(result)
                }
                "isCellNetworkEnable" -> {
                    isCellNetworkEnable(result)
                }
                "isCellNetworkAvailable" -> {
                    isCellNetworkAvailable(result)
                }
                "isWifiEnabled" -> {
                    isWifiEnabled(result)
                }
                "isWifiAvailable" -> {
                    isWifiAvailable(result)
                }
            }
        }
    }

    fun init() {
        Sly.subscribe(this)
        AppCoroutineScope.appScope.launch {
            if (canStartLocating()) {
                TaggedLog.info("LocationSearchChannel", "init observeLocation")
                observeLocation()
            }
        }
    }

    /**
     * The count is read on the calling thread, and only reportOftenUsedPlacesCount is posted to
     * the main dispatcher; when the service is missing, nothing is launched.
     */
    fun getOftenUsedPlacesCount(call: MethodCall, result: MethodChannel.Result) {
        val service = Axis.getService(SearchLocationService::class.java)
        if (service != null) {
            val count = service.getOftenUsedPlacesCount()
            AppCoroutineScope.appScope.launch(Dispatchers.Main) {
                reportOftenUsedPlacesCount(result, count)
            }
        }
    }

    /**
     * An exception from the permission check is logged and reported as false, so Dart receives a
     * Boolean either way.
     */
    fun hasLocationPermission(result: MethodChannel.Result) {
        try {
            val ret = LocationPermissionUtil.hasLocationPermission()
            result.success(ret)
        } catch (e: Exception) {
            TaggedLog.error("LocationSearchChannel", "hasLocationPermission Exception ${e.message}")
            result.success(false)
        }
    }

    /**
     * An exception becomes false, while a missing LocationService makes the safe call yield null,
     * and Dart receives that null as it is.
     */
    fun hasSimCard(result: MethodChannel.Result) {
        try {
            val locationService = Axis.getService(LocationService::class.java)
            val ret = locationService?.hasSimCard()
            result.success(ret)
        } catch (e: Exception) {
            TaggedLog.error("LocationSearchChannel", "hasSimCard Exception ${e.message}")
            result.success(false)
        }
    }

    /**
     * This follows the same pattern as hasSimCard: a thrown exception gives false, and a missing
     * service gives null.
     */
    fun isGpsOpened(result: MethodChannel.Result) {
        try {
            val locationService = Axis.getService(LocationService::class.java)
            val ret = locationService?.isGpsOpened()
            result.success(ret)
        } catch (e: Exception) {
            TaggedLog.error("LocationSearchChannel", "isGpsOpened Exception ${e.message}")
            result.success(false)
        }
    }

    /**
     * The state is read as a service property, not through a method call; a missing service gives
     * null and an exception gives false.
     */
    fun isCellNetworkEnable(result: MethodChannel.Result) {
        try {
            val locationService = Axis.getService(LocationService::class.java)
            val ret = locationService?.isCellNetworkEnable
            result.success(ret)
        } catch (e: Exception) {
            TaggedLog.error("LocationSearchChannel", "isCellNetworkAvailable Exception ${e.message}")
            result.success(false)
        }
    }

    /**
     * This works like isCellNetworkEnable but reads isCellNetworkAvailable from the service.
     */
    fun isCellNetworkAvailable(result: MethodChannel.Result) {
        try {
            val locationService = Axis.getService(LocationService::class.java)
            val ret = locationService?.isCellNetworkAvailable
            result.success(ret)
        } catch (e: Exception) {
            TaggedLog.error("LocationSearchChannel", "isCellNetworkAvailable Exception ${e.message}")
            result.success(false)
        }
    }

    /**
     * The Wi-Fi state is read as a property, with the same null and false outcomes as the checks
     * above.
     */
    fun isWifiEnabled(result: MethodChannel.Result) {
        try {
            val locationService = Axis.getService(LocationService::class.java)
            val ret = locationService?.isWifiEnabled
            result.success(ret)
        } catch (e: Exception) {
            TaggedLog.error("LocationSearchChannel", "isWifiEnabled Exception ${e.message}")
            result.success(false)
        }
    }

    /**
     * This works like isWifiEnabled but reads isWifiAvailable.
     */
    fun isWifiAvailable(result: MethodChannel.Result) {
        try {
            val locationService = Axis.getService(LocationService::class.java)
            val ret = locationService?.isWifiAvailable
            result.success(ret)
        } catch (e: Exception) {
            TaggedLog.error("LocationSearchChannel", "isWifiAvailable Exception ${e.message}")
            result.success(false)
        }
    }

    /**
     * Only ACCESS_FINE_LOCATION is checked, through EasyPermissions and the application context,
     * whereas hasLocationPermission delegates to LocationPermissionUtil.
     */
    fun isFineLocation(result: MethodChannel.Result) {
        try {
            val accessFineLocation = EasyPermissions.hasPermissions(RuntimeInfo.getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION)
            result.success(accessFineLocation)
        } catch (e: Exception) {
            TaggedLog.error("LocationSearchChannel", "isFineLocation Exception ${e.message}")
            result.success(false)
        }
    }

    /**
     * A top activity is required: without one, Dart receives false at once. Otherwise
     * openFineLocation is launched on the app scope, receives this channel and result, and replies
     * itself.
     */
    fun requestFineLocation(result: MethodChannel.Result) {
        try {
            val activity = TopActivityManager.topActivity ?: run {
                result.success(false)
                return
            }
            AppCoroutineScope.appScope.launch {
                openFineLocation(activity, this@LocationSearchChannel, result)
            }
        } catch (e: Exception) {
            TaggedLog.error("LocationSearchChannel", "isFineLocation Exception ${e.message}")
            result.success(false)
        }
    }

    /**
     * The reply is true whether or not an activity was found and whether or not the settings call
     * threw, so Dart learns only that the request was handled; the two methods below follow the
     * same pattern.
     */
    private fun openWifiSettingPage(result: MethodChannel.Result) {
        try {
            val topActivity = TopActivityManager.topActivity
            if (topActivity != null) {
                val locationService = Axis.getService(LocationService::class.java)
                locationService?.openWifiSetting(topActivity)
            }
        } catch (e: Exception) {
            TaggedLog.error("LocationSearchChannel", "openWifiSetting Exception ${e.message}")
        }
        result.success(true)
    }

    /**
     * This opens the cellular network settings from the top activity, and the reply is always
     * true.
     */
    private fun openCellNetworkSettingPage(result: MethodChannel.Result) {
        try {
            val topActivity = TopActivityManager.topActivity
            if (topActivity != null) {
                val locationService = Axis.getService(LocationService::class.java)
                locationService?.openCellNetworkSetting(topActivity)
            }
        } catch (e: Exception) {
            TaggedLog.error("LocationSearchChannel", "openCellNetworkSetting Exception ${e.message}")
        }
        result.success(true)
    }

    /**
     * This opens the GPS settings from the top activity, and the reply is always true.
     */
    private fun openGpsSettingPage(result: MethodChannel.Result) {
        try {
            val topActivity = TopActivityManager.topActivity
            if (topActivity != null) {
                val locationService = Axis.getService(LocationService::class.java)
                locationService?.openGPSSetting(topActivity)
            }
        } catch (e: Exception) {
            TaggedLog.error("LocationSearchChannel", "openGPSSetting Exception ${e.message}")
        }
        result.success(true)
    }

    /**
     * This asks Dart for a forced rebuild of the priority sort list and asks WorkerRecordService
     * to reset its server config with argument 1; only onUpdateIndustryEvent calls it.
     */
    private fun resetPriorSortList() {
        val map = mapOf("force" to true)
        methodChannel?.invokeMethod("resetPriorSortList", map)
        Axis.getService(WorkerRecordService::class.java)?.resetServerConfig(1)
    }

    /**
     * Locating is allowed only when all three conditions hold: the app is in the foreground,
     * isLogin is exactly true, and the initial watermark cell of scene 1 has alias
     * "watermark_customer_visitor". A missing service makes isLogin null, which counts as not
     * logged in, and a null scene or cell makes the alias test false. For example, an app in the
     * foreground with a logged-in user and any other alias gives false.
     */
    internal fun canStartLocating(): Boolean {
        val isLogin = Axis.getService(UserService::class.java)?.isLogin()
        val wmScene = Axis.getService(WatermarkService::class.java)?.getScene(1)
        val isVisitorWM = wmScene?.getInitCurrWatermarkCell()?.alias == "watermark_customer_visitor"
        val ret = isForeground && isLogin == true && isVisitorWM
        TaggedLog.error("LocationSearchChannel", "isLogin:${isLogin == true},isMgrForeground = ${isForeground},canStart = $ret")
        return ret
    }

    /**
     * Each result is serialized and pushed to Dart as "observeLocation" with a single "location"
     * key; serialization or channel errors are logged and swallowed, so they do not escape the
     * observer callback.
     */
    private fun dealLocationResult(location: LocationResult) {
        try {
            TaggedLog.info("LocationSearchChannel", "dealLocationResult")
            val map = mapOf("location" to toJson(location))
            methodChannel?.invokeMethod("observeLocation", map)
        } catch (e: Exception) {
            TaggedLog.error("LocationSearchChannel", "dealLocationResult", e)
        }
    }

    /**
     * A Map argument with an optional Int "scene" is expected. The most recent location is written
     * into both the Fine and Coarse slots of that scene. The reply is success(null) in every case;
     * a missing scene or location is only logged.
     */
    private fun resetLocationSceneToCurr(call: MethodCall, result: MethodChannel.Result) {
        val params = call.arguments as Map<String, Any?>
        val scene = params["scene"] as Int?
        if (scene != null) {
            val location = Axis.getService(LocationService::class.java)?.recent()
            if (location != null) {
                Axis.getService(LocationService::class.java)?.getScene(scene)?.setLocation(LocationAccurate.Fine, location)
                Axis.getService(LocationService::class.java)?.getScene(scene)?.setLocation(LocationAccurate.Coarse, location)
                TaggedLog.info("LocationSearchChannel", "resetLocationSceneToCurr scene = $scene, location = $location")
            } else {
                TaggedLog.error("LocationSearchChannel", "resetLocationSceneToCurr location is null")
            }
        } else {
            TaggedLog.error("LocationSearchChannel", "resetLocationSceneToCurr scene is null")
        }
        result.success(null)
    }

    /**
     * The reply is the enum name of the current client, null when the service is missing, or
     * "BAIDU" when the call throws.
     */
    private fun getCurrLocationClient(result: MethodChannel.Result) {
        try {
            val locationService = Axis.getService(LocationService::class.java)
            val locationFrom = locationService?.getCurrClient()
            result.success(locationFrom?.name)
        } catch (e: Exception) {
            result.success(LocationFrom.BAIDU.name)
            TaggedLog.error("LocationSearchChannel", "getCurrLocationClient Exception ${e.message}")
        }
    }

    /**
     * Supported clients are sent back as enum names; a missing service gives an empty list, and an
     * exception gives a list holding only "BAIDU".
     */
    private fun getEnableLocationClients(result: MethodChannel.Result) {
        try {
            val locationService = Axis.getService(LocationService::class.java)
            val locationFroms = locationService?.getSupportClients()
            val list = arrayListOf<String>()
            locationFroms?.forEach {
                list.add(it.name)
            }
            result.success(list)
        } catch (e: Exception) {
            result.success(listOf(LocationFrom.BAIDU.name))
            TaggedLog.error("LocationSearchChannel", "getEnableLocationClient Exception ${e.message}")
        }
    }

    // 注册定位结果监听，需在主线程执行
    internal suspend fun observeLocation() = withContext(Dispatchers.Main) {
        TaggedLog.info("LocationSearchChannel", "observeLocation")
        val locationService = Axis.getService(LocationService::class.java)
        // observeForever does not depend on any lifecycle, so the observer stays attached until
        // removeObserveLocation runs.
        locationService?.observable()?.observeForever(observer)
        TaggedLog.info("LocationSearchChannel", "observeLocation finish")
    }

    /**
     * This also runs on the main dispatcher and removes the same lazily built observer instance
     * that observeLocation registered.
     */
    internal suspend fun removeObserveLocation() = withContext(Dispatchers.Main) {
        TaggedLog.info("LocationSearchChannel", "removeObserveLocation")
        val locationService = Axis.getService(LocationService::class.java)
        locationService?.observable()?.removeObserver(observer)
    }

    /**
     * isForeground is set on the event thread before the coroutine starts, so the canStartLocating
     * call inside the coroutine sees the new value. Going to the background always detaches the
     * observer; coming to the foreground re-attaches it only when the gate passes.
     */
    @MessageBinding(scheduler = 0)
    fun onAppStatusChangeEvent(event: AppStateChangeEvent) {
        TaggedLog.error("LocationSearchChannel", "event.appState ${event.appState}")
        if (event.appState == AppState.FOREGROUND) {
            isForeground = true
            AppCoroutineScope.appScope.launch(Dispatchers.IO) {
                if (!canStartLocating()) {
                    return@launch
                }
                // Removing before adding leaves one registration of the observer in place of any
                // earlier one.
                removeObserveLocation()
                TaggedLog.info("LocationSearchChannel", "onAppStatusChangeEvent observeLocation")
                observeLocation()
            }
        } else if (event.appState == AppState.BACKGROUND) {
            isForeground = false
            AppCoroutineScope.appScope.launch(Dispatchers.IO) {
                removeObserveLocation()
            }
        }
    }

    /**
     * Only changes in scene 1 are handled, which is the scene that canStartLocating reads; after
     * such a change the gate is checked again, and the observer is attached or detached to match.
     */
    @MessageBinding(scheduler = 0)
    fun onSelectedWatermarkChangeEvent(event: SelectedWatermarkChangeEvent) {
        if (event.scene != 1) {
            TaggedLog.error("LocationSearchChannel", "SelectedWatermarkChangeEvent select same")
            return
        }
        TaggedLog.error("LocationSearchChannel", "SelectedWatermarkChangeEvent scene = ${event.scene}")
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            if (canStartLocating()) {
                TaggedLog.info("LocationSearchChannel", "onSelectedWatermarkChangeEvent observeLocation")
                observeLocation()
            }else {
                removeObserveLocation()
            }
        }
    }

    /**
     * A manual login (isLogin true, autoLogin false) first checks whether the priority sort list
     * should reset. After that, every login change goes to handleLoginStatusChange on IO, together
     * with this channel.
     */
    @MessageBinding(scheduler = 0)
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        TaggedLog.error("LocationSearchChannel", "onLoginStatusChangeEvent isLogin = ${event.isLogin} autoLogin=${event.autoLogin}")
        if (event.isLogin && !event.autoLogin) {
            dealResetPriorSortList()
        }
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            handleLoginStatusChange(event, this@LocationSearchChannel)
        }
    }

    /**
     * The event's force flag is passed to Dart as it is; the "reqResetPriorSortList" call always
     * posts false.
     */
    @MessageBinding(scheduler = 0)
    fun onReqResetPriorSortList(event: ReqResetPriorSortListEvent) {
        val map = mapOf("force" to event.force)
        methodChannel?.invokeMethod("resetPriorSortList", map)
    }

    /**
     * A change to the team mark list checks the gate again and attaches or detaches the observer
     * to match, just as a watermark change does.
     */
    @MessageBinding(scheduler = 0)
    fun onTeamBroadcastMarkListChange(event: TeamBroadcastMarkListChange) {
        TaggedLog.error("LocationSearchChannel", "TeamBroadcastMarkListChange")
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            if (canStartLocating()) {
                observeLocation()
            }else {
                removeObserveLocation()
            }
        }
    }

    /**
     * On the first update, the list resets only when secdIndustry is non-empty and differs from
     * the recorded recommended industry; on any later update, it always resets. For example, a
     * first update with local "A" and current "B" resets, while local "B" with current "B" does
     * not.
     */
    @MessageBinding(scheduler = 0)
    fun onUpdateIndustryEvent(event: UpdateIndustryEvent) {
        val localIndustry = Axis.getService(UserService::class.java)?.recordRecommendedIndustry() ?: ""
        val industry = UserSession.currentUser().secdIndustry
        TaggedLog.info("LocationSearchChannel", "onUpdateIndustryEvent,poiTypeList localIndustry=${localIndustry}, industry=${industry}")
        if (event.firstUpdate) { // 行业首次更新
            if (industry.isNotEmpty() && localIndustry != industry) { // 本地记录行业与当前行业不一致时，重置排序列表
                resetPriorSortList()
            }
        }else {
            resetPriorSortList()
        }
    }

    /**
     * This runs on the main dispatcher and does nothing unless both values are non-empty and
     * differ. The recorded recommended industry is preferred, and the IndustryTypesChannel result
     * is used only when that record is empty. For example, recommended "", ext "X" and
     * secdIndustry "Y" give local "X", which differs from "Y", so Dart receives a non-forced
     * reset.
     */
    private fun dealResetPriorSortList() = AppCoroutineScope.appScope.launch(Dispatchers.Main) {
        try {
            val extRecommendIndustryResult = FlutterFactory.channel<IndustryTypesChannel>()?.fetchExtRecommendIndustryResult() ?: ""
            val recommendedIndustry =  Axis.getService(UserService::class.java)?.recordRecommendedIndustry() ?: ""
            val localIndustry = if (recommendedIndustry.isEmpty()) extRecommendIndustryResult else recommendedIndustry
            val industry = UserSession.currentUser().secdIndustry
            TaggedLog.info("LocationSearchChannel", "dealResetPriorSortList,poiTypeList localIndustry=${localIndustry}, industry=${industry}, extRecommendIndustryResult=${extRecommendIndustryResult}, recommendedIndustry=${recommendedIndustry}")

            if (localIndustry.isNotEmpty() && industry.isNotEmpty() && localIndustry != industry) {
                val map = mapOf("force" to false)
                getChannel()?.invokeMethod("resetPriorSortList", map)
            }
        } catch (e: Exception) {
            TaggedLog.error("LocationSearchChannel", "dealResetPriorSortList Exception=${e.message}", e)
        }
    }

    /**
     * result is handed to the one-argument overload, which runs on the main dispatcher and sends
     * the reply.
     */
    private fun getLocationSearchPanelConfig(call: MethodCall, result: MethodChannel.Result) {
        AppCoroutineScope.appScope.launch(Dispatchers.Main) {
            getLocationSearchPanelConfig(result)
        }
    }

    /**
     * The dialog shows the location permission title and tip text, aligns the content to the left,
     * and has off and on buttons whose clicks go to a LocationDialogListener bound to the same
     * activity; since it shows UI, callers must be on the main thread.
     */
    internal fun showLocationPermissionDialog(activity: Activity) {
        val dialog = CommonAlertDialog(activity, false, 0.85f)
        dialog.apply {
            setTitleRes(R.string.common_location_permission_title)
            setContentRes(R.string.common_location_deny_dialog_tips2)
            setContentGravity(Gravity.LEFT)
            setLeftTextRes(R.string.common_permission_off)
            setRightTextRes(R.string.common_permission_on)
            setClickListener(LocationDialogListener(activity))
        }
        dialog.show()
    }

    companion object
}
