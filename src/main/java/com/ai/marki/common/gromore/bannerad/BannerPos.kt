/*
 * Maps each banner placement to an Int code; fromValue returns BANNER_PUZZLE_RESULT for any
 * unmatched code.
 */
package com.ai.marki.common.gromore.bannerad

enum class BannerPos(val value: Int) {
    // 从1000开始
    BANNER_PUZZLE_RESULT(1000),
    BANNER_WEATHER_PAGE(1001),
    BANNER_PUZZLE_TYPE(1002),
    BANNER_HOME_EDIT(1003),
    BANNER_SECOND_PAGE_EDIT(1004);

    companion object {
        fun fromValue(value: Int): BannerPos {
            return values().firstOrNull { it.value == value } ?: BANNER_PUZZLE_RESULT
        }
    }
}
