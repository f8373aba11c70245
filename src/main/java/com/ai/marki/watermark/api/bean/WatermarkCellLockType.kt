/*
 * Lock type of a watermark cell, built either from a stored ordinal or from a numeric repository
 * code.
 */
package com.ai.marki.watermark.api.bean

enum class WatermarkCellLockType {
    NONE,
    SHARE,
    COMMENT,
    LOGIN,
    VIP,
    ;

    companion object {
        /**
         * Throws for an index outside 0..4.
         */
        fun fromIndex(index: Int): WatermarkCellLockType {
            return values()[index]
        }

        fun fromRepository(value: Int): WatermarkCellLockType {
            // Unknown codes, and 0, become NONE.
            return when (value) {
                WatermarkCellLockRepositoryType.SHARE.value -> SHARE
                WatermarkCellLockRepositoryType.COMMENT.value -> COMMENT
                WatermarkCellLockRepositoryType.LOGIN.value -> LOGIN
                WatermarkCellLockRepositoryType.VIP.value -> VIP
                else -> NONE
            }
        }
    }
}
