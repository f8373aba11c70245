/*
 * Declares reporting calls that mirror IHiidoService without SDK types: text statistics take
 * separate int, long and string field maps instead of a StatisContent, and event properties only
 * come as a map. It has no setup, push token or device identifier members.
 */
package com.ai.marki.markihiido.impl

interface IHiidoApi {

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
    fun reportTimesEvent(uid: Long, eventId: String, label: String, properties: Map<String, *>)


    /**
     * 文本统计
     */
    fun reportStatisticContent(act: String, intFields: Map<String, Int>, longFields: Map<String, Long>, stringFields: Map<String, String>)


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
}
