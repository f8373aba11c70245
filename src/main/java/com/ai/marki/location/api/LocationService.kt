/*
 * Declares the location module's contract for locating the device, either through a callback form
 * that returns a Long or a suspend form that returns a nullable LocationResult, with results also
 * observable as LiveData. The callback form's Long matches the Long taskId that cancel takes.
 * Scenes come from getScene by integer id and are dropped with clearScene, and each LocationScene
 * holds one location per LocationAccurate. Other members check readiness (permission, GPS, Wi-Fi,
 * cellular, SIM card, the mock-location flag) and do reverse geocoding as an RxJava Observable.
 * They also launch external map apps or web maps, expose trace state and permission prompts, and
 * show the location selector dialog through a FragmentManager.
 */
package com.ai.marki.location.api

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import com.ai.marki.common.api.flutter.IFlutterLifeRecycle
import com.ai.marki.location.api.bean.LocTraceState
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.location.api.bean.LocationFrom
import com.ai.marki.location.api.bean.LocationResult
import com.ai.marki.location.api.bean.MapInfo
import com.ai.marki.protobuf.AroundCustListRsp
import com.ai.marki.protobuf.LocationInf
import io.reactivex.Observable

/**
 * 定位服务接口
 */

interface LocationService {

    /**
     * Two separate code sets live here: SCENE_* ids for getScene and SEARCH_FROM_* origin codes.
     * Their values overlap, since 1 and 2 appear in both, so a bare Int does not say which set it
     * came from.
     */
    companion object {
        /**
         * Used as getScene's sceneId when the caller passes no argument.
         */
        const val SCENE_DEFAULT = 1
        /**
         * A scene id distinct from SCENE_DEFAULT; it shares the number 2 with SEARCH_FROM_CONFIG.
         */
        const val SCENE_ALL_EXCLUDE_DEFAULT = 2

        /**
         * Origin codes run from 1 to 3; showLocationSelector's from parameter is a nullable Int of
         * the same type.
         */
        const val SEARCH_FROM_MAIN = 1 // 来自主页
        const val SEARCH_FROM_CONFIG = 2 // 来自配置页
        const val SEARCH_FROM_COMMONLY_USED = 3// 来自常用地点

    }

    /**
     * 定位监听
     */
    fun observable(): LiveData<LocationResult?>

    /**
     * 定位状态检测
     */
    fun getLocationStatus(location: Location? = null): Int

    /**
     * 定位状态监听
     */
    fun getTrustedLevel(): LiveData<String>

    /**
     * 开始定位
     */
    fun locate(timeout: Long = 3000L, callback: ((LocationResult) -> Unit)?): Long

    /**
     * 开始定位
     */
    suspend fun locate(timeout: Long = 3000L): LocationResult?

    /**
     * 取消定位任务
     */
    fun cancel(taskId: Long)

    /**
     * 慢速定位
     */
    fun locateSlowness()

    /**
     * 获取当前定位场景
     */
    fun getScene(
            sceneId: Int = SCENE_DEFAULT
    ): LocationScene

    /**
     * 清理指定场景
     */
    fun clearScene()

    /**
     * @param sceneName 场景名称敏感词配置
     * 根据场景名称获取sceneType
     */
    fun generateSceneType(sceneName: String?): Int

    /**
     * 是否移动网络
     */
    val isCellNetworkEnable: Boolean

    /**
     * 定位权限检测
     */
    fun hasLocationPermission(activity: Activity, showTips: Boolean = true): Boolean

    /**
     * 是否wifi可用
     */
    val isWifiAvailable: Boolean

    /**
     * wifi是否可用
     */
    val isWifiEnabled: Boolean

    /**
     *  移动网络正常
     */
    val isCellNetworkAvailable: Boolean

    /**
     * 去wifi设置页面
     */
    fun openWifiSetting(context: Context)

    /**
     * 去移动网络设置页面
     */
    fun openCellNetworkSetting(context: Context)

    /**
     * 是否sim卡
     */
    fun hasSimCard(): Boolean

    /**
     * 初始化
     */
    fun init()

    /**
     * 刷新场景
     */
    fun notifyAppState(appState: Boolean)

    /**
     * Omitting the argument passes syncTimeRange = true, so a caller must pass false explicitly to
     * schedule without it.
     */
    fun scheduleTrace(syncTimeRange: Boolean = true)

    /**
     * 是否允许模拟定位
     */
    fun getAllowMockLocation(): Boolean

    /**
     * 设置是否允许模拟定位
     */
    fun setAllowMockLocation(allow: Boolean)

    /**
     * 打开GPS设置
     */
    fun openGPSSetting(context: Context)

    /**
     * Gps是否打开
     */
    fun isGpsOpened(): Boolean

    /**
     * 返回一个与当前定位最接近的位置
     */
    fun recent(adjusted: Boolean = true): Location?

    fun isVailAddressDesc(location: Location): Boolean

    /**
     * 开始定位,返回最近位置或者定位
     */
    fun locateWithRecent(timeout: Long = 3000, callback: (Location?) -> Unit): Long

    /**
     * 开始定位,返回最近位置或者定位
     */
    suspend fun locateWithRecent(timeout: Long = 3000): Location?

    /**
     * 获取一个快照中定位请求场景的locationCode
     */
    fun getSnapshotLocationCode(dataCenterSnapshot: Map<Int, String?>? = null): Int?

    /**
     * 根据经纬度拉取地址信息
     */
    fun reversCoding(latitude: Double, longitude: Double): Observable<Location>

    /**
     * 打印出定位过程中的各项前置条件
     */
    fun dumpLocationPreconditions()

    /**
     * 打印定位详情
     */
    fun dumpLocationInfo()

    /**
     * 获取定位方式
     */
    fun getCurrClient(): LocationFrom

    /**
     * 支持的定位方式
     */
    fun getSupportClients(): List<LocationFrom>

    /**
     * 安装app检测
     * @param from 检测是否包含该app
     * @return true 已安装，false 未安装。
     */
    fun isAppInstalled(from: LocationFrom): Boolean

    /**
     * 外部地图web调用
     * @param latitude 纬度
     * @param longitude  经度
     * @param title POI名称 可选
     * @param content POI地址  可选
     * @return 请求是否成功。
     */
    fun openExternalMapWeb(
            latitude: Double,
            longitude: Double,
            title: String? = null,
            content: String? = null,
    ): Boolean

    /**
     * 外部地图定位调用
     * @param context 上下文
     * @param latitude 纬度
     * @param longitude  经度
     * @param mapType 地图类型
     * @param title POI名称 可选
     * @param content POI地址  可选
     * @return 请求是否成功。
     */
    fun startMapApp(
            context: Context,
            latitude: Double,
            longitude: Double,
            mapType: Int,
            title: String? = null,
            content: String? = null,
    ): Boolean

    /**
     * Takes only a Context and returns Unit, so any outcome reaches callers through side effects
     * or other members, not through a return value.
     */
    fun toHookLocation(context: Context)

    /**
     * Suspends, so it must be called from a coroutine. It takes the protobuf LocationInf rather
     * than the Location bean, and callers must handle a null AroundCustListRsp.
     */
    suspend fun getAroundCustList(
            location: LocationInf,
    ): AroundCustListRsp?

    fun calculateLineDistance(
            lat1: Double,
            long1: Double,
            lat2: Double,
            long2: Double,
    ): Float

    /**
     * 是否有位置权限
     *
     */
    fun locationMode(): Int

    /**
     * 地区轨迹状态监听
     */
    fun getLocTraceState(): LiveData<LocTraceState>

    /**
     * 跳转到权限设置页
     *
     */
    fun jumpToTracePermissiomActivity(context: Context)

    /**
     * 展示持续轨迹弹框
     *
     */
    fun showTracePermissionTips()

    /**
     * 地区定位弹框
     *
     */
    fun showLocationSelector(
            manager: FragmentManager,
            scene: Int,
            flutterLifeRecycle: IFlutterLifeRecycle,
            locationAccurate: LocationAccurate,
            searchLocation: Location? = null,
            from: Int? = null,
            isMultiProcess: Boolean = false,
            sceneGroup: List<Int>? = null,
            fromWMEdit: Boolean = false,//青年模式内部编辑模型
    )

    /**
     * 地图appList
     *
     */
    fun getMapInfoList(
            context: Context,
            latitude: Double,
            longitude: Double,
    ): List<MapInfo>
}
