/*
 * Integer-coded reference-line modes, with a lookup that defaults to NONE.
 */
package com.ai.marki.setting.api

enum class TakePicRefLineType(val value: Int) {
    NONE(0),
    SUDOKU(1),
    CROSS(2);

    companion object {
        fun fromValue(value: Int): TakePicRefLineType {
            // An unmatched code such as 9 filters to an empty list, so getOrElse returns NONE.
            return values().filter {
                it.value == value
            }.getOrElse(0) {
                NONE
            }
        }
    }
}
