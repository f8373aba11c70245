/*
 * Read-only snapshot of ad-free state: expiry in epoch seconds and the rewarded seconds recorded
 * for today and for tomorrow, with value equality and a string map form.
 */
package com.ai.marki.common.ad.incentive

class AdFreeTimeInfo(
    @JvmField val expiryTime: Long = 0,
    @JvmField val totalRemainingTimeToday: Int = 0,
    @JvmField val totalRemainingTimeNextToday: Int = 0
) {
    /**
     * Every value becomes a string, and the third key reads totalRemainingTimeNextDay, unlike the
     * property name.
     */
    fun toMap() = mapOf(
        "expiryTime" to expiryTime.toString(),
        "totalRemainingTimeToday" to totalRemainingTimeToday.toString(),
        "totalRemainingTimeNextDay" to totalRemainingTimeNextToday.toString()
    )

    /**
     * Two instances are equal when all three fields match, consistent with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdFreeTimeInfo) return false
        if (expiryTime != other.expiryTime) return false
        if (totalRemainingTimeToday != other.totalRemainingTimeToday) return false
        if (totalRemainingTimeNextToday != other.totalRemainingTimeNextToday) return false
        return true
    }

    override fun hashCode(): Int {
        var result = expiryTime.hashCode()
        result = 31 * result + totalRemainingTimeToday.hashCode()
        result = 31 * result + totalRemainingTimeNextToday.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdFreeTimeInfo(expiryTime=$expiryTime, totalRemainingTimeToday=$totalRemainingTimeToday, totalRemainingTimeNextToday=$totalRemainingTimeNextToday)"
    }
}
