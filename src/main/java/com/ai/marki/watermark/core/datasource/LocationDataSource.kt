/*
 * Caches String streams under each request's toKey() string and builds a LocationLiveData for each
 * new request.
 */
package com.ai.marki.watermark.core.datasource

internal object LocationDataSource : RequestCache<LocationRequest, String>() {

    override fun keyOf(req: LocationRequest): String {
        return req.toKey()
    }

    override fun createLiveData(req: LocationRequest): MultiLiveData<LocationRequest, String> {
        return LocationLiveData(this, req)
    }
}
