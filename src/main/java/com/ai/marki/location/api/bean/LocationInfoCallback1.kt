package com.ai.marki.location.api.bean

/**
 *
 * Description: 定位成功/失败回调
 */
interface LocationInfoCallback1 {


    /**
     * 定位成功
     * @param locationInfo  定位结果
     */
    fun success(locationInfo: LocationInfo1)

    /**
     * 定位失败
     * @param error 错误码和信息
     */
    fun fail(error: LocationError)

}
