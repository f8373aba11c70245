/*
 * Requests location permission, then checks whether fine location is actually granted. If it is
 * not, the channel's permission dialog is shown. The check is returned to Flutter as a boolean.
 */
package com.ai.marki.team.flutter.channel

import android.app.Activity

import com.ai.marki.common.util.permission.PermissionDelegate
import com.ai.marki.common.util.permission.PermissionRequestType

import io.flutter.plugin.common.MethodChannel

import pub.devrel.easypermissions.EasyPermissions

import tv.athena.util.RuntimeInfo

suspend fun openFineLocation(
    activity: Activity, channel: LocationSearchChannel, result: MethodChannel.Result
) {
    PermissionDelegate.requestPermissionAsync(
        activity, arrayOf(PermissionRequestType.LOCATION), false
    )
    // The grant is read only after the request finishes, so a denial or a coarse-only grant gives
    // false.
    val hasPermission = EasyPermissions.hasPermissions(RuntimeInfo.getAppContext(), "android.permission.ACCESS_FINE_LOCATION")
    if (!hasPermission) {
        channel.showLocationPermissionDialog(activity)
    }
    result.success(hasPermission)
}
