/*
 * Answers whether location can be used. The location service must have the GPS or network provider
 * enabled, and the app must hold fine and/or coarse location permission. Results are logged under
 * the LocationCapacities tag.
 */
package com.ai.marki.common.util

import android.Manifest
import android.content.Context
import android.location.LocationManager
import com.dralavo.log.TaggedLog
import pub.devrel.easypermissions.EasyPermissions
import tv.athena.util.RuntimeInfo

object LocationPermissionUtil {
  /**
   * 判断定位权限是否具备
   *
   * @param strict 为 true 时表示需要同时具备『精确/模糊定位』权限才认为具备权限，否则仅验证其中
   * 之一即可
   */
  fun hasLocationPermission(strict: Boolean = false): Boolean {
    val fine = EasyPermissions.hasPermissions(
        RuntimeInfo.sAppContext,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    val coarse = EasyPermissions.hasPermissions(
        RuntimeInfo.sAppContext,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    // With strict false, coarse permission alone is enough; with strict true, both fine and coarse
    // must be granted.
    val res = if (strict) fine && coarse else fine || coarse
    TaggedLog.info("LocationCapacities", "hasLocationPermission strict=$strict fine=$fine coarse=$coarse res=$res")
    return res
  }

  /**
   * 精确定位权限是否具备
   */
  fun hasFineLocationPermission(): Boolean {
    return EasyPermissions.hasPermissions(
        RuntimeInfo.sAppContext,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
  }

  /**
   * 判断定位功能是否可用
   *
   * @param strict 为 true 时表示需要同时具备『精确/模糊定位』权限才认为具备权限，否则仅验证其中
   * 之一即可
   */
  fun isLocationAvailable(strict: Boolean = false): Boolean {
    // The service check runs first, and the permission check is skipped when no provider is
    // enabled.
    return isLocationServiceEnabled() && hasLocationPermission(strict)
  }

  /**
   * 定位服务是否可用
   */
  fun isLocationServiceEnabled(): Boolean {
    val locationManager = RuntimeInfo.sAppContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val gpsIsUsable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    return if (gpsIsUsable) {
      TaggedLog.info("LocationCapacities", "isLocationServiceEnable gps=$gpsIsUsable")
      true
    } else {
      // The network provider is checked only when GPS is off, so one enabled provider is enough.
      val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
      TaggedLog.info("LocationCapacities", "isLocationServiceEnable gps=$gpsIsUsable network=$network")
      network
    }
  }
}
