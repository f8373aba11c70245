/*
 * Adds a moment property to StatisticEvent that returns the MomentStatisticKey singleton, whatever
 * the receiver.
 */
package com.ai.marki.team.moment.bean

import common.app.core.report.statistic.StatisticEvent

internal val StatisticEvent.moment: MomentStatisticKey
    get() {
        return MomentStatisticKey
    }
