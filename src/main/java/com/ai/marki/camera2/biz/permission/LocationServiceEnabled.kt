/*
 * Reports whether location services are on by delegating to LocationPermissionUtil.
 */
package com.ai.marki.camera2.biz.permission

import com.ai.marki.common.util.LocationPermissionUtil

internal fun locationServiceEnabled(): Boolean {
    return LocationPermissionUtil.isLocationServiceEnabled()
}
