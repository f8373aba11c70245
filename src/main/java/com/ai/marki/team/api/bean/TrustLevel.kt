/*
 * Defines four trust levels for a moment and maps an auto-sync flag and a source code to one of
 * them.
 */
package com.ai.marki.team.api.bean

/**
 * 动态的可信等级
 */
enum class TrustLevel(val level : Int) {

    /**
     * 等级1，自动同步的动态
     */
    LEVEL_1(1),

    /**
     * 等级2
     */
    LEVEL_2(2),

    /**
     * 等级3，未匹配其他来源时的等级
     */
    LEVEL_3(3),

    /**
     * 等级4
     */
    LEVEL_4(4);

    companion object {
        /**
         * Auto-synced moments always get LEVEL_1 whatever from is; otherwise 4 gives LEVEL_4, 0, 2
         * or 5 give LEVEL_2, and any other value, including the default -1, gives LEVEL_3.
         */
        fun of(autoSync: Boolean, from: Int = -1): TrustLevel {
            if (autoSync) {
                return LEVEL_1
            }

            return when (from) {
                4 -> LEVEL_4
                0, 2, 5 -> LEVEL_2
                else -> LEVEL_3
            }
        }
    }
}
