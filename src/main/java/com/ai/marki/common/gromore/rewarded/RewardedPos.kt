/*
 * Lists rewarded ad positions with numeric values, and fromValue returns the free-ad position for
 * any unknown value.
 */
package com.ai.marki.common.gromore.rewarded

enum class RewardedPos(val value: Int) {
    REWARDED_FREE_AD(3001)
    ;

    companion object {
        fun fromValue(value: Int): RewardedPos {
            val types = values()
            return types.firstOrNull { it.value == value } ?: REWARDED_FREE_AD
        }
    }
}
