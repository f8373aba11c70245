/*
 * Caches one CoordinateLiveData per location request through RequestCache, keyed by the request's
 * scene and show type.
 */
package com.ai.marki.watermark.core.datasource

import com.ai.marki.watermark.core.bean.Coordinate

object CoordinateDataSource : RequestCache<LocationRequest, Coordinate>() {
    override fun createLiveData(req: LocationRequest): MultiLiveData<LocationRequest, Coordinate> =
        CoordinateLiveData(this, req)

    override fun keyOf(req: LocationRequest): String = req.toKey()
}
