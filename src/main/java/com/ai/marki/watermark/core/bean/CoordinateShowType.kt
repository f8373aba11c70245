/*
 * Lists coordinate display choices, each carrying a fixed integer value.
 */
package com.ai.marki.watermark.core.bean

enum class CoordinateShowType(val value: Int) {
    LatLong(0),
    Lat(1),
    Long(2)
}
