/*
 * Integer codes for the normal and outer layout modes.
 */
package com.galvolia.prirolia.model

enum class LayoutMode(val value: Int) {
    LAYOUT_MODE_NORMAL(0),
    LAYOUT_MODE_OUTER(1);

    companion object {
        /**
         * Only 1 gives LAYOUT_MODE_OUTER; 0 and every unknown code, e.g. -1, give
         * LAYOUT_MODE_NORMAL.
         */
        fun fromValue(value: Int): LayoutMode {
            return when (value) {
                LAYOUT_MODE_NORMAL.value -> LAYOUT_MODE_NORMAL
                LAYOUT_MODE_OUTER.value -> LAYOUT_MODE_OUTER
                else -> LAYOUT_MODE_NORMAL
            }
        }
    }
}
