/*
 * Report codes for camera facing: BACK sends "1" and FRONT sends "2".
 */
package com.ai.marki.camera.config

enum class StatisticFacing(val value: String) {
    BACK("1"),
    FRONT("2");
}
