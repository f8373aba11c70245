/*
 * StatisticManager implements this interface and also forwards each call, with the same arguments,
 * to every registered Statistic. Page life is reported by Activity or by a page id string. report
 * takes an event id with an optional label and properties.
 */
package com.ai.marki.common.statistic

import android.app.Activity

/**
 * One statistics back end (such as MkHiidoStatistic). Show, click and result reports carry an event
 * id and optional string properties.
 */
interface Statistic {
    fun appRun()
    fun onResume(activity: Activity)
    fun onResume(pageId: String)
    fun onPause(activity: Activity)
    fun onPause(pageId: String)
    fun report(eventId: String)
    fun report(eventId: String, label: String)
    fun report(eventId: String, label: String, propertyKey: String, propertyValue: String)
    fun report(eventId: String, label: String, properties: Map<String, String>)
    fun reportShow(key: String)
    fun reportShow(key: String, property: String, value: String)
    fun reportShow(key: String, map: Map<String, String>)
    fun reportClick(key: String)
    fun reportClick(key: String, property: String, value: String)
    fun reportClick(key: String, map: Map<String, String>)
    fun reportResult(key: String)
    fun reportResult(key: String, property: String, value: String)
    fun reportResult(key: String, map: Map<String, String>)
    /**
     * StatisticManager first stores this flag in HiidoSdkWrapper, then passes it to each back end.
     */
    fun setUserAgreed(isUserAgreed: Boolean)
    fun reportLogin()
}
