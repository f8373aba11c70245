/*
 * Integer-coded watermark orientation modes, with a lookup that falls back to AUTO.
 */
package com.ai.marki.setting.api

enum class OrientationType(val value: Int) {
    AUTO(0),
    VERTICAL(1),
    HORIZONTAL(2);

    companion object {
        fun fromValue(value: Int): OrientationType {
            // A code such as 7 matches nothing, so index 0 is missing and getOrElse gives AUTO.
            return values().filter {
                it.value == value
            }.getOrElse(0) {
                AUTO
            }
        }
    }
}
