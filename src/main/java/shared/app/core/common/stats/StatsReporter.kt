package shared.app.core.common.stats

import com.ai.marki.common.statistic.StatisticManager

/** The editors' event reports, through the app's statistics. */
object StatsReporter {
    fun reportClick(key: String) = StatisticManager.reportClick(key)

    fun reportShow(key: String) = StatisticManager.reportShow(key)
}
