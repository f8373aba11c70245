/*
 * Holds the statistics event codes for moment screens as string constants;
 * TeamDetailMomentActivity.start reports MomentDetailShow.
 */
package com.ai.marki.team.moment.bean

object MomentStatisticKey {
    const val MomentTokenPhotoClick = "10601"
    const val MomentNoTokenPhotoClick = "10600"
    const val MomentLocationClick = "10602"
    const val MomentDetailShow = "10605"
    const val MomentUserShow = "10604"
}
