package com.ai.marki.location.api.bean

/**
 * Takes LocationInfo and Error; LocationInfoCallback1 is the variant using LocationInfo1 and
 * LocationError.
 */
interface LocationInfoCallback {
    /**
     * 定位成功
     * @param locationInfo  定位结果
     */
    fun success(locationInfo: LocationInfo)

    /**
     * 定位失败
     * @param error 错误码和信息
     */
    fun fail(error: Error)
}
