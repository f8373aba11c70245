/*
 * Checks that location permission is granted and the location service is on before answering
 * Flutter. It asks for permission when it is missing, and otherwise sends the user to settings or
 * to a deny dialog. True is sent only when both checks pass, and every other path sends false.
 */
package com.ai.marki.team.flutter.channel

import android.content.Intent
import android.provider.Settings
import com.ai.marki.common.util.LocationPermissionUtil
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.common.util.permission.PermissionDelegate
import com.ai.marki.common.util.permission.PermissionRequestType
import io.flutter.plugin.common.MethodChannel

suspend fun CommonChannel.checkLocationPermission(
    result: MethodChannel.Result
) {
    TopActivityManager.topActivity?.let { activity ->
        if (LocationPermissionUtil.hasLocationPermission()) {
            // Permission is held but the service is off, so the system location settings are
            // opened and false is returned at once, without waiting for the user.
            if (LocationPermissionUtil.isLocationServiceEnabled()) {
                //keep
            } else {
                //location ser close
                activity.startActivity(
                    Intent(
                        Settings.ACTION_LOCATION_SOURCE_SETTINGS
                    )
                )
                return result.success(false)
            }
        } else {
            //has no location permission
            PermissionDelegate.requestPermissionAsync(
                activity,
                arrayOf(PermissionRequestType.LOCATION), false
            )?.run {
                // Permission is read again here instead of trusting the request's return value.
                if (LocationPermissionUtil.hasLocationPermission()) {
                    if (LocationPermissionUtil.isLocationServiceEnabled()) {
                        //keep
                    } else {
                        //location ser close
                        return result.success(false)
                    }
                } else {
                    // If permission is still denied after asking, showLocationDenyDialog is called
                    // before answering false.
                    showLocationDenyDialog(activity)
                    return result.success(false)
                }
            } ?: return result.success(false)
        }
        result.success(true)
    }
}
