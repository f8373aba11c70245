/*
 * Declares the contract each positioning backend implements. start and stop control the client,
 * locate asks for a fix with an optional timeout and callback, observable exposes results as
 * LiveData, and recent returns the latest fix. The companion factory hands creation by
 * LocationFrom to LocationClientCreator.
 */
package com.ai.marki.location

import androidx.lifecycle.LiveData
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationFrom
import com.ai.marki.location.api.bean.LocationResult
import com.ai.marki.location.api.bean.LocationType
import shared.app.common.location.LocationClientCreator

/**
 * @Desc Location 客户端
 */
interface LocationClient {

    /**
     * 启动位置客户端
     */
    fun start()

    /**
     * 停止位置客户端
     */
    fun stop()

    /**
     * 发起定位
     *
     * @param timeout  超时时间
     * @param callback 回调结果
     */
    fun locate(timeout: Long = 0L, callback: ((LocationResult) -> Unit)? = null)

    /**
     * 可监听结果的livedata
     */
    fun observable(): LiveData<LocationResult>

    fun getLocationFrom(): LocationFrom

    /**
     * 获取最新的定位
     */
    fun recent(): Location?

    fun getCacheKey(): String

    /**
     * locationType defaults to empty; the GAODE implementation ignores it and maps by code alone.
     */
    fun getLocationType(code: Int, locationType: String = ""): LocationType

    /**
     * LocationClient工厂
     */
    companion object LocationClientFactory {
        fun createClient(from: LocationFrom): LocationClient {
            return LocationClientCreator.create(from)
        }
    }
}
