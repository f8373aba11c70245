package com.ai.marki.common.statistic

/** StatisticManager under the name some callers import it by. */
typealias StatisticReporter = StatisticManager
