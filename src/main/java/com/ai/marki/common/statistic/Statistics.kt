package com.ai.marki.common.statistic

/** The name some callers give StatisticManager. */
typealias Statistics = StatisticManager
