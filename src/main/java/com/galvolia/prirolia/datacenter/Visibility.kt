/*
 * Maps integer codes to SHOW or HIDDEN, and fromValue treats any unknown code as SHOW.
 */
package com.galvolia.prirolia.datacenter

enum class Visibility(val value: Int) {

    SHOW(0),
    HIDDEN(1);

    companion object {

        fun fromValue(value: Int): Visibility {
            return when (value) {
                0 -> SHOW
                1 -> HIDDEN
                else -> SHOW
            }
        }
    }
}
