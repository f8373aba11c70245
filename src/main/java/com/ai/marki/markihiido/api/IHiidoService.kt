/*
 * Declares the statistics reporting contract: setup with a StatisConfig, event counts with
 * optional label and properties, text content, API call counts, return codes, push token updates
 * and device identifiers. Callers get the implementation through the AxisProvider binder.
 */
package com.ai.marki.markihiido.api

import android.content.Context
import com.yy.hiidostatis.api.HiidoSDK
import com.yy.hiidostatis.api.StatisContent
import com.yy.hiidostatis.defs.obj.Property
import stat.settings.StatisConfig

/**
 *  上报数据接口，业务需要使用Hido统计数据时，通过 AxisProvider 获取实例。
 */
interface IHiidoService {

    /**
     * Initializes reporting with the given StatisConfig; the overload below also accepts nullable
     * HiidoSDK options.
     */
    fun init(context: Context, config: StatisConfig)

    fun init(context: Context, config: StatisConfig, options: HiidoSDK.Options?)

    /**
     * 统计事件
     */
    fun reportTimesEvent(uid: Long, eventId: String)

    /**
     * 统计事件
     */
    fun reportTimesEvent(uid: Long, eventId: String, label: String)

    /**
     * 统计事件
     */
    fun reportTimesEvent(uid: Long, eventId: String, label: String, properties: Property)

    /**
     * 统计事件
     */
    fun reportTimesEvent(uid: Long, eventId: String, label: String, properties: Map<String, *>)


    /**
     * 文本统计
     */
    fun reportStatisticContent(act: String, content: StatisContent)


    /**
     * Api调用次数统计
     */
    fun reportMatrixCount(sCode: Int, uri: String, countName: String, count: Long)

    /**
     * Api调用增量次数统计
     */
    fun reportMatrixCount(sCode: Int, uri: String, countName: String, count: Long, times: Int)

    /**
     * 接口返回码统计
     */
    fun reportReturnCode(sCode: Int, uri: String, timeConsumption: Long, retCode: String)


    /**
     *更新pushToken
     */
    fun reportPushToken(token: String?)

    /**
     * 当前设备id
     */
    val hdid: String

    /**
     * Identifiers of the current device, alongside hdid, read as non-null strings.
     */
    val deviceId: String
    val mac: String
    /**
     * Gives direct access to the HiidoSDK instance for calls this interface does not wrap.
     */
    val hiidoSdk: HiidoSDK
}
