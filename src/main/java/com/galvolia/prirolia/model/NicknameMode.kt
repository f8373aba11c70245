/*
 * Integer codes for nickname display.
 */
package com.galvolia.prirolia.model

enum class NicknameMode(val value: Int) {
    DEFAULT(0),
    HIDE(1),
    SHOW(2);

    companion object {
        /**
         * Only 1 and 2 are matched, so both 0 and unknown codes such as 9 give DEFAULT.
         */
        fun fromValue(value: Int): NicknameMode {
            return when (value) {
                HIDE.value -> HIDE
                SHOW.value -> SHOW
                else -> DEFAULT
            }
        }
    }
}
