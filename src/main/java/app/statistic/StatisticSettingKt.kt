/*
 * Lets a StatisticHolder reach StatisticSettingKey through an extension call.
 */
package app.statistic

import com.ai.marki.common.statistic.StatisticHolder
import com.ai.marki.setting.config.StatisticSettingKey

fun StatisticHolder.statisticSettingKey(): StatisticSettingKey {
    return StatisticSettingKey
}
