/*
 * Maps a string to a dialog kind, and any string that matches no entry falls back to OTHER.
 */
package com.ai.marki.imgaiprocess.ui

enum class DialogType(val value: String) {
    ADD_GOODS("ADD_GOODS"),

    OTHER("OTHER");

    companion object {
        /**
         * The match is exact and case-sensitive, so "add_goods" yields OTHER.
         */
        fun fromValue(value: String): DialogType {
            for (type in values()) {
                if (type.value == value) {
                    return type
                }
            }
            return OTHER
        }
    }
}
