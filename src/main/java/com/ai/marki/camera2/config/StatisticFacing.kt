/*
 * Camera facing as a report string: back is "1" and front is "2".
 */
package com.ai.marki.camera2.config

enum class StatisticFacing(val value: String) {
    BACK("1"),
    FRONT("2"),
}
