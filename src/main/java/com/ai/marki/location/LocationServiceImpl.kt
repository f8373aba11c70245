/*
 * Implements the registered LocationService by forwarding most calls to LocationManager (locating,
 * cached location, scenes, vendors, mock flag), LocTraceClient (trace scheduling and state) and
 * LocationChecker (Wi-Fi, cell, GPS and settings screens). On top of the callback-based locate API
 * it adds suspend wrappers that bound the wait with a timeout and cancel the underlying task when
 * the coroutine is cancelled. It also builds intents and lists for external map apps, converting
 * coordinates where the target app needs another system. Further helpers turn location validity,
 * permission, network and snapshot data into integer status codes, and show permission dialogs or
 * toasts.
 */
package com.ai.marki.location

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import com.ai.marki.common.api.flutter.IFlutterLifeRecycle
import com.ai.marki.common.app.isOversea
import com.ai.marki.common.event.AppState
import com.ai.marki.common.util.AppInstallChecker
import com.ai.marki.common.util.LocationPermissionUtil
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.util.permission.PermissionRequestType
import com.ai.marki.common.util.toJson
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.location.api.LocationScene
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.LocTraceState
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.location.api.bean.LocationFrom
import com.ai.marki.location.api.bean.LocationResult
import com.ai.marki.location.api.bean.MapInfo
import com.ai.marki.location.api.bean.MapType
import com.ai.marki.location.respository.AroundCustRepository
import com.ai.marki.location.trace.LocTraceClient
import com.ai.marki.location.trace.TracePermissionActivity
import com.ai.marki.location.util.LocationChecker
import com.ai.marki.location.util.LocationUtils
import com.ai.marki.location.util.toLocationFrom
import com.ai.marki.protobuf.AroundCustListRsp
import com.ai.marki.protobuf.LocationInf
import com.dralavo.commonutil.util.PackageUtil2
import com.dralavo.log.TaggedLog
import io.reactivex.Observable
import kotlin.coroutines.resume
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import pub.devrel.easypermissions.EasyPermissions
import tv.athena.annotation.ServiceRegister
import tv.athena.core.axis.Axis
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

@ServiceRegister(serviceInterface = LocationService::class)
class LocationServiceImpl : LocationService {

    companion object {
        const val TAG = "LocationServiceImpl"
    }

    override fun init() {
        TaggedLog.info(TAG, "init")

        LocationManager.init()

        LocTraceClient.initialize()
    }

    /**
     * Each vendor LocationManager holds is mapped to its LocationFrom, keeping the same order.
     */
    override fun getSupportClients(): List<LocationFrom> =
        LocationManager.vendors.map { it.toLocationFrom() }

    override fun getAllowMockLocation(): Boolean = LocationManager.isMockLocationAllowed

    override fun setAllowMockLocation(allow: Boolean) {
            LocationManager.isMockLocationAllowed = allow
        }

    @Suppress("UNCHECKED_CAST")
    override fun observable(): LiveData<LocationResult?> {
        // The unchecked cast exposes LocationManager's LiveData directly under the interface's
        // nullable element type.
        return LocationManager.locationResultLiveData as LiveData<LocationResult?>
    }

    override fun locate(timeout: Long, callback: ((LocationResult) -> Unit)?): Long {
        return LocationManager.locate(timeout, callback)
    }

    override suspend fun getAroundCustList(location: LocationInf): AroundCustListRsp? {
        // The repository fetch runs on the IO dispatcher, so callers may suspend here from the
        // main thread.
        return withContext(Dispatchers.IO) {
            AroundCustRepository.fetchAroundCustList(location)
        }
    }


    override fun cancel(taskId: Long) {
        LocationManager.cancelTask(taskId)
    }

    override fun recent(adjusted: Boolean): Location? {
        return LocationManager.getLocation(adjusted)
    }

    override fun reversCoding(latitude: Double, longitude: Double): Observable<Location> {
        return LocationManager.reversCodingObservable(latitude, longitude)
    }

    override fun locationMode(): Int {
        return LocationConfig.locateMode
    }

    /**
     * Returns -1 when the cached location answered the call, otherwise the task id of the new
     * request, which can be passed to cancel.
     */
    override fun locateWithRecent(timeout: Long, callback: (Location?) -> Unit): Long {
        val recent = LocationManager.getLocation(false)
        // A valid cached fix is delivered synchronously before this method returns, and no timeout
        // applies in that case.
        return if (recent != null && recent.isVail()) {
            callback.invoke(recent)

            // 记住上次的定位点，更新定位，触发定位检测
            LocationManager.locate()
            -1
        } else {
            // A missing location or one with invalid coordinates is turned into an empty
            // Location(), so the callback never receives null from this branch.
            LocationManager.locate(timeout) { result ->
                callback.invoke(result.location?.takeIf { it.isVailCoordinate() } ?: Location())
            }
        }
    }

    /**
     * The same timeout bounds both the underlying request and the coroutine wait; whichever
     * expires first ends the call, and it then falls back to a timeout result tagged with the
     * current vendor.
     */
    override suspend fun locate(timeout: Long): LocationResult {
        return withTimeoutOrNull(timeout) {
            suspendCancellableCoroutine {
                // The isActive check keeps a late callback from resuming a continuation that has
                // already been cancelled by the timeout.
                val taskId = locate(timeout) { result ->
                    if (it.isActive) it.resume(result)
                }
                // When withTimeoutOrNull cancels the coroutine, the pending LocationManager task
                // is cancelled too, so its callback stops mattering.
                it.invokeOnCancellation {
                    cancel(taskId)
                }
            }
        } ?: LocationResult.timeoutResult(getCurrClient())
    }

    override suspend fun locateWithRecent(timeout: Long): Location {
        return withTimeoutOrNull(timeout) {
            suspendCancellableCoroutine {
                // The inner call passes no timeout, so it uses the interface's default; only the
                // outer withTimeoutOrNull applies this method's timeout, and expiry yields an
                // empty Location().
                val taskId = locateWithRecent { location ->
                    if (it.isActive) it.resume(location)
                }
                it.invokeOnCancellation {
                    cancel(taskId)
                }
            }
        } ?: Location()
    }

    override fun calculateLineDistance(
        lat1: Double,
        long1: Double,
        lat2: Double,
        long2: Double,
    ): Float {
        return LocationUtils
                .calculateDistance(lat1, long1, lat2, long2)
    }

    /**
     * A null or empty name maps to 1; any other name maps to its String.hashCode, e.g. "a" gives
     * 97, so equal names always get equal ids.
     */
    override fun generateSceneType(sceneName: String?): Int {
        val res: Int = if (sceneName.isNullOrEmpty()) {
            1
        } else {
            sceneName.hashCode()
        }

        return res
    }

    override fun getScene(sceneId: Int): LocationScene {
        return LocationManager.getScene(sceneId)
    }

    override fun clearScene() {
        LocationManager.clearSceneCache()
    }

    /**
     * An address counts as described when the province is set and at least one of city, district
     * or town is set; province plus town alone passes, city alone fails.
     */
    override fun isVailAddressDesc(location: Location): Boolean {
        return location.let {
            it.province.isNotEmpty() &&
                    (it.city.isNotEmpty() ||
                            it.district.isNotEmpty() ||
                            it.town.isNotEmpty())
        }
    }

    /**
     * Returns the permission state; the explanatory dialog appears only when permission is missing
     * and showTips is true.
     */
    override fun hasLocationPermission(activity: Activity, showTips: Boolean): Boolean {
        return LocationPermissionUtil.hasLocationPermission().also {
            if (!it && showTips) {
                showApplyLocationPermissionsDialog(activity)
            }
        }
    }

    override fun getCurrClient(): LocationFrom =
        LocationManager.currentVendor.toLocationFrom()

    override fun locateSlowness() {
        LocationManager.locateSlowness()
    }

    /**
     * Entries are added in a fixed order, type 0 first with the coordinates unchanged, then type 2
     * with coordinates from bd09ToGcj02; any exception yields an empty list.
     */
    override fun getMapInfoList(
        context: Context,
        latitude: Double,
        longitude: Double,
    ): MutableList<MapInfo> {
        try {
            val isBaidu = AppInstallChecker.isBaiduMapInstalled(context)
            val isTencent = AppInstallChecker.isTencentMapInstalled(context)
            val mapInfoList = mutableListOf<MapInfo>()
            if (isBaidu) {
                mapInfoList.add(MapInfo(0, latitude, longitude))
            }
            if (isTencent) {
                bd09ToGcj02(latitude, longitude).run {
                    mapInfoList.add(MapInfo(2, first, second))
                }
            }
            return mapInfoList
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mutableListOf()
    }


    override fun openExternalMapWeb(
        latitude: Double,
        longitude: Double,
        title: String?,
        content: String?,
    ): Boolean {
        // Both title and content fall back to the same string resource when null or empty.
        var mName = title
        if (mName.isNullOrEmpty()) {
            mName = RuntimeInfo.getString(R.string.location_photo_token_loc)
        }
        val mContent = if (content.isNullOrEmpty()) {
            RuntimeInfo.getString(R.string.location_photo_token_loc)
        } else {
            content
        }
        // The return inside let leaves the function with true once the activity is started; false
        // is returned only when there is no top activity, and exceptions from startActivity are
        // not caught here.
        return TopActivityManager.topActivity?.let { activity: Activity ->
            val uri = Uri.parse(
                "http://api.map.baidu.com/marker?location=$latitude,$longitude&title=${Uri.encode(mName)}&content=${Uri.encode(mContent)}&output=html"
            )
            TaggedLog.debug("百度地图", "openBrosserNaviMap: $uri")
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, uri)
            )
            return true
        } ?: false
    }

    override val isWifiEnabled: Boolean
        get() = LocationChecker.isWifiEnabled()

    override fun hasSimCard(): Boolean {
        return LocationChecker.hasSim()
    }

    override val isCellNetworkEnable: Boolean
        get() = LocationChecker.isCellNetworkEnable()

    override fun openCellNetworkSetting(context: Context) {
        LocationChecker.openDataRoamingSettings(context)
    }

    override fun openGPSSetting(context: Context) {
        LocationChecker.openLocationSettings(context)
    }

    override fun openWifiSetting(context: Context) {
        LocationChecker.openWifiSettings(context)
    }

    /**
     * Unlike dumpLocationPreconditions, this also resets the current vendor in LocationManager
     * after logging.
     */
    override fun dumpLocationInfo() {
        LocationChecker.dumpLocationState()
        LocationManager.resetVendor()
    }

    override fun dumpLocationPreconditions() {
        LocationChecker.dumpLocationState()
    }

    override fun showLocationSelector(manager: FragmentManager, scene: Int,
                                      flutterLifeRecycle: IFlutterLifeRecycle,
                                      locationAccurate: LocationAccurate,
                                      searchLocation: Location?,
                                      from: Int?,
                                      isMultiProcess: Boolean,
                                      sceneGroup: List<Int>?,
                                      fromWMEdit: Boolean) {
        // Null from becomes -1, a null searchLocation becomes an empty string, and sceneGroup is
        // left out of the map entirely when null; the map is serialized with toJson before being
        // handed to the Flutter fragment.
        val param = HashMap<String, Any?>().apply {
            put("from", from ?: -1)
            put("locationAccurate", locationAccurate.name)
            put("routeName", "locationSearchPage")
            put("searchLocation", searchLocation?.toJson() ?: "")
            put("scene", scene)
            put("isMultiProcess", isMultiProcess)
            sceneGroup?.let {
                put("sceneGroup", sceneGroup)
            }
            put("fromWMEdit", fromWMEdit)
        }
        val paramJson = param.toJson()
        flutterLifeRecycle.showFlutterFragment(manager, paramJson)
    }

    override fun toHookLocation(context: Context) {
        HookLocationActivity.start(context)
    }

    override fun getLocTraceState(): LiveData<LocTraceState> =
        LocTraceClient.getStateLiveData()

    override fun scheduleTrace(syncTimeRange: Boolean) {
        LocTraceClient.schedule(syncTimeRange)
    }

    override fun notifyAppState(appState: Boolean) {
        // true means foreground, false background.
        LocTraceClient.onAppStateChanged(if (appState) {
            AppState.FOREGROUND
        } else {
            AppState.BACKGROUND
        })
    }

    /**
     * Exposes LocationManager.locationNameLiveData; getSnapshotLocationCode treats its value "bad"
     * as an untrusted location.
     */
    override fun getTrustedLevel(): LiveData<String> =
        LocationManager.locationNameLiveData

    /**
     * Entry 6 is checked first, then entry 7, and the first one holding a JSON object with a
     * "code" field wins; e.g. {6: "{\"code\":5}"} returns 5. Missing, empty, unparsable or
     * code-less entries fall through to the permission checks, which yield -103, then -102, then
     * -101, or null when all pass.
     */
    override fun getSnapshotLocationCode(dataCenterSnapshot: Map<Int, String?>?): Int? {
        if (dataCenterSnapshot == null) {
            TaggedLog.warn("SnapshotLocationHelper", "getSnapshotLocationCode: dataCenterSnapshot is null")
            return null
        }
        dataCenterSnapshot[6]?.takeIf { it.isNotEmpty() }?.let {
            try {
                // The default passed to optInt marks a missing "code" field, so only a present
                // field returns early.
                val code = JSONObject(it).optInt("code", -8464541)
                if (code != -8464541) {
                    return code
                }
            } catch (e: Exception) {
                // 解析失败时继续检查下一项
            }
        }

        dataCenterSnapshot[7]?.takeIf { it.isNotEmpty() }?.let {
            try {
                val code = JSONObject(it).optInt("code", -8464541)
                if (code != -8464541) {
                    return code
                }
            } catch (e: Exception) {
                // 解析失败时继续检查权限
            }
        }
        if (!LocationPermissionUtil.hasLocationPermission()) {
            return -103
        }
        if (!LocationPermissionUtil.hasLocationPermission(true)) {
            return -102
        }
        // The trusted level is read through the registered LocationService rather than directly
        // from this instance.
        val service = Axis.getService(LocationService::class.java)
        if (service?.getTrustedLevel()?.value == "bad") {
            return -101
        }
        return null
    }

    override fun jumpToTracePermissiomActivity(context: Context) {
        TracePermissionActivity.start(context)
    }

    /**
     * Shows at most one toast naming the missing permissions, and none when both are granted.
     */
    override fun showTracePermissionTips() {
        val locationPermission = LocationPermissionUtil.hasLocationPermission()
        var stepCount = true
        // Below Android Q stepCount stays true, so only the location permission can trigger a
        // toast there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            stepCount = EasyPermissions.hasPermissions(RuntimeInfo.getAppContext(), *PermissionRequestType.RECOGNITION.permissions)
        }
        TaggedLog.info(
            TAG,
            "showTracePermissionTips location=$locationPermission stepCount=$stepCount"
        )
        if (!locationPermission && !stepCount) {
            ToastUtil.showText("获取轨迹需开启定位和身体活动识别权限")
        } else if (!locationPermission) {
            ToastUtil.showText("获取轨迹需开启定位权限")
        } else if (!stepCount) {
            ToastUtil.showText("获取轨迹需开启身体活动识别权限")
        }
    }

    /**
     * Any Throwable from building or starting the intent, including no app to handle it, is logged
     * and reported as false.
     */
    override fun startMapApp(context: Context, latitude: Double, longitude: Double, mapType: Int, title: String?, content: String?): Boolean {
        var jumpSuccess = false
        try {
            TaggedLog.debug(TAG, "startMapApp lat,lng:${latitude},${longitude} ${mapType} ${title} ${content}")
            val intent = buildMapIntent(latitude, longitude, MapType.lookup(mapType), title = title, content = content)
            context.startActivity(intent)
            jumpSuccess = true
        } catch (e: Throwable) {
            TaggedLog.error(TAG, e, "isOversea ${RuntimeInfo.isOversea}, jump to map fail ")
        }
        return jumpSuccess
    }

    override val isWifiAvailable: Boolean
        get() = LocationChecker.isWifiConnected()

    override val isCellNetworkAvailable: Boolean
        get() = LocationChecker.isCellNetworkConnected()

    override fun isGpsOpened(): Boolean {
        return LocationChecker.isGpsEnabled()
    }

    override fun getLocationStatus(location: Location?): Int {
        TaggedLog.info(TAG, "getLocationStatus" )
        // The when order matters: a valid location returns 0 even without permission or network,
        // then -99 for missing permission, -100 for no network, and -1 otherwise.
        val locStatus = if (location == null) {
            false
        } else {
            location.isVail()
        }

        return when {
            locStatus -> {
                0
            }

            !LocationPermissionUtil.hasLocationPermission() -> {
                -99
            }

            !isNetworkAvailable() -> {
                -100
            }

            else -> {
                -1
            }
        }
    }

    // 百度 bd09 坐标转换为 gcj02 坐标
    fun bd09ToGcj02(latitude: Double, longitude: Double): Pair<Double, Double> {
        // The offsets are removed first, then the point is treated in polar form: z is the
        // corrected radius and theta the corrected angle.
        val x = longitude - 0.0065
        val y = latitude - 0.006
        // 52.35987755982988 = π * 3000 / 180
        val z = sqrt(x * x + y * y) - 0.00002 * sin(y * 52.35987755982988)
        val theta = atan2(y, x) - 0.000003 * cos(x * 52.35987755982988)
        // Because y comes from latitude and x from longitude, z*sin(theta) is the latitude and
        // z*cos(theta) the longitude, returned as first and second of the Pair.
        return Pair(z * sin(theta), z * cos(theta))
    }

    fun buildMapIntent(latitude: Double, longitude: Double, mapType: MapType, title: String?, content: String?): Intent {
        val intent = Intent()

        // Title and content fall back independently to the same string resource, so an empty title
        // with a given content still keeps that content.
        val mName = if (title.isNullOrEmpty()) {
            RuntimeInfo.getString(R.string.location_photo_token_loc)
        } else {
            title
        }

        val mContent = if (content.isNullOrEmpty()) {
            RuntimeInfo.getString(R.string.location_photo_token_loc)
        } else {
            content
        }


        // Coordinates are put into the URI unchanged, so the caller must pass them in the system
        // the chosen branch expects; any MapType other than GAODE and TENCENT takes the last
        // branch.
        val data = when (mapType) {
            MapType.GAODE -> {
                // 这里的坐标系默认是gcj02
                intent.action = "android.intent.action.VIEW"
                // Only this branch sets an action and category on the intent; the other branches
                // set only the data URI.
                intent.addCategory("android.intent.category.DEFAULT")
                Uri.parse("androidamap://viewMap?sourceApplication=demoapp&poiname=${Uri.encode(mName)}&lat=${latitude}&lon=${longitude}&dev=0")
            }

            MapType.TENCENT -> {
                // 这里的坐标系默认 gcj02
                Uri.parse("qqmap://map/marker?marker=coord:${latitude},${longitude};title:${Uri.encode(mName)};addr:${Uri.encode(mContent)}&referer=YOUR_TENCENT_MAP_KEY")
            }

            else -> {
                // 这里的坐标系默认是bd09
                Uri.parse("baidumap://map/marker?location=$latitude,$longitude&title=${Uri.encode(mName)}&content=${Uri.encode(mContent)}&traffic=on&src=andr.demoapp.demoapp")
            }
        }
        intent.data = data
        return intent
    }

    fun showApplyLocationPermissionsDialog(activity: Activity) {
        // The builder calls are chained before the dialog is made non-cancelable and shown, so it
        // is configured fully before it appears.
        val dialog = CommonAlertDialog(activity, portraitWidthRatio = 0.8f)
                .setTitleRes(R.string.location_apply_location_permissions_tips)
                .setTitleSize(16f)
                .setContentRes(R.string.location_apply_location_permissions_sub_tips)
                .setContentTextSize(12f)
                .setContentColor(activity.resources.getColor(R.color.location_color_gray_ADB0B7))
                .setCustomClickListener { dialog, which ->
                    when (which) {
                        // Button 0 only closes the dialog, while button 1 first opens this app's
                        // settings page and then closes it.
                        0 -> {
                            dialog.dismiss()
                        }

                        1 -> {
                            openAppSettings(activity)
                            dialog.dismiss()
                        }
                    }
                }
        // With cancelling disabled, a back press or outside touch does not dismiss the dialog, so
        // the user must choose one of the buttons.
        dialog.setCancelable(false)
        dialog.show()
    }

    fun openAppSettings(activity: Activity) {
        // The package: URI makes the details settings screen open for this app's own package.
        val packageURI = Uri.parse("package:" + activity.packageName);
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        activity.startActivity(intent)
    }


    override fun isAppInstalled(from: LocationFrom): Boolean {
        // LocationFrom.GOOGLE maps to one package name and every other value maps to the other, so
        // any new LocationFrom falls into the else branch.
        val appPackageName = when (from) {
            LocationFrom.GOOGLE -> {
                "com.google.android.apps.maps"
            }
            else -> {
                "com.baidu.BaiduMap"
            }
        }
        return PackageUtil2.hasPackage(appPackageName, 16384)
    }

    fun isNetworkAvailable(): Boolean {
        // Uses the application context, so the check works without an Activity; getLocationStatus
        // depends on it for its -100 case.
        return NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())
    }
}
