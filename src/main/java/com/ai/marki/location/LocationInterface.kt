/*
 * Declares the location operations for callers: reading the recent location, requesting location
 * info for an activity with a callback and timeout, checking installation, and starting a map app
 * at coordinates.
 */
package com.ai.marki.location

import android.app.Activity
import android.content.Context
import com.ai.marki.location.api.bean.LocationInfo
import com.ai.marki.location.api.bean.LocationInfoCallback
import d.o.s_2

interface LocationInterface {
    /**
     * 获取最近的location信息
     */
    fun getRecentLocation() : s_2<LocationInfo>
    fun getLocationInfo(activity: Activity, callback: LocationInfoCallback?, timeOut: Long)

    fun isAppInstalled() : Boolean;

    fun startMapApp(context: Context, latitude: Double, longitude: Double) : Boolean;

}
