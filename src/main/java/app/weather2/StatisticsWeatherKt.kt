/*
 * Returns the StatisticsWeatherWebViewKey object itself, whatever the receiving StatisticHolder
 * holds.
 */
package app.weather2

import com.ai.marki.common.statistic.StatisticHolder
import com.ai.marki.webview.biz.config.StatisticsWeatherWebViewKey

fun StatisticHolder.toWeatherWebViewKey(): StatisticsWeatherWebViewKey {
    return StatisticsWeatherWebViewKey
}
