/*
 * Lets a component start, stop or switch the active location client by source.
 */
package com.ai.marki.location

import com.ai.marki.location.api.bean.LocationFrom

/**
 * @Desc 定位调解者
 */
interface LocationClientMediator {

    fun startLocationClient()

    fun stopLocationClient()

    fun switchClient(from: LocationFrom)


}
