/*
 * Declares a location store keyed by LocationAccurate: each key can be read, set or observed
 * through two LiveData streams, alongside one regionLevel and an argument-free notifyChange.
 */
package com.ai.marki.location.api

import androidx.lifecycle.LiveData
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.location.api.bean.RegionLevel

/**
 * 定位场景
 */

interface LocationScene {

    fun getLocation(
            type: LocationAccurate
    ): Location?

    fun setLocation(
            type: LocationAccurate,
            location: Location?,
            ignoreLocationJudgment: Boolean? = null
    )

    fun observable(
            type: LocationAccurate
    ): LiveData<Location?>

    fun observableStrict(
        type: LocationAccurate
    ): LiveData<Location?>

    /**
     * Not keyed by LocationAccurate, so one value is shared by every accuracy type in a scene.
     */
    var regionLevel: RegionLevel

    fun notifyChange()
}
