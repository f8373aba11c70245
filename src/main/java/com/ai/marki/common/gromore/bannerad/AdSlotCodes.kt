/*
 * Maps a banner position to a code id, and to an alternate id from a second table with the same
 * grouping (1003/1004, 1001, 1000/1002); any other position gets an empty string.
 */
package com.ai.marki.common.gromore.bannerad

internal object AdSlotCodes {

    fun getCodeId(adPosition: Int): String {
        return when (adPosition) {
            1003, 1004 -> "<GROMORE_CODE_ID_1>"
            1001 -> "<GROMORE_CODE_ID_2>"
            1000, 1002 -> "<GROMORE_CODE_ID_3>"
            else -> ""
        }
    }

    fun getAltCodeId(adPosition: Int): String {
        return when (adPosition) {
            1003, 1004 -> "<PLACEMENT_ID_1>"
            1001 -> "<PLACEMENT_ID_2>"
            1000, 1002 -> "<PLACEMENT_ID_3>"
            else -> ""
        }
    }
}
