/*
 * Builds the location text shown on a watermark and checks whether a network is available.
 * getLocationText runs ordered checks and returns at the first that matches: network and
 * permission in scene 1, a missing location, error codes, a virtual app, a bad trust level, then
 * the region address and finally the team location address. Both functions look up LocationService
 * through Axis on each call, and a missing service blocks nothing.
 */
package com.ai.marki.watermark.core.datasource

import androidx.lifecycle.LiveData
import com.ai.marki.common.util.LocationPermissionUtil
import com.ai.marki.common.virtual.VirtualAppChecker
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.location.api.bean.RegionLevel
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis

object LocationResults {

/**
 * 生成定位文案，用于水印展示
 *
 * 根据位置信息和场景生成定位文案，定位异常、虚拟环境或定位不可信时返回对应提示。
 * 优先显示区域信息，如果区域信息为空，则显示 teamLocNameAddress 地址信息。
 * 如果两者都为空，则返回空字符串。
 *
 * @param locationType 定位类型，表示定位的精度等级。
 * @param location 定位信息，主要用于获取位置地址信息。
 * @param scene 场景，场景 1 时检查网络及定位权限，并用于获取区域级别。
 * @return 生成的定位文案，如果无法生成文案则返回空字符串。
 */
fun getLocationText(
    locationType: LocationAccurate,
    location: Location?,
    scene: Int
): String {
    // 1. 场景1：检查网络及定位权限
    if (scene == 1 && (!isNetworkAvailable() || !LocationPermissionUtil.isLocationAvailable(true))) {
        // In scene 1 this empty result wins over every later check, including the error-code
        // notices.
        return ""
    }

    // 2. 所有场景：定位为空返回空字符串，异常码返回对应提示
    if (location == null) {
        return ""
    }
    when (location.locationCode) {
        -101, -102, -103 -> {
            // The outer branch matches only -101, -102 and -103, so the inner else always means
            // -103.
            return when (location.locationCode) {
                -101 -> "虚拟定位不予显示"
                -102 -> "网络异常，无法获取定位"
                else -> "拍摄时未开启定位权限"
            }
        }
    }

    // 3.1 虚拟APP不给显示
    if (VirtualAppChecker.isLaunchInVirtualApp()) {
        return "无法使用定位"
    }

    // 3.2 获取信任级别，如果是 bad，则不展示
    val location_service = Axis.getService(LocationService::class.java)
    val trustedLevelLiveData: LiveData<String>? = location_service?.getTrustedLevel()
    // A trust LiveData that has not posted a value yet reads null, so it does not block the text.
    if (trustedLevelLiveData?.value == "bad") {
        return "虚拟定位不予显示"
    }

    // 3.3. 根据场景获取区域级别，检查区域信息
    val location_service2 = Axis.getService(LocationService::class.java)
    val regionLevel =
        location_service2?.getScene(scene)?.regionLevel ?: RegionLevel.DEFAULT_LEVEL
    val regionAddress = location.getRegionAddress(regionLevel)
    val teamLocationAddress = location.getTeamLocNameAddress(location.address)

    if (regionAddress.isNotEmpty()) {
        return regionAddress
    }

    // 3.4. 区域信息为空时返回 teamLocNameAddress 地址信息
    if (teamLocationAddress.isNotEmpty()) {
        return teamLocationAddress
    }
    return ""
}

/**
 * 检查网络是否可用
 *
 * 通过 LocationService 检查蜂窝网络和 Wi-Fi 是否开启，获取不到服务时视为开启。
 *
 * @return Boolean 表示网络是否可用：
 * - true: 网络连接可用
 * - false: 网络连接不可用
 */
fun isNetworkAvailable(): Boolean {
    val location_service = Axis.getService(LocationService::class.java)
    val isCellAvailable = location_service?.isCellNetworkEnable ?: true
    val location_service2 = Axis.getService(LocationService::class.java)
    val isWifiAvailable = location_service2?.isWifiEnabled ?: true
    TaggedLog.info(
        "LocationLiveData",
        "isNetAvailable: cellAvailable=$isCellAvailable wifiAvailable=$isWifiAvailable"
    )
    // Either link is enough: cell off with Wi-Fi on returns true, and only both off returns false.
    return isCellAvailable || isWifiAvailable
}
}
