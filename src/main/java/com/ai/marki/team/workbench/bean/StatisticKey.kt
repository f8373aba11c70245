/*
 * Exposes the shared WorkbenchStatisticKey object as an extension property on StatisticEvent.
 */
package com.ai.marki.team.workbench.bean

import core.app.main.common.statistic.StatisticEvent

val StatisticEvent.workbenchStatisticKey: WorkbenchStatisticKey
    get() = WorkbenchStatisticKey
